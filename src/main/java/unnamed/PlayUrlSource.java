/*
 * Enumerates two sources, INITIAL and EXPLICIT, carrying no further state.
 */
package unnamed;

public enum PlayUrlSource {
    INITIAL,
    EXPLICIT;

    PlayUrlSource() {
    }
}
