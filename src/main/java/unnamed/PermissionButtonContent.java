/*
 * A composable two-argument lambda that draws one action control bound to a Context and a
 * MutableState. Selector 0 draws a Material3 Button coloured with ColorKt.getBiliPink and labelled
 * by PermissionHelperSingletons.label. Any other selector draws a DialogActionButtons.TextAction
 * labelled by PlaybackSettingsSingletons.label. Both click handlers are ContextStateAction
 * instances, kind 1 and kind 2 respectively, remembered in the composition. Both branches return
 * Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.android.purebilibili.core.theme.ColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionButtonContent implements Function2 {
    public final /* synthetic */ int selector;
    public final Context context;
    public final MutableState state;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Kind 1 is used only for the click action built in case 0.
        int i = 1;
        MutableState mutableState = this.state;
        Context context = this.context;
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the change int equal 2, no parameter changed and the
                // composer may skip. For example, with the value 2 the body is skipped through
                // skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-122668615, intValue, -1, "com.android.purebilibili.core.util.rememberPermissionState.<anonymous> (PermissionHelper.kt:99)");
                    }
                    // The click action is rebuilt only when the context instance changes or
                    // nothing is remembered yet. A different MutableState on its own does not
                    // refresh the remembered action.
                    boolean changedInstance = composer.changedInstance(context);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ContextStateAction(context, mutableState, i);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ButtonKt.Button((Function0) rememberedValue, null, false, null, ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(ColorKt.getBiliPink(), 0L, 0L, 0L, composer, ButtonDefaults.$stable << 12 | 6, 14), null, null, null, null, PermissionHelperSingletons.label, composer, 805306368, 494);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unitValue;
                }
                // A skipped pass ends the group without drawing, so the composer's group structure
                // stays matched.
                composer.skipToGroupEnd();
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-119920002, intValue2, -1, "com.android.purebilibili.feature.settings.PlaybackSettingsContent.<anonymous> (PlaybackSettingsScreen.kt:205)");
                    }
                    boolean changedInstance2 = composer2.changedInstance(context);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // Same remember rule as case 0: the action is recreated only on a new context
                    // instance or an empty slot, here with kind 2.
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ContextStateAction(context, mutableState, 2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    DialogActionButtons.TextAction((Function0) rememberedValue2, null, PlaybackSettingsSingletons.label, composer2, 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unitValue;
                }
                composer2.skipToGroupEnd();
                return unitValue;
        }
    }

    public PermissionButtonContent(Context context, MutableState mutableState, int i) {
        this.selector = i;
        this.context = context;
        this.state = mutableState;
    }
}
