/*
 * Acts as a Compose restart lambda: it captures the arguments of one AudioQualityOptions.render
 * call and, when invoked with a Composer and a changed value, calls render again with those same
 * arguments. The incoming Integer is unboxed but not used. Instead, the stored changedBits are
 * passed on after the lowest bit is set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateLambda implements Function2 {
   public final int primaryCount;
   public final int secondaryCount;
   public final boolean enabledFlag;
   public final boolean visibleFlag;
   public final Function0 content;
   /**
    * The changed mask captured from the original call, reused on every invocation.
    */
   public final int changedBits;


   public ComposableUpdateLambda(int primaryCount, int secondaryCount, boolean enabledFlag, boolean visibleFlag, Function0 content, int changedBits) {
      this.primaryCount = primaryCount;
      this.secondaryCount = secondaryCount;
      this.enabledFlag = enabledFlag;
      this.visibleFlag = visibleFlag;
      this.content = content;
      this.changedBits = changedBits;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int primary = this.primaryCount;
      int secondary = this.secondaryCount;
      boolean enabled = this.enabledFlag;
      boolean visible = this.visibleFlag;
      // Setting bit 0 before updateChangedFlags changes a mask of 4 into 5; the other bits pass
      // through unchanged.
      AudioQualityOptions.render(primary, secondary, enabled, visible, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
      return kotlin.Unit.INSTANCE;
   }
}
