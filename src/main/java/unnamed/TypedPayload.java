/*
 * Pairs a type code with the byte array as passed. The code is narrowed to a short, so 65537 is
 * stored as 1.
 */
package unnamed;

public final class TypedPayload {
    public final short typeCode;
    public final byte[] payload;

    public TypedPayload(int typeCode, byte[] payload) {
        this.typeCode = (short) typeCode;
        this.payload = payload;
    }
}
