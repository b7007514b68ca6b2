/*
 * Function2 over (Composer, Integer) that re-runs a video note section composable with the chapter
 * info, callbacks and changed mask captured at construction. Variant 0 calls VideoNoteSection. Any
 * other variant calls VideoNoteSectionPreview with the same arguments. The callee's return value
 * is passed back unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.android.purebilibili.feature.video.ui.section.VideoNoteSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoNoteSectionWrapper implements Function2 {
   public final int variant;
   public final ChapterInfo chapterInfo;
   public final Function0 onDismiss;
   public final Function1 onItemClick;
   public final Function0 onRetry;
   public final Function1 onSeek;
   public final Function1 onOpenLink;
   public final Function1 onCopy;
   public final int changed;

   /**
    * The stored changed mask is forwarded as is, next to the Integer argument; neither is altered
    * here.
    */
   public VideoNoteSectionWrapper(final ChapterInfo chapterInfo, final Function0 onDismiss,
         final Function1 onItemClick, final Function0 onRetry, final Function1 onSeek, final Function1 onOpenLink,
         final Function1 onCopy, final int changed, final int variant) {
      this.variant = variant;
      this.chapterInfo = chapterInfo;
      this.onDismiss = onDismiss;
      this.onItemClick = onItemClick;
      this.onRetry = onRetry;
      this.onSeek = onSeek;
      this.onOpenLink = onOpenLink;
      this.onCopy = onCopy;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object videoNoteSection, final Object o) {
      switch (variant) {
         case 0: {
            final Composer composer = (Composer) videoNoteSection;
            // Unboxing throws NullPointerException if the second argument is null.
            final int intValue = (Integer) o;
            return VideoNoteSectionKt.VideoNoteSection(chapterInfo, onDismiss, onItemClick, onRetry, onSeek,
                  onOpenLink, onCopy, changed, composer, intValue);
         }
         // Every variant other than 0 takes this branch.
         default: {
            final Composer composer = (Composer) videoNoteSection;
            final int intValue = (Integer) o;
            return VideoNoteSectionKt.VideoNoteSectionPreview(chapterInfo, onDismiss, onItemClick, onRetry, onSeek,
                  onOpenLink, onCopy, changed, composer, intValue);
         }
      }
   }
}
