/*
 * Builds the action button for a bangumi detail screen as a composable content lambda whose layout
 * is chosen by kind. Kind 0 draws a Material TextButton for the tablet layout, and any other kind
 * draws a BangumiActionButton for the mobile layout. Both branches remember a DetailActionHandler
 * click handler built from the detail, the callback and the three states. The handler is rebuilt
 * only when the detail instance or the callback changes, so recompositions with the same inputs
 * reuse one click handler.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.android.purebilibili.data.model.response.BangumiDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BangumiDetailButtonLambda implements Function2 {
    /**
     * Kind 0 selects the tablet TextButton branch; every other value selects the mobile branch.
     */
    public final int kind;
    public final BangumiDetail detail;
    public final Function1 callback;
    /**
     * These three states are handed to DetailActionHandler unchanged, in first, second, third
     * order.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public BangumiDetailButtonLambda(BangumiDetail bangumiDetail, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.detail = bangumiDetail;
        this.callback = function1;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue;
        BangumiDetail bangumiDetail = this.detail;
        MutableState mutableState = this.thirdState;
        MutableState mutableState2 = this.secondState;
        MutableState mutableState3 = this.firstState;
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the changed mask equal 2 and the force bit is clear,
                // the composer may skip the body and keep the earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing calls run only while a trace is active, so normal composition
                        // pays nothing for them.
                        ComposerKt.traceEventStart(1349745349, intValue, -1, "com.android.purebilibili.feature.bangumi.TabletBangumiDetailContent.<anonymous> (BangumiDetailScreen.kt:434)");
                    }
                    // The non-short-circuit | makes both changed checks run on every pass, which
                    // keeps the composer's remembered slots in the same order each time.
                    boolean zChangedInstance = composer.changedInstance(bangumiDetail) | composer.changed(function1);
                    Object objRememberedValue = composer.rememberedValue();
                    // The empty sentinel means nothing was remembered yet, as on the first
                    // composition, so a handler is created then too.
                    if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                        // The tablet handler is built with kind 1, while the mobile branch below
                        // uses kind 0.
                        objRememberedValue = new DetailActionHandler(bangumiDetail, function1, mutableState3, mutableState2, mutableState, 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    ButtonKt.TextButton((Function0) objRememberedValue, null, false, null, null, null, null, null, null, BangumiComposables.tabletActionContent, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the group exactly as it was last composed.
                    composer.skipToGroupEnd();
                }
                unitValue = kotlin.Unit.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(137827148, intValue2, -1, "com.android.purebilibili.feature.bangumi.MobileBangumiDetailContent.<anonymous>.<anonymous> (BangumiDetailScreen.kt:914)");
                    }
                    boolean zChangedInstance2 = composer2.changedInstance(bangumiDetail) | composer2.changed(function1);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        // Same handler as the tablet branch, but kind 0 selects the mobile
                        // behaviour.
                        objRememberedValue2 = new DetailActionHandler(bangumiDetail, function1, mutableState3, mutableState2, mutableState, 0);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    // The handler is cast to Function0 because it was read back from the untyped
                    // remembered slot.
                    BangumiActionButtonKt.BangumiActionButton((Function0) objRememberedValue2, null, BangumiComposables.mobileActionContent, composer2, 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                unitValue = kotlin.Unit.INSTANCE;
                break;
        }
        return unitValue;
    }
}
