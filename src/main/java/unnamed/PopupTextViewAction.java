/*
 * Handles touch for a PopupTextView by opening its popup on long press; the popup window it
 * reports is the SpinnerPopupWindow given at construction.
 */
package unnamed;

public final class PopupTextViewAction extends PopupTouchListener {
    public final PopupTextView view2;
    public final SpinnerPopupWindow provider;

    public PopupTextViewAction(PopupTextView poputextview, PopupTextView popupTextView, SpinnerPopupWindow SpinnerPopuWindow) {
        super(popupTextView);
        this.view2 = poputextview;
        this.provider = SpinnerPopuWindow;
    }

    @Override
    public final PopupHandle getPopupWindow() {
        return this.provider;
    }

    @Override
    public final boolean shouldHandleLongPress() {
        // The popup is shown only when it is not already showing, yet the method returns true
        // either way.
        if (!this.view2.getInternalPopup().isShowing()) {
            this.view2.popup.show(this.view2.getTextDirection(), this.view2.getTextAlignment());
        }
        return true;
    }
}
