/*
 * Draws the content inside a row. While loading, it shows a 20 dp spinner with a 2 dp stroke in
 * the given color. Otherwise it shows an 18 sp semibold text label, and isLastStep chooses which
 * of two fixed strings the label uses. If the composer reports nothing has changed, the body is
 * skipped, and trace events surround the body only while tracing is active.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

public final class OnboardingActionButtonContent implements Function3 {
    public final boolean loading;
    public final long color;
    public final boolean isLastStep;

    public OnboardingActionButtonContent(boolean loading, long color, boolean isLastStep) {
        this.loading = loading;
        this.color = color;
        this.isLastStep = isLastStep;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // The scope is only checked for null; nothing else uses it.
        rowScope.getClass();
        // Runs the body unless bits 0 and 4 together equal 16. For example, a flag of 16 gives 16
        // and may be skipped, while 17 gives 17 and runs; bit 0 is passed as the second argument.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The key and the source-location string only label the trace event and do not
                // affect rendering.
                ComposerKt.traceEventStart(2095594062, intValue, -1, "com.android.purebilibili.feature.onboarding.OnboardingBottomControls.<anonymous>.<anonymous> (OnboardingScreen.kt:222)");
            }
            if (this.loading) {
                // Each branch uses a different group key, so Compose treats the spinner and the
                // text as separate groups when loading flips.
                composer.startReplaceGroup(-1801852139);
                // The spinner is 20 dp with a 2 dp stroke and takes the colour it is given.
                Modifier size_3ABfNKs = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
                float constructor_impl = Dp.constructor_impl(2);
                long indicatorColor = this.color;
                ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(size_3ABfNKs, indicatorColor, constructor_impl, 0L, 0, 0.0f, composer, 390, 56);
                composer.endReplaceGroup();
            } else {
                // The text branch has its own key, kept distinct from the spinner branch.
                composer.startReplaceGroup(-1801642207);
                boolean lastStep = this.isLastStep;
                TextKt.Text_Nvy7gAk(lastStep ? "应用设置并开始" : "下一步", null, 0L, null, TextUnitKt.getSp(18), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing has changed, the whole group is skipped and the previous output is
            // kept.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
