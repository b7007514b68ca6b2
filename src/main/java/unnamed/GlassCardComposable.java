/*
 * Wraps a call to one of two GlassVideoCardKt label composables as a Function2 of Composer and a
 * changed-bits Integer, so the call can be passed where Compose expects that lambda shape.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.android.purebilibili.feature.home.components.cards.GlassVideoCardKt;

import kotlin.jvm.functions.Function2;

public final class GlassCardComposable implements Function2 {
   public final int kind;
   public final float alpha;
   public final String text;

   public GlassCardComposable(float alpha, String text, int kind) {
      super();
      this.kind = kind;
      this.alpha = alpha;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      // kind 0 selects coverLabelText, and every other value falls through to coverLabelTextAlt
      // with the same alpha, text and arguments.
      switch (this.kind) {
         case 0:
            composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            return GlassVideoCardKt.coverLabelText(this.alpha, this.text, composer, changed);
         default:
            composer = (Composer) composerArg;
            int changedAlt = (Integer) changedArg;
            return GlassVideoCardKt.coverLabelTextAlt(this.alpha, this.text, composer, changedAlt);
      }

   }
}
