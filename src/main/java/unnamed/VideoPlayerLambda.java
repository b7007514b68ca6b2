/*
 * Captures every argument of VideoInfoSection.Content, plus its Compose changed masks, so the call
 * can be replayed as a Function2 of Composer and Integer. On invoke, the first stored mask is ORed
 * with 1, and both masks pass through RecomposeScopeImplKt.updateChangedFlags. Content then runs
 * with the captured values and the given Composer, and the method returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerLambda implements Function2 {
   public final String title;
   public final List items;
   public final List tags;
   public final String url;
   public final boolean enabled;
   public final ImageVector icon;
   public final long duration;
   public final String subtitle;
   public final Function1 onSelect;
   public final Function0 onDismiss;
   public final Function1 onChange;
   /**
    * Stored changed mask for the first group of Content parameters, re-derived on each invoke
    * instead of being used directly.
    */
   public final int changedFlags;
   public final int changedFlags1;
   /**
    * Passed through unchanged, unlike the two changed masks.
    */
   public final int flags;

   public VideoPlayerLambda(
         String title,
         List items,
         List tags,
         String url,
         boolean enabled,
         ImageVector icon,
         long duration,
         String subtitle,
         Function1 onSelect,
         Function0 onDismiss,
         Function1 onChange,
         int changedFlags,
         int changedFlags1,
         int flags
   ) {
      super();
      this.title = title;
      this.items = items;
      this.tags = tags;
      this.url = url;
      this.enabled = enabled;
      this.icon = icon;
      this.duration = duration;
      this.subtitle = subtitle;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.onChange = onChange;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // Bit 0 of a Compose changed mask forces the call, so Content runs again instead of
      // skipping. Example: a stored mask of 6 becomes 7 before updateChangedFlags.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // The second mask gets no force bit. Both masks come from construction, and the Integer
      // argument is only checked for null on the line above.
      int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
      VideoInfoSection.Content(
            this.title,
            this.items,
            this.tags,
            this.url,
            this.enabled,
            this.icon,
            this.duration,
            this.subtitle,
            this.onSelect,
            this.onDismiss,
            this.onChange,
            composer,
            updatedFlags,
            updatedFlags1,
            this.flags
      );
      // Content's own result is not used, and the lambda always yields Unit.
      return kotlin.Unit.INSTANCE;
   }
}
