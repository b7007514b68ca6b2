/*
 * Adapter over an EncodedMessage that adds nothing to AdapterBase.
 */
package unnamed;

public final class RequestWrapper extends AdapterBase {
    public RequestWrapper(EncodedMessage message) {
        super(message);
    }
}
