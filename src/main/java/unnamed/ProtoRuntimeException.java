/*
 * Unchecked exception whose constructors either pass a message and cause on to RuntimeException or
 * pick a fixed message from a byte code.
 */
package unnamed;

public final class ProtoRuntimeException extends RuntimeException {

    public ProtoRuntimeException(byte b) {
        // Code 6 selects the missing-fields text, and any other byte selects the null-context
        // text.
        super(b == 6 ? "Message was missing required fields.  (Lite runtime could not determine which fields were missing)." : "Context cannot be null");
    }

    public ProtoRuntimeException(String str, Throwable th) {
        super(str, th);
    }

    public ProtoRuntimeException(Throwable th) {
        super(th);
    }

    public ProtoRuntimeException(String str, byte b) {
        super(b == 7 ? str : str.toString());
    }

    public ProtoRuntimeException(String str, Throwable th, int i) {
        super(str, th);
    }

    public ProtoRuntimeException(Throwable th, int i) {
        super(th);
    }
}
