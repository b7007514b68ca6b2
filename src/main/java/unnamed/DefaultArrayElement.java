/*
 * Provides one shared instance of an ArrayElement subclass that declares no members of its own.
 */
package unnamed;

public final class DefaultArrayElement extends ArrayElement {
    public static final DefaultArrayElement INSTANCE = new DefaultArrayElement();
}
