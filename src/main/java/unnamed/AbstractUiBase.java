/*
 * Abstract UiListener view base whose constructor passes null for both ViewBase arguments.
 */
package unnamed;

public abstract class AbstractUiBase extends ViewBase implements UiListener {
    protected AbstractUiBase() {
        super(null, null);
    }
}
