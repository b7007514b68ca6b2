/*
 * Two tab-row styles: Material segmented buttons or a Miuix tab row.
 */
package unnamed;

public enum TabStyle {
    MATERIAL_SEGMENTED_BUTTONS,
    MIUIX_TAB_ROW
}
