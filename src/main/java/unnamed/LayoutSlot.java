/*
 * Names the seven slots of a screen layout, from the top bar to the main content.
 */
package unnamed;

public enum LayoutSlot {
    TopBar,
    BottomBar,
    Snackbar,
    FloatingToolbar,
    Fab,
    Popup,
    MainContent
}
