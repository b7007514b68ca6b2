/*
 * Four-argument Kotlin function whose variant, fixed at construction, picks one of five
 * behaviours. Variants 1 and 2 are composable text lambdas taking a string, a modifier, a Composer
 * and changed bits. They fill in the changed bits for the two arguments, then either draw a Text
 * or skip the group. Variant 3 casts its arguments, forwards them to
 * PlatformSelectionBehaviors_androidKt.b and returns that result. Variant 0 and every other value
 * only cast or null-check their arguments and return Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

public final class FollowingListTextLambda implements kotlin.jvm.functions.Function4 {
    public final int variant;

    public FollowingListTextLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int tempMask;
        switch (i) {
            case 0:
                List list = (List) p1;
                ((Integer) p2).intValue();
                Rect rect = (Rect) p3;
                LayoutHandle layout = (LayoutHandle) p4;
                list.getClass();
                return unit;
            case 1:
                String label = (String) p1;
                Modifier modifier = (Modifier) p2;
                Composer $composer = (Composer) p3;
                int $changed = (Integer) p4;
                label.getClass();
                modifier.getClass();
                // Bits 2 and 4 (mask 6) hold the label's state. When the caller left them zero,
                // the composer compares the label and sets 4 if it differs or 2 if it matches.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(label) ? 4 : 2;
                }
                // Same step for the modifier, using bits 16 and 32 (mask 48).
                if (($changed & 48) == 0) {
                    tempMask = $composer.changed(modifier) ? 32 : 16;
                    $changed |= tempMask;
                }
                // The masked value equals 146 only when bits 2, 16 and 128 are set and force bit 1
                // is clear, that is, when both arguments are unchanged. In that case the text is
                // skipped; otherwise it is drawn.
                if ($composer.shouldExecute(($changed & 147) != 146, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2115867111, $changed, -1, "com.android.purebilibili.feature.following.ComposableSingletons$FollowingListScreenKt.lambda$2115867111.<anonymous> (FollowingListScreen.kt:831)");
                    }
                    long textUnit = TextUnitKt.getSp(13);
                    // Forwards the label and modifier bits (masks 14 and 112) and adds 24576,
                    // which is 3 << 13, the static state for the fifth parameter: the constant 13
                    // sp size. The default mask 262120 is 262140 with bits 4 and 16 cleared, so
                    // the color and font size are used as given.
                    TextKt.Text_Nvy7gAk(label, modifier, MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getOnSurfaceVariant_0d7_KjU(), null, textUnit, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, ($changed & 14) | 24576 | ($changed & 112), 0, 262120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                String text = (String) p1;
                Modifier modifier2 = (Modifier) p2;
                Composer $composer2 = (Composer) p3;
                int $changed2 = (Integer) p4;
                text.getClass();
                modifier2.getClass();
                if (($changed2 & 6) == 0) {
                    $changed2 |= $composer2.changed(text) ? 4 : 2;
                }
                if (($changed2 & 48) == 0) {
                    tempMask = $composer2.changed(modifier2) ? 32 : 16;
                    $changed2 |= tempMask;
                }
                if ($composer2.shouldExecute(($changed2 & 147) != 146, $changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1831571633, $changed2, -1, "com.android.purebilibili.feature.following.ComposableSingletons$FollowingListScreenKt.lambda$-1831571633.<anonymous> (FollowingListScreen.kt:856)");
                    }
                    // Only the text and modifier are explicit. Mask 262140 sets bits 2 to 17,
                    // which leaves every other parameter, color and size included, at its default.
                    TextKt.Text_Nvy7gAk(text, modifier2, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, ($changed2 & 14) | ($changed2 & 112), 0, 262140);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                // Each cast throws ClassCastException if the caller passes another type.
                return PlatformSelectionBehaviors_androidKt.b((TextSelectionHost) p1, (Context) p2, (SelectedTextType) p3, (LocaleList) p4);
            default:
                ((Boolean) p4).booleanValue();
                p1.getClass();
                p2.getClass();
                return unit;
        }
    }
}
