/*
 * Two-constant enum for vertical versus horizontal orientation; it carries no data or behavior.
 */
package unnamed;

public enum LayoutOrientation {
    Vertical,
    Horizontal;

    LayoutOrientation() {
    }
}
