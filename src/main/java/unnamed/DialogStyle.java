/*
 * Enum with two constants, CenteredDialog and BottomSheet, for choosing how a dialog is shown.
 */
package unnamed;

public enum DialogStyle {
    CenteredDialog,
    BottomSheet
}
