/*
 * Lists three UI design styles; their ordinals follow declaration order.
 */
package unnamed;

public enum DesignStyle2 {
    IOS,
    MATERIAL3,
    MIUIX
}
