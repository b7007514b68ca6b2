/*
 * Contract to show, dismiss and query a popup and to get its PopupView owner.
 */
package unnamed;

public interface PopupHandle {
    boolean isShowing();

    void dismiss();

    PopupView getOwner();

    void show();
}
