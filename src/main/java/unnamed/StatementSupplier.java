package unnamed;

public final class StatementSupplier implements Action {
    public final byte mode;
    public final String sql;
    public final BackoffPolicy database;

    public StatementSupplier(BackoffPolicy database, String sql, byte mode) {
        this.mode = mode;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final Object invoke() {
        // Mode 0 opens the statement and makes it query-only; other modes only open it.
        switch (mode) {
            case 0: {
            
                final Token statement = database.open(sql);
                // the connection only allows reading
        ResultUtils.execute(statement, "PRAGMA query_only = 1");

                return statement;
            } 
            default: {
            return database.open(sql);
} 
        }
    }
}
