/*
 * Draws a hue slider by resolving defaults and then handing everything to pickerSlider, together
 * with remembered mapper and setter functions. The composer tracks which arguments changed through
 * bit flags in changed and changed1. The function adds its own bits, lets the composer skip the
 * body when it can, and otherwise resolves defaults before the call. At the end it registers a
 * restart lambda holding the resolved values, so the composer can call it again on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class HueSliderKt {
   public static final void hueSlider(Modifier modifier, ColorPickerState colorPickerState, float cornerSize, float borderWidth, long borderColor, float thumbSize, long thumbColor, float thumbAlpha, Paint thumbPaint, Function2 drawThumb, Function0 onChange, Function0 onChangeFinished, Composer composer, int changed, int changed1) {
      // Throws a NullPointerException at once when colorPickerState is null.
      colorPickerState.getClass();
      Composer startRestartGroup = composer.startRestartGroup(-147561354);
      int dirty;
      // When the caller left the modifier bits (mask 6) unset, asks the composer and records 4 if
      // the modifier changed or 2 if not; a value the caller set is kept.
      if ((changed & 6) == 0) {
         dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // Same pattern for colorPickerState under mask 0x30; the fixed bits 0x36d80 are then ORed in
      // without querying the composer.
      int dirty1 = ((changed & 0x30) == 0 ? dirty | (startRestartGroup.changed(colorPickerState) ? 32 : 16) : dirty) | 0x36d80;
      // thumbSize, and below thumbAlpha and onChange, are queried the same way; the remaining bits
      // are constants.
      int dirty2 = ((changed & 0x180000) == 0 ? dirty1 | (startRestartGroup.changed(thumbSize) ? 1048576 : 524288) : dirty1) | 0xc00000;
      if ((changed & 0x6000000) == 0) {
         dirty2 |= startRestartGroup.changed(thumbAlpha) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty2 |= 0x10000000;
      }

      int dirty3 = changed1 | 0x36;
      int dirty4 = ((changed1 & 0x180) == 0 ? dirty3 | (startRestartGroup.changedInstance(onChange) ? 256 : 128) : dirty3) | 0xc00;
      Paint resolvedPaint;
      Function2 resolvedDrawThumb;
      Function0 resolvedOnChangeFinished;
      // The composer decides from the masked flag words and bit 0 of dirty2 whether to run the
      // body; when it skips, the else branch reuses the passed paint, thumb drawer and finish
      // callback.
      if (startRestartGroup.shouldExecute((0x12492493 & dirty2) != 306783378 || (dirty4 & 0x493) != 1170, dirty2 & 1)) {
         startRestartGroup.startDefaults();
         int dirty5;
         // Bit 0 of changed together with valid defaults keeps the passed arguments and skips the
         // defaults group.
         if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
            startRestartGroup.skipToGroupEnd();
            resolvedPaint = thumbPaint;
            resolvedDrawThumb = drawThumb;
            resolvedOnChangeFinished = onChangeFinished;
            // Clears bits 28 to 30, including the 0x10000000 set earlier.
            dirty5 = dirty2 & 0x8fffffff;
         } else {
            // In this branch cornerSize becomes 6 dp, borderWidth 5 dp, borderColor light gray and
            // thumbColor white, replacing the passed values.
            cornerSize = Dp.constructor_impl(6.0F);
            borderWidth = Dp.constructor_impl(5.0F);
            Color.Companion colors = Color.Companion;
            borderColor = colors.getLightGray_0d7_KjU();
            thumbColor = colors.getWhite_0d7_KjU();
            // Builds a new Paint on each pass through this branch, coloured with thumbColor and
            // given thumbAlpha; it is not remembered.
            resolvedPaint = AndroidPaint_androidKt.Paint();
            resolvedPaint.setColor_8_81llA(thumbColor);
            resolvedPaint.setAlpha(thumbAlpha);
            dirty5 = dirty2 & 0x8fffffff;
            // Created only while the slot is empty and reused afterwards, so the default thumb
            // drawer and finish callback keep the same identity across recompositions.
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
               rememberedValue = new Function2Lambdas(17);
               startRestartGroup.updateRememberedValue(rememberedValue);
            }

            resolvedDrawThumb = (Function2) rememberedValue;
            Object rememberedValue1 = startRestartGroup.rememberedValue();
            if (rememberedValue1 == composerCompanion.getEmpty()) {
               rememberedValue1 = new Function0Lambdas(4);
               startRestartGroup.updateRememberedValue(rememberedValue1);
            }

            resolvedOnChangeFinished = (Function0) rememberedValue1;
         }

         startRestartGroup.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-147561354, dirty5, dirty4, "com.github.skydoves.colorpicker.compose.HueSlider (HueSlider.kt:63)");
         }

         // The four functions passed to pickerSlider are remembered the same way.
         Object rememberedValue = startRestartGroup.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (rememberedValue == composerCompanion.getEmpty()) {
            rememberedValue = new Function1Lambdas(9);
            startRestartGroup.updateRememberedValue(rememberedValue);
         }

         Function1 firstMapper = (Function1) rememberedValue;
         Object rememberedValue1 = startRestartGroup.rememberedValue();
         if (rememberedValue1 == composerCompanion.getEmpty()) {
            rememberedValue1 = HueSetterReference.INSTANCE;
            startRestartGroup.updateRememberedValue(rememberedValue1);
         }

         kotlin.jvm.functions.Function4 hueSetter = (kotlin.jvm.functions.Function4) (ReflectedFunction) rememberedValue1;
         Object rememberedValue2 = startRestartGroup.rememberedValue();
         if (rememberedValue2 == composerCompanion.getEmpty()) {
            rememberedValue2 = ColorMapperFunction.hueMapper;
            startRestartGroup.updateRememberedValue(rememberedValue2);
         }

         Function1 hueMapper = (Function1) rememberedValue2;
         Object rememberedValue3 = startRestartGroup.rememberedValue();
         if (rememberedValue3 == composerCompanion.getEmpty()) {
            rememberedValue3 = new Function1Lambdas(10);
            startRestartGroup.updateRememberedValue(rememberedValue3);
         }

         Function1 secondMapper = (Function1) rememberedValue3;
         // Moves dirty4's flag bits up by nine so that the masks in the call place them in
         // pickerSlider's second flag word.
         int shifted = dirty4 << 9;
         // dirty5 is passed with bits 0 and 31 cleared, and null fills the tenth argument.
         PickerSliderKt.pickerSlider(
               modifier,
               colorPickerState,
               cornerSize,
               borderWidth,
               borderColor,
               thumbSize,
               thumbColor,
               thumbAlpha,
               resolvedPaint,
               null,
               firstMapper,
               hueSetter,
               resolvedDrawThumb,
               onChange,
               resolvedOnChangeFinished,
               hueMapper,
               secondMapper,
               startRestartGroup,
               dirty5 & 0x7ffffffe,
               dirty4 & 0xe | 0x6c00d80 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000,
               2048
            );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         startRestartGroup.skipToGroupEnd();
         resolvedPaint = thumbPaint;
         resolvedDrawThumb = drawThumb;
         resolvedOnChangeFinished = onChangeFinished;
      }

      // A null scope leaves nothing to register; otherwise the lambda captures the resolved values
      // and the original changed words.
      ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CallbackInvocation(modifier, colorPickerState, cornerSize, borderWidth, borderColor, thumbSize, thumbColor, thumbAlpha, resolvedPaint, resolvedDrawThumb, onChange, resolvedOnChangeFinished, changed, changed1));
      }
   }
}
