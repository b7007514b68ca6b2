/*
 * Compose lambda bodies for a sleep-timer dialog, chosen by kind. Kind 0 draws the formatted
 * minutes centered in a padded box, tinted by showError. Kind 1 draws a validation message, a
 * formatted duration or nothing. The Compose runtime calls invoke with a Composer and a
 * changed-flags int, and work is skipped when shouldExecute reports nothing changed. Groups and
 * nodes are opened and closed in matching pairs so the composer's slot structure stays aligned
 * across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SleepTimerDialogContent implements Function2 {
    /**
     * Fixed by the constructor: the two constructors take the same arguments in opposite order,
     * and that order alone selects kind 0 or kind 1.
     */
    public final int kind;
    public final Integer minutes;
    public final boolean showError;

    /**
     * Kind 0: the minutes label body.
     */
    public SleepTimerDialogContent(Integer minutes, boolean showError) {
        this.kind = 0;
        this.minutes = minutes;
        this.showError = showError;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean isFalse = false;
        boolean isTrue = true;
        Integer minutes = this.minutes;
        boolean showError = this.showError;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // Changed bits equal to 2 mean the parameters are reported unchanged, so false
                // lets the composer skip; for example intValue 2 skips, while 3 executes. The low
                // bit is passed as the force flag.
                if (composer.shouldExecute((intValue & 3) == 2 ? false : isTrue, intValue & 1)) {
                    // Trace events are emitted only while a trace is being recorded; the key and
                    // label serve only as trace metadata.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1875511910, intValue, -1, "com.android.purebilibili.feature.video.screen.AudioModeSleepTimerDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AudioModeScreen.kt:328)");
                    }
                    // 12dp horizontal and 8dp vertical padding around the text.
                    Modifier modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(12.0f), Dp.constructor_impl(8.0f));
                    // Centers the child; false leaves minimum constraints unpropagated.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 constructor = companion.getConstructor();
                    // Emitting a layout node needs an applier, so its absence is reported before
                    // any node work.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is created; on recomposition the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer composer1 = Updater.constructor_impl(composer);
                    // The measure policy, composition locals, key hash and modifier are written
                    // into the node through the updater before any children are emitted.
                    ComposeNodeSetter.setMeasurePolicyAndLocals(companion, composer1, policy, composer1, currentCompositionLocalMap);
                    NodeSetHelper.setCompositeKeyHash(companion, composer1, hashCode, composer1);
                    Updater.set_impl(composer1, modifier1, (kotlin.jvm.functions.Function2) companion.getSetModifier());
                    // The label text comes from SleepTimerFormat.formatMinutes applied to the
                    // possibly-null minutes.
                    String text = SleepTimerFormat.formatMinutes(minutes);
                    long sp = TextUnitKt.getSp(13);
                    long color;
                    // Each color branch sits in its own replace group with a distinct key, so
                    // flipping showError swaps the group instead of mismatching slots. An error
                    // uses the on-primary color, and normal display uses on-surface-variant.
                    if (showError) {
                        composer.startReplaceGroup(358824963);
                        color = UiHelpers.onPrimaryColor(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable);
                    } else {
                        composer.startReplaceGroup(358945212);
                        color = UiHelpers.onSurfaceVariantColor(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable);
                    }
                    // One shared endReplaceGroup closes whichever branch group was opened.
                    composer.endReplaceGroup();
                    // Draws the label at 13sp with the chosen color.
                    TextKt.Text_Nvy7gAk(text, null, color, null, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    // Closes the Box node opened by startReusableNode.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // With nothing changed, the previous output is kept and the body is skipped.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1: the helper text under the input.
            default: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : isFalse, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1580196858, intValue, -1, "com.android.purebilibili.feature.video.screen.AudioModeSleepTimerDialog.<anonymous>.<anonymous>.<anonymous> (AudioModeScreen.kt:353)");
                    }
                    // The error state takes priority over a parsed duration; a null minutes value
                    // with no error shows nothing.
                    if (showError) {
                        composer.startReplaceGroup(1491984225);
                        // The message asks for a positive integer of minutes or hours:minutes,
                        // with minutes limited to 0-59.
                        TextKt.Text_Nvy7gAk("请输入正整数分钟，或 小时:分钟，分钟需在 0-59。", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                        composer.endReplaceGroup();
                    } else if (minutes != null) {
                        composer.startReplaceGroup(1492114456);
                        // Wraps the formatted minutes with GeneralHelpers.concatThreeStrings
                        // before drawing them.
                        TextKt.Text_Nvy7gAk(GeneralHelpers.concatThreeStrings("", SleepTimerFormat.formatMinutes(minutes), ""), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group still gets its own key so that all three states keep
                        // distinct group identities.
                        composer.startReplaceGroup(1492241308);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 1: the helper-text body.
     */
    public SleepTimerDialogContent(boolean showError, Integer minutes) {
        this.kind = 1;
        this.showError = showError;
        this.minutes = minutes;
    }
}
