/*
 * One Function2 class holds the bodies of five composable slots, and the variant field picks which
 * one runs. Each body takes a Composer and a changed-flags Integer. Variants 0, 2 and 3 emit UI
 * inline. Variant 1 hands off to JsonPluginDeleteButton, and any other value hands off to
 * VideoCardKt.cardSlot. Every variant uses the same onClick callback and MutableState, and passes
 * them unchanged into the nested lambdas it builds.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.android.purebilibili.feature.home.components.cards.VideoCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda2 implements Function2 {
    public final int variant;
    public final MutableState state;
    public final Function0 onClick;

    /**
     * The two-argument form fixes variant at 0, which is the top app bar body.
     */
    public ComposableSlotLambda2(Function0 function0, MutableState mutableState) {
        this.variant = 0;
        this.state = mutableState;
        this.onClick = function0;
    }

    /**
     * Only 0 to 3 have their own branch in invoke, so any other value, negatives included, ends up
     * in the card slot.
     */
    public ComposableSlotLambda2(Function0 function0, MutableState mutableState, int i) {
        this.variant = i;
        this.onClick = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing here throws ClassCastException before any UI work if the second argument is not
        // an Integer.
        int iIntValue = ((Integer) obj2).intValue();
        int i = this.variant;
        Unit unit = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.state;
        Function0 function0 = this.onClick;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // shouldExecute decides from the changed flags whether this group must run. When
                // it returns false, skipToGroupEnd keeps the output from the last composition.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // Trace start and end are both guarded by isTraceInProgress, so an end is only
                    // emitted when a start was.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(961251328, iIntValue, -1, "com.android.purebilibili.feature.plugin.js.BiliPaiJsPluginContentScreen.<anonymous> (BiliPaiJsPluginContentScreen.kt:126)");
                    }
                    // Two slot lambdas are built here, one reading the shared state through
                    // StateSlotLambda and one wrapping onClick in ComposeSlotLambda3.
                    // rememberComposableLambda keeps each one stable across recompositions under
                    // its own key.
                    AppBarKt.TopAppBar_gNPyAyM(ComposableLambdaKt.rememberComposableLambda(-740939580, true, new StateSlotLambda(mutableState, 9), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(-1461859002, true, new ComposeSlotLambda3(12, function0), composer, 54), null, 0.0f, null, null, null, null, composer, 390, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // A new JsonPluginDeleteButton is built on every call, and both raw arguments are
                // forwarded to it unchanged.
                return new JsonPluginDeleteButton(function0, mutableState).invoke(obj, obj2);
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1378052371, iIntValue, -1, "com.android.purebilibili.feature.profile.ProfileTripleActionEntry.<anonymous> (ProfileScreen.kt:4136)");
                    }
                    // The click handler is stored in the composition and rebuilt only when onClick
                    // changed or nothing was stored yet. Without this, every recomposition would
                    // give TextButton a new handler instance.
                    boolean zChanged2 = composer3.changed(function0);
                    Object objRemembered2 = composer3.rememberedValue();
                    if (zChanged2 || objRemembered2 == Composer.Companion.getEmpty()) {
                        objRemembered2 = new QrLoadingLambda(function0, mutableState, 23);
                        composer3.updateRememberedValue(objRemembered2);
                    }
                    // The button content comes from a shared precomputed lambda.
                    ButtonKt.TextButton((Function0) objRemembered2, null, false, null, null, null, null, null, null, autoLoadEmojiToggleRowArguments.lambda$489779752, composer3, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(721686059, iIntValue, -1, "com.android.purebilibili.feature.profile.ProfileTripleActionEntry.<anonymous> (ProfileScreen.kt:4144)");
                    }
                    // Variant 3 differs from variant 2 only in tag 24 for QrLoadingLambda and in
                    // the content lambda passed to TextButton.
                    boolean zChanged3 = composer4.changed(function0);
                    Object objRemembered3 = composer4.rememberedValue();
                    if (zChanged3 || objRemembered3 == Composer.Companion.getEmpty()) {
                        objRemembered3 = new QrLoadingLambda(function0, mutableState, 24);
                        composer4.updateRememberedValue(objRemembered3);
                    }
                    ButtonKt.TextButton((Function0) objRemembered3, null, false, null, null, null, null, null, null, autoLoadEmojiToggleRowArguments.lambda$1649978740, composer4, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                // Both the Composer and the unboxed flags are forwarded, and cardSlot's return
                // value becomes this call's result.
                return VideoCardKt.cardSlot(function0, mutableState, (Composer) obj, iIntValue);
        }
    }
}
