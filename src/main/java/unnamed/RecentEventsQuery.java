/*
 * Database callback that loads the newest events flagged for attention, at most limit rows, newest
 * timestamp first. It maps each row into a RemoteEntry. The statement is prepared, bound and
 * stepped, then closed in a finally block, so it is released even when reading a row throws.
 */
package unnamed;

import java.util.ArrayList;

public final class RecentEventsQuery implements Callback {

   public final short limit;

   public RecentEventsQuery(int limit) {
      // Narrowing keeps only the low 16 bits; for example 40000 is stored as -25536 and then bound
      // as that value.
      this.limit = (short)limit;
   }

   @Override
   public final Object invoke(Object database) {
      try {
         short maxRows = this.limit;
         SqliteDatabase db = (SqliteDatabase)database;
         db.getClass();
         String sql = "SELECT * FROM events WHERE attention = 1 ORDER BY timestamp DESC LIMIT ?";
         ExportImport statement = db.prepare(sql);
         long rowLimit = maxRows;
         ArrayList events;
         try {
            // SQLite parameters are 1-based, so index 1 binds the single LIMIT placeholder.
            statement.bindLong(1, rowLimit);
            // Column positions are resolved once by name before stepping, and each row is then
            // read by position.
            int hostIdColumn = TopBarHost.columnIndex(statement, "hostId");
            int seqColumn = TopBarHost.columnIndex(statement, "seq");
            int workspaceIdColumn = TopBarHost.columnIndex(statement, "workspaceId");
            int typeColumn = TopBarHost.columnIndex(statement, "type");
            int timestampColumn = TopBarHost.columnIndex(statement, "timestamp");
            int attentionColumn = TopBarHost.columnIndex(statement, "attention");
            int jsonColumn = TopBarHost.columnIndex(statement, "json");
            events = new ArrayList();
            while (statement.step()) {
               String hostId = statement.getText(hostIdColumn);
               long seq = statement.getLong(seqColumn);
               // workspaceId is the only column checked for SQL NULL, which becomes a Java null.
               String workspaceId = statement.isNull(workspaceIdColumn) ? null : statement.getText(workspaceIdColumn);
               String type = statement.getText(typeColumn);
               String timestamp = statement.getText(timestampColumn);
               // Any nonzero stored integer reads as true; the WHERE clause already limits rows to
               // attention = 1.
               boolean attention = (int)statement.getLong(attentionColumn) != 0;
               String json = statement.getText(jsonColumn);
               events.add(new RemoteEntry(hostId, seq, workspaceId, type, timestamp, attention, json));
            }
         } finally {
            statement.close();
         }
         return events;
      } catch (Throwable error) {
         // Errors from prepare, stepping or close propagate unwrapped.
         throw rethrow(error);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
