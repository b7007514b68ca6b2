/*
 * A DatabaseOpenDelegate whose seven lifecycle hooks all fail. Each override null-checks the
 * connection and then throws IllegalStateException, so any create, drop, open, migrate or validate
 * call through it stops at once.
 */
package unnamed;

public final class NopDelegate extends DatabaseOpenDelegate {
    /**
     * All three arguments go unchanged to the superclass; nothing is stored here.
     */
    public NopDelegate(int i, String str, String str2) {
        super(i, str, str2);
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void createAllTables(SqliteConnection sqliteConnection) {
        // A null connection throws NullPointerException here, before the IllegalStateException is
        // reached.
        sqliteConnection.getClass();
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void dropAllTables(SqliteConnection sqliteConnection) {
        sqliteConnection.getClass();
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void onCreate(SqliteConnection sqliteConnection) {
        sqliteConnection.getClass();
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void onOpen(SqliteConnection sqliteConnection) {
        sqliteConnection.getClass();
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void onPostMigrate(SqliteConnection sqliteConnection) {
        sqliteConnection.getClass();
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final void onPreMigrate(SqliteConnection sqliteConnection) {
        sqliteConnection.getClass();
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }

    @Override // unnamed.DatabaseOpenDelegate
    public final ScriptType onValidateSchema(SqliteConnection sqliteConnection) {
        sqliteConnection.getClass();
        throw new IllegalStateException("NOP delegate should never be called".toString());
    }
}
