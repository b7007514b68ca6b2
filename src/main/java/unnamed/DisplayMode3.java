/*
 * Three plain constants with no fields or methods; ordinals follow declaration order.
 */
package unnamed;

public enum DisplayMode3 {
    GRID,
    TODAY_WATCH,
    PREVIEW
}
