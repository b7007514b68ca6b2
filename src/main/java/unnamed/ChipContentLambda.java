/*
 * Wraps one composable chip call as a two-argument function, so that a composer and a changed
 * value can run it later with the same captured arguments. The id chosen at construction picks
 * which of two ChipKt functions runs. Every other field is passed through unchanged, in
 * constructor order, ahead of the composer and the int.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {
   /**
    * Selects the target in invoke: 0 calls ChipKt.D and any other value calls ChipKt.H.
    */
   public final int id;
   public final Function0 onClick;
   public final Function2 content;
   public final Modifier modifier;
   public final boolean enabled;
   public final Function2 icon;
   public final Shape shape;
   public final ChipColors colors;
   public final ChipElevation elevation;
   public final BorderStroke border;
   public final MutableInteractionSource interactionSource;
   /**
    * Both flag words are forwarded exactly as they were captured, while the changed argument to
    * invoke is new on each call.
    */
   public final int changedFlags;
   public final int changedFlags2;

   public ChipContentLambda(Function0 onClick, Function2 content, Modifier modifier, boolean enabled, Function2 icon, Shape shape, ChipColors colors, ChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int changedFlags, int changedFlags2, int id) {
      this.id = id;
      this.onClick = onClick;
      this.content = content;
      this.modifier = modifier;
      this.enabled = enabled;
      this.icon = icon;
      this.shape = shape;
      this.colors = colors;
      this.elevation = elevation;
      this.border = border;
      this.interactionSource = interactionSource;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The branches differ only in the callee. Each one casts the first argument to Composer and
      // unboxes the second from Integer, so a wrong type throws ClassCastException and a null
      // second argument throws NullPointerException.
      switch (id) {
         case 0:
            {
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) changedArg;
               return ChipKt.D(onClick, content, modifier, enabled, icon, shape, colors, elevation, border, interactionSource, changedFlags, changedFlags2, composer, intValue);
            }
         default:
            {
               Composer composer = (Composer) composerArg;
               int intValue = (Integer) changedArg;
               return ChipKt.H(onClick, content, modifier, enabled, icon, shape, colors, elevation, border, interactionSource, changedFlags, changedFlags2, composer, intValue);
            }
      }
   }
}
