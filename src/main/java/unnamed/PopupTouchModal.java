/*
 * Sets whether a PopupWindow is touch modal, passing the flag through unchanged.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupTouchModal {
    public static final void applyTouchModal(PopupWindow popupWindow, boolean touchModal) {
        popupWindow.setTouchModal(touchModal);
    }
}
