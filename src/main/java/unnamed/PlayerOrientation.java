/*
 * Enum with a single value, the request to enter portrait fullscreen.
 */
package unnamed;

public enum PlayerOrientation {
    ENTER_PORTRAIT_FULLSCREEN
}
