/*
 * When a spinner's popup is dismissed, detaches the given layout listener from the spinner's view
 * tree observer so it stops firing once the popup is gone.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final LayoutListener layoutListener;
    public final SpinnerPopupWindow popup;

    public PopupDismissListener(SpinnerPopupWindow spinnerPopupWindow, LayoutListener layoutListener) {
        this.popup = spinnerPopupWindow;
        this.layoutListener = layoutListener;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.popup.spinner.getViewTreeObserver();
        // Removal is skipped when no observer is returned, so dismissal does not throw here.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
