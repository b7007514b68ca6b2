/*
 * Implements one Function2 composable body whose kind is fixed by the constructor used. The (tint,
 * size, ImageVector) constructor sets kind 0, which draws
 * CommandDanmakuOverlayKt.commandDanmakuOverlay. The (size, tint, Function2) constructor sets kind
 * 1, which forwards to TooltipKt.f.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.android.purebilibili.feature.video.ui.overlay.CommandDanmakuOverlayKt;

import kotlin.jvm.functions.Function2;

public final class TooltipOrOverlayLambda implements Function2 {
   public final long tint;
   public final float size;
   /**
    * Holds an ImageVector for kind 0 and a Function2 for kind 1. The casts in invoke depend on
    * this pairing, which only the constructors keep.
    */
   public final Object content;
   public final int kind;
   public TooltipOrOverlayLambda(long tint, float size, ImageVector content) {
      kind = 0;
      this.tint = tint;
      this.size = size;
      this.content = content;
   }

   public Object invoke(Object composer, Object changed) {
      switch(kind){
         case 0:{
            composer = (Composer) composer;
            changed = (Integer) changed;
            return CommandDanmakuOverlayKt.commandDanmakuOverlay(this.tint, this.size, (ImageVector)this.content, (Composer) composer, (Integer) changed);
         }
         default:{
            composer = (Composer) composer;
            changed = (Integer) changed;
            return TooltipKt.f(this.size,this.tint,(Function2)this.content, (Composer) composer,(Integer) changed);
         }
      }
   }

   public TooltipOrOverlayLambda(float size, long tint, Function2 content) {
      kind = 1;
      this.size = size;
      this.tint = tint;
      this.content = content;
   }

}
