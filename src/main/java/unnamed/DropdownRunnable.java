/*
 * Deferred UI task for a dropdown popup, chosen by mode. Mode 0 hides the list selection and
 * requests a layout; any other mode re-shows the popup when its list has more items than laid-out
 * rows.
 */
package unnamed;

import android.view.View;

public final class DropdownRunnable implements Runnable {
    public final int switching_field;
    public final DropdownPopup popup;

    public DropdownRunnable(DropdownPopup dropdownPopup, int i) {
        this.switching_field = i;
        this.popup = dropdownPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0: {
                DropDownList list = this.popup.dropDownList;
                // If the list does not exist, nothing happens.
                if (list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                }
                return;
            }
            default: {
                View view = this.popup.dropDownList;
                // Re-showing applies only to an attached list with unshown items, and only while
                // the laid-out row count is at most expandLimit. For example, 20 items, 8 children
                // and a limit of 10 re-shows the popup.
                if (view != null && view.isAttachedToWindow() && this.popup.dropDownList.getCount() > this.popup.dropDownList.getChildCount()) {
                    int childCount = this.popup.dropDownList.getChildCount();
                    DropdownPopup dropdownPopup = this.popup;
                    if (childCount <= dropdownPopup.expandLimit) {
                        dropdownPopup.popupWindow.setInputMethodMode(2);
                        this.popup.show();
                    }
                }
                return;
            }
        }
    }
}
