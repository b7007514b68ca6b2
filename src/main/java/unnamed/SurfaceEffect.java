/*
 * Enum of three surface effect constants, with ordinals 0 to 2 in declared order.
 */
package unnamed;

public enum SurfaceEffect {
    PLAIN,
    BLUR,
    LIQUID_GLASS;

    SurfaceEffect() {
    }
}
