/*
 * Adds nothing to AdapterBase; it only passes the source to its constructor.
 */
package unnamed;

public final class ResponseReaderWrapper extends AdapterBase {
    public ResponseReaderWrapper(AdapterSource source) {
        super(source);
    }
}
