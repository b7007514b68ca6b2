/*
 * Declares three fixed overlay placement constants; ordinals follow declaration order.
 */
package unnamed;

public enum OverlayPlacement {
    FullscreenOverlay,
    DetailActionRow,
    BottomInputBar
}
