/*
 * Base class with default handlers: a rejects a null payload, and c passes REFUSED_STREAM to
 * stream.d.
 */
package unnamed;

public abstract class dh2
{

    public static final ch2 a = new ch2();

    public void a(fh2 host, r45 payload)
    {
        payload.getClass();
    }

    public void c(nh2 stream) {
        stream.d(zm1.REFUSED_STREAM, null);
    }
}
