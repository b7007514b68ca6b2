/*
 * Holds one shared comparator instance, created once when the class loads.
 */
package unnamed;

public abstract class Comparators {
    public static final MiscHelper ORDER_COMPARATOR = new MiscHelper(2);
}
