/*
 * Mutable holder of four view flags: enabled, focused, selected and visible.
 */
package unnamed;

public final class ViewState2 {
    public boolean enabled;
    public boolean focused;
    public boolean selected;
    public boolean visible;
}
