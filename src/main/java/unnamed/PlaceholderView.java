/*
 * Empty final subclass of HasNextIterator that adds no state or behaviour.
 */
package unnamed;

public final class PlaceholderView extends HasNextIterator {
}
