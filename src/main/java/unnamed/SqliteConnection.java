/*
 * Database connection contract: prepare compiles SQL, isOpen reports state, and close comes from
 * AutoCloseable.
 */
package unnamed;

public interface SqliteConnection extends AutoCloseable {

    public androidx.sqlite.SQLiteStatement prepare(String sql);

    public boolean isOpen();

}
