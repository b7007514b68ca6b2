/*
 * Window width buckets: compact, medium and expanded, in that order.
 */
package unnamed;

public enum WindowWidthSizeClass {
    Compact,
    Medium,
    Expanded;
    
    private WindowWidthSizeClass() {}
}
