/*
 * Two placements for controls: overlaid at the bottom, or in the top bar.
 */
package unnamed;

public enum ControlsAnchor {
    OVERLAY_BOTTOM,
    TOP_BAR
}
