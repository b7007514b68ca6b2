/*
 * Keeps a ListPopup in step with its data: a change re-shows the popup only while its window is
 * showing, and invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
    public final ListPopup popup;

    public PopupDataObserver(ListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onChanged() {
        if (this.popup.popupWindow.isShowing()) {
            this.popup.show();
        }
    }

    @Override
    public void onInvalidated() {
        this.popup.dismiss();
    }
}
