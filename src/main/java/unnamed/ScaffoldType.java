/*
 * Names two scaffold kinds: a Material 3 scaffold and one with a popup host.
 */
package unnamed;

public enum ScaffoldType {
    MATERIAL3_SCAFFOLD,
    MIUIX_SCAFFOLD_WITH_POPUP_HOST;

    ScaffoldType() {
    }
}
