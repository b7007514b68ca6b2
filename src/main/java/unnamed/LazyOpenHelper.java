/*
 * Database open helper that waits to build its FrameworkSqliteOpenHelper until the writable
 * database is first requested. Construction only records the settings and wraps a thunk in
 * LazyValue. close and WAL changes reach the inner helper only after it exists.
 */
package unnamed;

import android.content.Context;

public final class LazyOpenHelper implements DatabaseOpenHelper {
    public final boolean allowDataLoss;
    public final boolean useNoBackupDirectory;
    public final Context context;
    public final QueryCursor dbHelper$delegate;
    public final String initialValue;
    public final LazyValue lazyDatabase;
    public boolean writeAheadLoggingEnabled;

    public LazyOpenHelper(Context context, String str, QueryCursor queryCursor, boolean z, boolean z2) {
        // Context and queryCursor must be non-null or construction throws; the database name is
        // not checked.
        context.getClass();
        queryCursor.getClass();
        this.context = context;
        this.initialValue = str;
        this.dbHelper$delegate = queryCursor;
        this.allowDataLoss = z;
        this.useNoBackupDirectory = z2;
        this.lazyDatabase = new LazyValue(new DispatchingThunk(this, 1));
    }

    @Override
    public final void close() {
        LazyValue lazyValue = this.lazyDatabase;
        // Checked first so that closing an unused helper never forces it to be built.
        if (lazyValue.isInitialized()) {
            ((FrameworkSqliteOpenHelper) lazyValue.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.initialValue;
    }

    @Override
    public final SqlDatabase getWritableDatabase() {
        // The first call runs the thunk to build the inner helper, and later calls reuse it.
        return ((FrameworkSqliteOpenHelper) this.lazyDatabase.getValue()).getDatabase(true);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean p1) {
        LazyValue lazyValue = this.lazyDatabase;
        if (lazyValue.isInitialized()) {
            ((FrameworkSqliteOpenHelper) lazyValue.getValue()).setWriteAheadLoggingEnabled(p1);
        }
        // Stored even when the inner helper does not exist yet, so the field always holds the
        // latest requested value.
        this.writeAheadLoggingEnabled = p1;
    }
}
