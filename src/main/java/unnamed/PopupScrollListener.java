/*
 * Scroll listener for a DropdownPopup's list that reacts only to the start of a touch scroll
 * (state 1). When such a scroll begins, the input method mode is not INPUT_METHOD_NOT_NEEDED (2),
 * and the popup has content, it cancels the pending scroll runnable and runs it at once.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final DropdownPopup owner;

    public PopupScrollListener(DropdownPopup dropdownPopup) {
        this.owner = dropdownPopup;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        DropdownPopup dropdownPopup = this.owner;
        DropdownRunnable dropdownRunnable = dropdownPopup.scrollRunnable;
        PopupWindow popupWindow = dropdownPopup.popupWindow;
        if (scrollState != 1 || popupWindow.getInputMethodMode() == 2 || popupWindow.getContentView() == null) {
            return;
        }
        // Removing the posted copy first keeps the same runnable from running twice.
        dropdownPopup.listView.removeCallbacks(dropdownRunnable);
        dropdownRunnable.run();
    }
}
