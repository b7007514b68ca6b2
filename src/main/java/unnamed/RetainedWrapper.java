/*
 * Adds nothing to AdapterBase; its constructor only forwards the r59 message.
 */
package unnamed;

public final class RetainedWrapper extends AdapterBase {
    public RetainedWrapper(r59 message) {
        super(message);
    }
}
