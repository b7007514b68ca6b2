/*
 * A click handler with two modes. In key mode it passes `key` to `onKeyClick`. Otherwise it
 * derives an optional extra string from the video, resolves the video and the extra through
 * `SetUtils.resolve`, and opens the result with its id, position, label and flag.
 */
package unnamed;

import com.android.purebilibili.data.model.response.VideoItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoClickAction implements Function0 {
   public final boolean handleByKey;
   public final Function1 onKeyClick;
   public final String key;
   public final VideoItem video;
   public final Function1 extraProvider;
   public final kotlin.jvm.functions.Function4 onOpen;

   public VideoClickAction(boolean handleByKey, Function1 onKeyClick, String key, VideoItem video, Function1 extraProvider, kotlin.jvm.functions.Function4 onOpen) {
      this.handleByKey = handleByKey;
      this.onKeyClick = onKeyClick;
      this.key = key;
      this.video = video;
      this.extraProvider = extraProvider;
      this.onOpen = onOpen;
   }

   @Override
   public final Object invoke() {
      if (this.handleByKey) {
         Function1 onKeyClick = this.onKeyClick;
         // A null `onKeyClick` turns a key-mode click into a silent no-op.
         if (onKeyClick != null) {
            onKeyClick.invoke(this.key);
         }
      } else {
         VideoItem video = this.video;
         Function1 extraProvider = this.extraProvider;
         String extra;
         if (extraProvider != null) {
            extra = (String)extraProvider.invoke(video);
         } else {
            // With no provider, `extra` stays null and `resolve` is still called with it.
            extra = null;
         }

         GridSpanCalculators target = SetUtils.resolve(video, extra);
         // A null resolution opens nothing. `onOpen` itself is used without a null check, so video
         // mode needs it set.
         if (target != null) {
            String id = target.id;
            Long position = target.position;
            String label = target.label;
            Boolean flag = target.flag;
            this.onOpen.invoke(id, position, label, flag);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
