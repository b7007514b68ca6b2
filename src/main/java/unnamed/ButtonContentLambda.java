/*
 * Supplies the content slot for small buttons as one Function2 over a Composer and changed flags,
 * with kind choosing which button is drawn. Each branch remembers a ToastActionLambda built from
 * the shared callbacks scope, context and visibleState. It then passes that lambda as onClick to a
 * Material3 TextButton or to IOSDialogAction, together with fixed label content. Trace calls wrap
 * the body only while a trace is running, and a skipped call keeps the previous output.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Callers must pass a Composer as the first invoke argument and a boxed Integer as the second;
 * other types fail the casts with ClassCastException.
 */
public final class ButtonContentLambda implements Function2 {
   public final int kind;
   public final CoroutineScope callbacks;
   public final Context context;
   public final MutableState visibleState;

   public ButtonContentLambda(CoroutineScope callbacks, Context context, MutableState visibleState, int kind) {
      this.kind = kind;
      this.callbacks = callbacks;
      this.context = context;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The body runs unless the low two bits of changed equal 2 and the composer allows
            // skipping; for example changed = 2 gives (2 & 3) == 2, so shouldExecute may return
            // false and the else branch skips the group.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-365748710, changed, -1, "com.android.purebilibili.feature.home.HomeScreen.<anonymous> (HomeScreen.kt:672)");
               }

               // The non-short-circuit | makes both changedInstance calls run, so each one stores
               // its current instance for the next comparison even when the first already reports
               // a change.
               boolean instancesChanged = composer.changedInstance(this.callbacks) | composer.changedInstance(this.context);
               Object onClick = composer.rememberedValue();
               // The click handler is rebuilt only on first composition or when the scope or
               // context instance changes; otherwise the remembered object is reused, so onClick
               // stays the same across recompositions.
               if (instancesChanged || onClick == Composer.Companion.getEmpty()) {
                  // Action kind 0 goes with the text button; the dialog branches use action kinds
                  // 3 and 2.
                  onClick = new ToastActionLambda(this.callbacks, this.context, this.visibleState, 0);
                  composer.updateRememberedValue(onClick);
               }

               ButtonKt.TextButton((Function0)onClick, null, false, null, null, null, null, null, null, HomeScreenComposables.textButtonContent, composer, 805306368, 510);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            // Every branch returns Unit, whether it composed or skipped.
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1355481439, changed, -1, "com.android.purebilibili.feature.settings.SettingsScreen.<anonymous> (SettingsScreen.kt:537)");
               }

               boolean instancesChanged = composer.changedInstance(this.callbacks) | composer.changedInstance(this.context);
               Object onClick = composer.rememberedValue();
               if (instancesChanged || onClick == Composer.Companion.getEmpty()) {
                  // Dialog kind 1 maps to action kind 3, not 1, so the two numbering schemes
                  // differ.
                  onClick = new ToastActionLambda(this.callbacks, this.context, this.visibleState, 3);
                  composer.updateRememberedValue(onClick);
               }

               IosDialogComponentsKt.IOSDialogAction((Function0)onClick, null, SettingsScreenComposables.firstActionContent, composer, 384);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return kotlin.Unit.INSTANCE;
         }
         // Any kind other than 0 or 1 lands here and uses action kind 2 with the second label
         // content.
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1803597024, changed, -1, "com.android.purebilibili.feature.settings.SettingsScreen.<anonymous> (SettingsScreen.kt:582)");
               }

               boolean instancesChanged = composer.changedInstance(this.callbacks) | composer.changedInstance(this.context);
               Object onClick = composer.rememberedValue();
               if (instancesChanged || onClick == Composer.Companion.getEmpty()) {
                  onClick = new ToastActionLambda(this.callbacks, this.context, this.visibleState, 2);
                  composer.updateRememberedValue(onClick);
               }

               IosDialogComponentsKt.IOSDialogAction((Function0)onClick, null, SettingsScreenComposables.secondActionContent, composer, 384);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
