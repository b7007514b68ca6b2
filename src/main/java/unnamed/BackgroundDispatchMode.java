/*
 * Three dispatch modes, with ordinals following declaration order: CALLBACK, DIRECT_BACKGROUND,
 * NONE.
 */
package unnamed;

public enum BackgroundDispatchMode {
    CALLBACK, DIRECT_BACKGROUND, NONE,
}
