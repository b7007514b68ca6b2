/*
 * Composable content lambda that draws a TextButton whose click action comes from
 * DynamicDeleteClick and whose label comes from DynamicDeleteLabel. It has two variants, selected
 * by kind, and they differ only in trace keys and in the click and label kinds. The click action
 * is cached in the composition and rebuilt only when the state, the callback or the delete action
 * changes. Recompositions therefore hand the button the same Function0 instance.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DynamicButtonContent implements Function2 {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;
    public final DynamicDeleteAction deleteAction;

    /**
     * Constructor argument order is kind, delete action, state, callback, which differs from field
     * order.
     */
    public DynamicButtonContent(int i, DynamicDeleteAction dynamicDeleteAction, MutableState mutableState, Function1 function1) {
        this.kind = i;
        this.state = mutableState;
        this.callback = function1;
        this.deleteAction = dynamicDeleteAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        DynamicDeleteAction dynamicDeleteAction = this.deleteAction;
        Function1 function1 = this.callback;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits of the change mask equal 2 only when the caller reports nothing
                // changed. For example, mask 2 lets Compose skip to the group end, while mask 0 or
                // 3 runs the body. Bit 0 is passed along as the flags argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1939517934, intValue, -1, "com.android.purebilibili.feature.dynamic.components.DynamicCardV2.<anonymous>.<anonymous> (DynamicCard.kt:126)");
                    }
                    // The non-short-circuit | makes all three changed calls run. Each call records
                    // its argument in the slot table, so || would skip some recordings and
                    // misalign later comparisons.
                    boolean changed = composer.changed(mutableState) | composer.changed(function1) | composer.changed(dynamicDeleteAction);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // This branch pairs click kind 0 with label kind 0; the default branch
                        // uses click kind 1 and label kind 3.
                        rememberedValue = new DynamicDeleteClick(0, dynamicDeleteAction, mutableState, function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // rememberComposableLambda keeps one label lambda per key across
                    // recompositions, updating the DynamicDeleteLabel it wraps.
                    ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1727491535, true, new DynamicDeleteLabel(dynamicDeleteAction, 0), composer, 54), composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously emitted button unchanged.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(146829443, intValue2, -1, "com.android.purebilibili.feature.profile.ProfileDynamicCard.<anonymous>.<anonymous> (ProfileScreen.kt:1984)");
                    }
                    boolean changed2 = composer2.changed(mutableState) | composer2.changed(function1) | composer2.changed(dynamicDeleteAction);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new DynamicDeleteClick(1, dynamicDeleteAction, mutableState, function1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue2, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-2053932954, true, new DynamicDeleteLabel(dynamicDeleteAction, 3), composer2, 54), composer2, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
