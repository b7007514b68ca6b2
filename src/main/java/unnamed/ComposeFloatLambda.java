/*
 * Restart lambda that calls one of three composables again with the captured float, chosen by
 * kind: 0 homeLoadingStrip, 1 pressFeedback, anything else skeletonCircle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ComposeFloatLambda implements Function2 {
    public final int kind;
    public final float value;
    public final int $changed;

    public ComposeFloatLambda(float value, int changed, int kind) {
        super();
        this.kind=kind;
        this.value=value;
        this.$changed=changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Composer composer = (Composer)composerArg;
        Integer changedFlags = (Integer)changedArg;
        switch(this.kind) {
        case 0: 
            // Reading the boxed flags only forces a null check; the composable gets the captured
            // $changed, not this argument.
            changedFlags.intValue();
            // Bit 0 is set on the captured flags before they pass through updateChangedFlags, and
            // the same step is used in every branch.
            BangumiScreenKt.homeLoadingStrip(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
            break;
        case 1:
            changedFlags.getClass();
            PressFeedbackHelper.pressFeedback(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
            break;
        default:
            changedFlags.getClass();
            SkeletonComponentsKt.skeletonCircle(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        }
        return unit;
    }
}
