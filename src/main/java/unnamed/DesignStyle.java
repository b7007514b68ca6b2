/*
 * The two design styles, whose ordinals follow declaration order.
 */
package unnamed;

public enum DesignStyle {
    MATERIAL,
    CUPERTINO;

    DesignStyle() {
    }
}
