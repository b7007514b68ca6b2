/*
 * Three constants naming a back gesture side choice, with no fields or methods.
 */
package unnamed;

public enum BackGestureMode {
    FOLLOW_GESTURE,
    ALWAYS_RIGHT,
    ALWAYS_LEFT
}
