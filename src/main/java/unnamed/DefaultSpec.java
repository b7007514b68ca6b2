/*
 * A single shared instance of a BackCallbackBase subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultSpec extends BackCallbackBase {
    public static final DefaultSpec INSTANCE = new DefaultSpec();
}
