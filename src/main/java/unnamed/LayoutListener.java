/*
 * Global-layout listener that keeps one of four popup owners in step with layout passes, with kind
 * choosing the owner and the cast applied to target. Kind 0 acts on one pass and then unregisters
 * itself. The other kinds stay registered and re-show or dismiss their popup on every pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   // Selects which popup owner onGlobalLayout() handles.
   public final int kind;
   public final Object target;

   /**
    * target must be of the class that kind casts to, or onGlobalLayout throws ClassCastException.
    */
   public LayoutListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onGlobalLayout() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            PopupTextView textView = (PopupTextView)target;
            // Skips show() when the popup is already open.
            if (!textView.getInternalPopup().isShowing()) {
               textView.popup.show(textView.getTextDirection(), textView.getTextAlignment());
            }

            // Removal happens whether or not show() ran, so this branch fires on one layout pass
            // only.
            ViewTreeObserver observer = textView.getViewTreeObserver();
            if (observer != null) {
               observer.removeOnGlobalLayoutListener(this);
            }

            return;
         case 1:
            SpinnerPopupWindow popupWindow = (SpinnerPopupWindow)target;
            View spinnerView = popupWindow.spinner;
            // getGlobalVisibleRect returns false when no part of the spinner is visible, and that
            // case also dismisses the popup.
            if (spinnerView.isAttachedToWindow() && spinnerView.getGlobalVisibleRect(popupWindow.tempRect)) {
               popupWindow.computeDropDownLayout();
               popupWindow.show();
            } else {
               popupWindow.dismiss();
            }

            return;
         case 2:
            CascadeMenuPopup cascadePopup = (CascadeMenuPopup)target;
            ArrayList menus = cascadePopup.showingMenus;
            // Nothing happens unless the cascade is showing, has at least one menu, and the first
            // menu's window is not modal.
            if (cascadePopup.isShowing() && menus.size() > 0 && !((CascadeMenuEntry)menus.get(0)).window.modal) {
               View cascadeAnchor = cascadePopup.shownAnchor;
               if (cascadeAnchor != null && cascadeAnchor.isShown()) {
                  int size = menus.size();
                  int i = 0;
                  while (i < size) {
                     Object entry = menus.get(i);
                     i++;
                     ((CascadeMenuEntry)entry).window.show();
                  }
               } else {
                  cascadePopup.dismiss();
               }
            }

            return;
         default:
            SingleMenuPopup menuPopup = (SingleMenuPopup)target;
            MenuDropDown dropDown = menuPopup.popup;
            // The same rule applies to a single menu: a modal drop-down is left alone.
            if (menuPopup.isShowing() && !dropDown.modal) {
               View menuAnchor = menuPopup.shownAnchor;
               if (menuAnchor != null && menuAnchor.isShown()) {
                  dropDown.show();
               } else {
                  menuPopup.dismiss();
               }
            }

      }
   }
}
