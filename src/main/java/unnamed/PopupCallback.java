/*
 * Drop-down popup for a PopupTextView spinner. It anchors a modal, focusable list popup to the
 * spinner and sizes and places it from the spinner's width, padding and layout direction. It then
 * shows the popup with the spinner's current selection checked. On the first show it adds a global
 * layout listener to the spinner and a dismiss listener that is given that layout listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.android.purebilibili.R;

public final class PopupCallback extends ListPopupBase implements SpinnerPopup {
    public final PopupTextView spinner;
    /**
     * Set by setAdapter and used by computeDropDownLayout to measure content width; an adapter
     * that is not a DropDownAdapter makes setAdapter throw ClassCastException.
     */
    public DropDownAdapter adapter;
    public CharSequence prompt;
    public final Rect tempRect = new Rect();
    /**
     * Extra horizontal shift in pixels: added in left-to-right layout and subtracted in
     * right-to-left layout.
     */
    public int dropDownHorizontalOffset;

    public PopupCallback(
            PopupTextView spinner,
            Context context,
            AttributeSet attrs) {
        super(context, attrs, R.attr.spinnerStyle);
        this.spinner = spinner;
        this.anchorView = spinner;
        this.modal = true;
        this.popupWindow.setFocusable(true);
        this.anchorListener = new PopupAnchorListener(this);
    }

    @Override
    public final CharSequence getPrompt() {
        return prompt;
    }

    @Override
    public final void setPrompt(CharSequence prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void setDropDownHorizontalOffset(int px) {
        dropDownHorizontalOffset = px;
    }

    @Override
    public final void showWithDirection(int textDirection, int textAlignment) {
        int selectedItemPosition;
        PopupWindow popupWindow = this.popupWindow;
        // The showing state is read before show(), so listeners are added only when the popup was
        // closed and not again on repeat calls while it is open.
        boolean isShowing = popupWindow.isShowing();
        // Width and offset are computed before show() so they apply to this show.
        computeDropDownLayout();
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        show();
        PopupView popupView = listView;
        // Choice mode 1 is AbsListView's single-choice mode, which setItemChecked needs to mark
        // the selected row.
        popupView.setChoiceMode(1);
        popupView.setTextDirection(textDirection);
        popupView.setTextAlignment(textAlignment);
        selectedItemPosition = spinner.getSelectedItemPosition();
        final PopupView listView = this.listView;
        // The selection is applied only when the popup actually opened and has a list view.
        if (popupWindow.isShowing() && listView != null) {
            listView.setListSelectionHidden(false);
            listView.setSelection(selectedItemPosition);
            if (listView.getChoiceMode() != 0) {
                listView.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!isShowing) {
            ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                LayoutListener layoutListener = new LayoutListener(this, 1);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                popupWindow.setOnDismissListener(new PopupDismissListener(this, layoutListener));
            }
        }
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        adapter = (DropDownAdapter) listAdapter;
    }

    public final void computeDropDownLayout() {
        int measureContentWidth;
        int availableWidth;
        int backgroundOffset;
        Rect rect;
        int min;
        int paddingLeft;
        int paddingRight;
        int width;
        PopupWindow popupWindow = this.popupWindow;
        Drawable background = popupWindow.getBackground();
        rect = spinner.backgroundPadding;
        if (background != null) {
            background.getPadding(rect);
            // The background padding is written into the spinner's backgroundPadding rect. In RTL
            // the offset is the right padding; otherwise it is minus the left padding.
            backgroundOffset = spinner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? rect.right : -rect.left;
        } else {
            rect.right = 0;
            rect.left = 0;
            backgroundOffset = 0;
        }
        paddingLeft = spinner.getPaddingLeft();
        paddingRight = spinner.getPaddingRight();
        width = spinner.getWidth();
        measureContentWidth = spinner.dropDownWidth;
        // -2 is WRAP_CONTENT: the width is measured from the adapter, capped at screen width minus
        // background padding and never narrower than the spinner's inner width. Example: screen
        // 1080 with padding 8+8 caps content 1200 at 1064, and a spinner of 400 with padding 16+16
        // sets a floor of 368, so the result is 1064.
        if (measureContentWidth == -2) {
            measureContentWidth = spinner.measureContentWidth(adapter, popupWindow.getBackground());
            availableWidth = spinner.getContext().getResources().getDisplayMetrics().widthPixels;
            min = availableWidth - rect.left - rect.right;
            if (measureContentWidth > min) {
                measureContentWidth = min;
            }
            setPopupWidth(Math.max(measureContentWidth, (width - paddingLeft) - paddingRight));
        } else if (measureContentWidth == -1) {
            setPopupWidth((width - paddingLeft) - paddingRight);
        } else {
            setPopupWidth(measureContentWidth);
        }
        // In RTL the popup's right edge lines up with the spinner's inner right edge: width 400,
        // right padding 16, popup 300, offset 0 and background offset 8 give 92. In LTR the offset
        // is left padding plus dropDownHorizontalOffset plus background offset.
        horizontalOffset = spinner.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? width - paddingRight - popupWidth - dropDownHorizontalOffset + backgroundOffset
                : paddingLeft + dropDownHorizontalOffset + backgroundOffset;
    }
}
