/*
 * Function0 that, by variant, either hands the stored callback to one of four video player UI
 * helpers and returns their result, or runs the callback itself and returns Unit.
 */
package unnamed;

import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;

import kotlin.jvm.functions.Function0;

public final class VideoPlayerCallbackWrapper implements Function0 {
   public final int variant;
   public final Function0 callback;

   public VideoPlayerCallbackWrapper(int variant, Function0 callback) {
      this.variant = variant;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            return VideoPlayerOverlayKt.handleOverlayAction(callback);
         case 1:
            return VideoPlayerSectionKt.handleSectionAction(callback);
         case 2:
            return VideoPlayerSectionKt.handleSectionToggle(callback);
         case 3:
            return VideoPlayerSectionKt.handleSectionClose(callback);
         // Variants 4, 5 and any other value all call the callback directly and discard its own
         // return value.
         case 4: {
            callback.invoke();
            return kotlin.Unit.INSTANCE;
         }
         case 5: {
            callback.invoke();
            return kotlin.Unit.INSTANCE;
         }
         default: {
            callback.invoke();
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
