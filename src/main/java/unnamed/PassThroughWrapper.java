/*
 * Adds nothing to AdapterBase beyond handing it the given message.
 */
package unnamed;

public final class PassThroughWrapper extends AdapterBase {
    public PassThroughWrapper(MessageLite messageLite) {
        super(messageLite);
    }
}
