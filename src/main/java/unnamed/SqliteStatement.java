/*
 * Contract for a prepared SQL statement: parameters are bound by index, result rows are reached
 * with step, column values are read, and the statement is reset or closed. It extends
 * AutoCloseable so it can be used in try-with-resources.
 */
package unnamed;

public interface SqliteStatement extends AutoCloseable {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindText(int index, String value);

    void bindBlob(int index, byte[] value);

    void reset();

    void clearBindings();

    int getColumnCount();

    String getColumnName(int position);

    boolean step();

    long getLong(int index);

    String getText(int index);

    byte[] getBlob(int index);

    boolean isNull(int index);

    default boolean getBoolean() {
        // Reads column 0 of the current row as a long; any nonzero value counts as true, so 1 and
        // -1 both give true and only 0 gives false.
        if (getLong(0) != 0L) {
            return true;
        } else {
            return false;
        }
    }
}
