/*
 * Makes the list stored at a field offset of an object writable: a non-mutable list is replaced
 * through subListFrom, called with 10 when empty or twice the size, and written back.
 */
package unnamed;

public final class UnsafeListHelper {

   public static ReadOnlyList ensureMutableList(long offset, Object message) {
      ReadOnlyList list = (ReadOnlyList)UnsafeAccess.getObject(offset, message);
      if (!((ListBase)list).mutable) {
         int size = list.size();
         list = list.subListFrom(size == 0 ? 10 : size * 2);
         UnsafeAccess.putObject(message, offset, list);
      }

      return list;
   }
}
