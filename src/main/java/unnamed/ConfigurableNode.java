/*
 * Adds nothing to BaseNode and only forwards the int to its constructor.
 */
package unnamed;

public final class ConfigurableNode extends BaseNode {
    public ConfigurableNode(int i) {
        super(i);
    }
}
