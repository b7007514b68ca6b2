/*
 * Adds nothing to AdapterBase; it only passes the source to the superclass constructor.
 */
package unnamed;

public final class ForwardingContext extends AdapterBase {
    public ForwardingContext(AdapterSource source) {
        super(source);
    }
}
