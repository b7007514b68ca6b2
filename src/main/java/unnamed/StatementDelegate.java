/*
 * Wraps an androidx.sqlite statement and forwards every call to it, with one exception: close does
 * not close the wrapped statement. Instead it resets the statement and clears its bindings, which
 * leaves it open and ready to be bound and stepped again. Closing the real statement is up to
 * whoever owns it. bindText also rejects a null string before forwarding.
 */
package unnamed;

public final class StatementDelegate implements androidx.sqlite.SQLiteStatement {
    public final androidx.sqlite.SQLiteStatement delegate;

    public StatementDelegate(androidx.sqlite.SQLiteStatement sQLiteStatement2) {
        this.delegate = sQLiteStatement2;
    }

    @Override // unnamed.SQLiteStatement2
    public final boolean step() {
        return this.delegate.step();
    }

    @Override // unnamed.SQLiteStatement2
    public final String getText(int i) {
        return this.delegate.getText(i);
    }

    @Override // unnamed.SQLiteStatement2
    public final void close() {
        // reset runs before clearBindings. After this call, the wrapper still forwards to the
        // statement, which stays open.
        this.delegate.reset();
        this.delegate.clearBindings();
    }

    @Override // unnamed.SQLiteStatement2
    public final void bindLong(int i, long j) {
        this.delegate.bindLong(i, j);
    }

    @Override // unnamed.SQLiteStatement2
    public final byte[] getBlob(int i) {
        return this.delegate.getBlob(i);
    }

    @Override // unnamed.SQLiteStatement2
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override // unnamed.SQLiteStatement2
    public final String getColumnName(int i) {
        return this.delegate.getColumnName(i);
    }

    @Override // unnamed.SQLiteStatement2
    public final long getLong(int i) {
        return this.delegate.getLong(i);
    }

    @Override // unnamed.SQLiteStatement2
    public final void bindBlob(int i, byte[] bArr) {
        this.delegate.bindBlob(i, bArr);
    }

    @Override // unnamed.SQLiteStatement2
    public final void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override // unnamed.SQLiteStatement2
    public final boolean isBusy() {
        return this.delegate.isBusy();
    }

    @Override // unnamed.SQLiteStatement2
    public final boolean isNull(int i) {
        return this.delegate.isNull(i);
    }

    @Override // unnamed.SQLiteStatement2
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override // unnamed.SQLiteStatement2
    public final void bindText(int i, String str) {
        // A null string fails here with NullPointerException instead of reaching the wrapped
        // statement.
        str.getClass();
        this.delegate.bindText(i, str);
    }

    @Override // unnamed.SQLiteStatement2
    public final void reset() {
        this.delegate.reset();
    }
}
