/*
 * Content frame that offers key events to a NavigationHost first and closes the host's first layer
 * when a touch starts outside the view.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class PopupContentLayout extends ContentFrameLayout {

    public final NavigationHost controller;

    @Override
    public final void setBackgroundResource(int i) {
        Context context = getContext();
        // The resource is resolved through AppCompatDrawableLoader with this view's context rather
        // than by the superclass.
        setBackgroundDrawable(AppCompatDrawableLoader.loadDrawable(context, i));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The host sees the event first; because || short-circuits, normal dispatch runs only when
        // handleKey returns false.
        return this.controller.handleKey(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Action 0 is MotionEvent.ACTION_DOWN; every other action goes straight to default
        // handling.
        if (ev.getAction() == 0) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            int i = -5;
            // A touch-down outside the bounds (with a 5px slop) closes the first layer.
            if (x < i || y < i || x > getWidth() + 5 || y > getHeight() + 5) {
                NavigationHost navigationHost = this.controller;
                navigationHost.closeLayer(navigationHost.getLayer(0), true);
                // Returning true intercepts the gesture, so children never see it. With width 100,
                // x = -6 or x = 106 closes the layer; x = -5 and x = 105 do not.
                return true;
            }
            return super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    public PopupContentLayout(NavigationHost navigationHost, ThemedContext context) {
        super(context, null);
        this.controller = navigationHost;
    }
}
