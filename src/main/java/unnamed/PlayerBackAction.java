/*
 * Lists three player back actions: navigate back, or exit landscape or portrait fullscreen.
 */
package unnamed;

public enum PlayerBackAction {
    NAVIGATE_BACK,
    EXIT_LANDSCAPE_FULLSCREEN,
    EXIT_PORTRAIT_FULLSCREEN
}
