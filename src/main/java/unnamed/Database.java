/*
 * Declares a closeable database handle that prepares SQL statements and reports whether it is
 * open.
 */
package unnamed;

public interface Database extends AutoCloseable {
  SqliteStatement prepareStatement(String sql);

  boolean isOpen();
}
