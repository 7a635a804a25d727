/*
 * Describes a readable body through its length and byte source. close quietly closes whatever
 * source() returns, and owner returns null by default. EMPTY wraps an empty byte sequence in a
 * buffered resource whose length comes from that sequence's data array.
 */
package unnamed;

import java.io.Closeable;

public abstract class Resource implements Closeable {
    public abstract long length();

    public abstract ByteSource source();

    @Override
    public void close() {
        SensitiveKeys.closeQuietly(source());
    }

    public static final BufferedResource EMPTY;
    static {
        final var empty = new ChunkBuffer();
        empty.write(ByteSequence.EMPTY);
        EMPTY = new BufferedResource(ByteSequence.EMPTY.data.length, empty);
    }

    public ContentType owner() {
        return null;
    }
}
