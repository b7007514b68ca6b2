/*
 * Static helpers that route window insets through listeners kept in view tags. One hands insets to
 * a stored animation-callback listener, one computes system window insets against a cutout rect,
 * and one installs a compat insets listener, also storing it in a tag below API 30.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.android.purebilibili.R;

/**
 * Manages API compatibility for windows insets.
 */
public abstract class WindowInsetsCompatHelper {
  public static void dispatchApplyWindowInsets(WindowInsets insets, View view) {
    View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener)
            view.getTag(R.id.tag_window_insets_animation_callback);
    // Nothing happens when no listener is stored under the tag.
    if (listener != null) {
      listener.onApplyWindowInsets(view, insets);
    }
  }

  public static wx8 computeCompatInsets(View v, wx8 insets, Rect displayCutoutSpacingRect) {
    WindowInsets window = insets.b();
    if (window != null) {
      return wx8.c(v, v.computeSystemWindowInsets(window, displayCutoutSpacingRect));
    }
    // With no platform insets, the rect is cleared and the input is returned unchanged.
    displayCutoutSpacingRect.setEmpty();
    return insets;
  }

  public static void setCompatInsetsListener(
          final View view, final CompatInsetsCallback callback) {
    WindowInsetsListenerWrapper listener = null;
    if (callback != null) {
      listener = new WindowInsetsListenerWrapper(view, callback);
    }
    // Below API 30 the wrapper, or null to clear it, is also kept in a tag.
    if (Build.VERSION.SDK_INT < 30) {
      view.setTag(R.id.tag_on_apply_window_listener, listener);
    }

    if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
      // An insets dispatch listener is already installed.
      return;
    }

    // Otherwise the new wrapper becomes the view's listener; with a null callback, the stored
    // animation-callback listener, possibly null, is installed instead.
    if (listener != null) {
      view.setOnApplyWindowInsetsListener(listener);
      return;
    }
    view.setOnApplyWindowInsetsListener(
            (View.OnApplyWindowInsetsListener)
                    view.getTag(R.id.tag_window_insets_animation_callback));
  }
}
