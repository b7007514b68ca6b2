/*
 * Watches an anchor view's touch stream and hands the rest of a gesture to the popup from
 * getPopupWindow. onTouch runs a state machine keyed on wasShowing. While it is false, onTouch
 * arms tap and long-press callbacks on DOWN and checks MOVE events against the slop-expanded
 * bounds. While it is true, onTouch rewrites each event into the popup's coordinates and
 * dispatches it there until the gesture ends or the popup declines it. The subclass's
 * shouldHandleLongPress decides whether a drag past the bounds starts forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches from an anchor view to its popup once a drag or long press starts it.
 */
public abstract class PopupTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {

   public PendingPress pendingTap;
   public PendingPress pendingLongPress;
   /**
    * True while events are being forwarded to the popup; each onTouch call stores its result here,
    * and detaching clears it.
    */
   public boolean wasShowing;
   /**
    * Pointer id of the first pointer at DOWN, used to find the MOVE position and when dispatching
    * to the popup; -1 after detach.
    */
   public int activePointerId;
   /**
    * Scratch array reused for screen locations, so forwarding allocates no array per event.
    */
   public final int[] location = new int[2];
   public final View view;
   public final float touchSlop;
   public final int tapTimeout;
   public final int longPressTimeout;

   public PopupTouchListener(View view) {
      this.view = view;
      view.setLongClickable(true);
      view.addOnAttachStateChangeListener(this);
      this.touchSlop = (float)ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
      this.tapTimeout = ViewConfiguration.getTapTimeout();
      // The long-press delay is the mean of the system long-press and tap timeouts; for example,
      // 400 ms and 100 ms give 250 ms.
      this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
   }

   public final void cancelPendingPress() {
      PendingPress longPress = this.pendingLongPress;
      View view = this.view;
      if (longPress != null) {
         view.removeCallbacks(longPress);
      }

      PendingPress tap = this.pendingTap;
      if (tap != null) {
         view.removeCallbacks(tap);
      }
   }

   /**
    * This version always returns true, which onTouch turns into handled being false and forwarding
    * stopping; subclasses may override it.
    */
   public boolean dismissPopup() {
      PopupHandle popup = this.getPopupWindow();
      if (popup != null && popup.isShowing()) {
         popup.dismiss();
      }

      return true;
   }

   @Override
   public final boolean onTouch(View touchedView, MotionEvent event) {
      boolean wasShowing = this.wasShowing;
      View view = this.view;
      boolean handled;
      touchHandling: {
         if (wasShowing) {
            PopupHandle popup = this.getPopupWindow();
            if (popup != null && popup.isShowing()) {
               PopupView popupView = popup.getOwner();
               if (popupView != null && popupView.isShown()) {
                  // Translate the event from the anchor's screen position into the popup's coordinates.
                  MotionEvent forwarded = MotionEvent.obtainNoHistory(event);
                  int[] location = this.location;
                  view.getLocationOnScreen(location);
                  // For example, an anchor at screen (100, 200) and a popup at (50, 300) map a
                  // touch at (10, 10) to (60, -90).
                  forwarded.offsetLocation((float)location[0], (float)location[1]);
                  popupView.getLocationOnScreen(location);
                  forwarded.offsetLocation((float)(-location[0]), (float)(-location[1]));
                  boolean dispatched = popupView.dispatchTouch(forwarded, this.activePointerId);
                  forwarded.recycle();
                  int action = event.getActionMasked();
                  boolean stillPressed;
                  // Forwarding continues only while the popup accepted the event and the event is
                  // neither UP (1) nor CANCEL (3).
                  if (action != 1 && action != 3) {
                     stillPressed = true;
                  } else {
                     stillPressed = false;
                  }

                  if (dispatched && stillPressed) {
                     handled = true;
                     break touchHandling;
                  }
               }
            }

            // Otherwise forwarding ends: the popup is dismissed, and handled is false unless an
            // override of dismissPopup returns false.
            if (this.dismissPopup()) {
               handled = false;
            } else {
               handled = true;
            }
         } else {
            startForwarding: {
               if (view.isEnabled()) {
                  int action = event.getActionMasked();
                  if (action != 0) {
                     if (action != 1) {
                        if (action != 2) {
                           if (action == 3) {
                              this.cancelPendingPress();
                           }
                        } else {
                           int pointerIndex = event.findPointerIndex(this.activePointerId);
                           if (pointerIndex >= 0) {
                              float x = event.getX(pointerIndex);
                              float y = event.getY(pointerIndex);
                              float slop = this.touchSlop;
                              float minimum = -slop;
                              // The point counts as outside when it is more than touchSlop beyond
                              // any edge; for example, with slop 8 on a 100-wide view, x = -9 or x
                              // = 108 is outside.
                              if (!(x >= minimum) || !(y >= minimum) || !(x < (float)(view.getRight() - view.getLeft()) + slop) || !(y < (float)(view.getBottom() - view.getTop()) + slop)) {
                                 this.cancelPendingPress();
                                 // Stops the parent from intercepting the gesture once the finger
                                 // has left the view.
                                 view.getParent().requestDisallowInterceptTouchEvent(true);
                                 if (this.shouldHandleLongPress()) {
                                    handled = true;
                                    break startForwarding;
                                 }
                              }
                           }
                        }
                     } else {
                        // UP (1) drops the pending callbacks, as CANCEL (3) does above.
                        this.cancelPendingPress();
                     }
                  } else {
                     // On DOWN (0) the first pointer is tracked, and both press callbacks, created
                     // once and then reused, are posted.
                     this.activePointerId = event.getPointerId(0);
                     PendingPress press = this.pendingTap;
                     if (press == null) {
                        press = new PendingPress(this, 0);
                        this.pendingTap = press;
                     }

                     view.postDelayed(press, (long)this.tapTimeout);
                     press = this.pendingLongPress;
                     if (press == null) {
                        press = new PendingPress(this, 1);
                        this.pendingLongPress = press;
                     }

                     view.postDelayed(press, (long)this.longPressTimeout);
                  }
               }

               handled = false;
            }

            if (handled) {
               // Cancel the anchor's own gesture now that the popup takes over.
               long now = SystemClock.uptimeMillis();
               MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
               view.onTouchEvent(cancel);
               cancel.recycle();
            }
         }
      }

      // The return value also includes the previous state, so the event that ends forwarding is
      // still reported as consumed.
      this.wasShowing = handled;
      return handled || wasShowing;
   }

   @Override
   public final void onViewAttachedToWindow(View attachedView) {
   }

   @Override
   public final void onViewDetachedFromWindow(View detachedView) {
      // Detaching resets forwarding and pointer state and removes the posted tap callback.
      this.wasShowing = false;
      this.activePointerId = -1;
      PendingPress tap = this.pendingTap;
      if (tap != null) {
         this.view.removeCallbacks(tap);
      }
   }

   public abstract PopupHandle getPopupWindow();

   public abstract boolean shouldHandleLongPress();
}
