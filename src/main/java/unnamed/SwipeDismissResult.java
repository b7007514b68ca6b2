/*
 * Two outcomes of a swipe: remove the item or return it.
 */
package unnamed;

public enum SwipeDismissResult {
    DISMISS,
    SNAP_BACK
}
