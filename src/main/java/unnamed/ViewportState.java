/*
 * Mutable holder for enabled and visible flags and integer x and y offsets, which start as false
 * and 0.
 */
package unnamed;

public final class ViewportState {
    public boolean enabled;
    public int offsetX;
    public int offsetY;
    public boolean visible;
}
