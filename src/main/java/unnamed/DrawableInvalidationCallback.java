/*
 * Bridges Drawable callbacks to a DrawableImagePainter: invalidations bump Compose state the
 * painter exposes, and animation runnables are posted to or removed from a shared main-thread
 * Handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Size;

public final class DrawableInvalidationCallback implements Drawable.Callback {
   public final DrawableImagePainter owner;

   public DrawableInvalidationCallback(DrawableImagePainter owner) {
      this.owner = owner;
   }

   @Override
   public final void invalidateDrawable(Drawable drawable) {
      DrawableImagePainter painter = this.owner;
      MutableState tick = painter.invalidateTick;
      // Incrementing the tick, for example from 4 to 5, changes the state so its readers are
      // invalidated; the new size is read from the owner's drawable, not from the argument.
      tick.setValue(((Number)tick.getValue()).intValue() + 1);
      painter.intrinsicSize.setValue(Size.box_impl(DrawableImagePainters.intrinsicSizeOf(painter.drawable)));
   }

   @Override
   public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
      Handler handler = (Handler)DrawableImagePainters.mainHandler.getValue();
      handler.postAtTime(runnable, when);
   }

   @Override
   public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
      Handler handler = (Handler)DrawableImagePainters.mainHandler.getValue();
      handler.removeCallbacks(runnable);
   }
}
