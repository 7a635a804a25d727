/*
 * Contract for writing values tagged with a field number, plus flush and close for the underlying
 * output.
 */
package unnamed;

import java.io.Closeable;

public interface FieldWriter extends Closeable {
    void writeNull(int fieldNumber);

    void writeLong(int fieldNumber, long value);

    void flush();

    void writeBytes(int fieldNumber, byte[] value);

    void writeString(int fieldNumber, String value);

    void writeDouble(int fieldNumber, double value);
}
