/*
 * Adds nothing to AdapterBase beyond passing its r59 source to the superclass constructor.
 */
package unnamed;

public final class DelegatingNode extends AdapterBase {
    public DelegatingNode(r59 source) {
        super(source);
    }
}
