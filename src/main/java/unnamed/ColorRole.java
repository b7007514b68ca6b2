/*
 * Four color roles as plain constants, with no per-constant state.
 */
package unnamed;

public enum ColorRole {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    ERROR;

    ColorRole() {
    }
}
