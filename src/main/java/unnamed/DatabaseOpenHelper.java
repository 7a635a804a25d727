/*
 * Database helper for a name and context that keeps its actual database object behind a dn5
 * delegate. The delegate is built from an lj initializer bound to this helper. X() gets the
 * delegate's value and returns its c(true). close() and setWriteAheadLoggingEnabled only reach the
 * delegate's value when a() is true, and the write-ahead setting is also kept in walEnabled.
 */
package unnamed;

import android.content.Context;

public final class DatabaseOpenHelper implements tk5 {
    public final vq0 callback;
    public final Context context;
    public final String databaseName;
    public final dn5 delegate;
    public final boolean noBackupFlag;
    public final boolean writeAheadFlag;
    /**
     * The only mutable field; it holds the last value passed to setWriteAheadLoggingEnabled.
     */
    public boolean walEnabled;

    public DatabaseOpenHelper(Context context, String name, vq0 callback, boolean writeAhead, boolean noBackup) {
        // callback must be non-null; getClass() throws NullPointerException at construction
        // otherwise.
        callback.getClass();
        this.context = context;
        this.databaseName = name;
        this.callback = callback;
        this.writeAheadFlag = writeAhead;
        this.noBackupFlag = noBackup;
        lj initializer = new lj(this, (byte) 9);
        this.delegate = new dn5(initializer);
    }

    @Override
    public final t22 X() {
        // Unlike close() and the setter, this calls getValue() without checking a() first.
        return ((x22) this.delegate.getValue()).c(true);
    }

    @Override
    public final void close() {
        dn5 lazyDelegate = this.delegate;
        // When a() is false the delegate's value is not requested, so close() does nothing.
        if (lazyDelegate.a()) {
            ((x22) lazyDelegate.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        dn5 lazyDelegate = this.delegate;
        if (lazyDelegate.a()) {
            ((x22) lazyDelegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // Stored whether or not a() was true, so the helper always holds the most recent request.
        this.walEnabled = enabled;
    }
}
