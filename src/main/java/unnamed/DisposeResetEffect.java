/*
 * Runs when a disposable effect leaves composition: it calls onAnimationFinished with true and
 * then resets the subtitle alpha state to 0. Both switch branches do the same work, so classId
 * does not change the result.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

public final class DisposeResetEffect implements DisposableEffectResult {
    public final int classId;
    public final Function1 $onAnimationFinished;
    public final MutableFloatState $subtitleContentAlpha$delegate;

    public DisposeResetEffect(Function1 onAnimationFinished, MutableFloatState mutableFloatState, int classId) {
        this.classId = classId;
        this.$onAnimationFinished = onAnimationFinished;
        this.$subtitleContentAlpha$delegate = mutableFloatState;
    }

    @Override
    public final void dispose() {
        MutableFloatState mutableFloatState = this.$subtitleContentAlpha$delegate;
        Function1 function1 = this.$onAnimationFinished;
        switch (this.classId) {
            case 0:
                Boolean bool = Boolean.TRUE;
                // The callback runs before the alpha reset, so anything it reads from that state
                // still sees the old alpha.
                function1.invoke(bool);
                mutableFloatState.setValue(0.0f);
                return;
            default:
                Boolean bool2 = Boolean.TRUE;
                function1.invoke(bool2);
                mutableFloatState.setValue(0.0f);
                return;
        }
    }
}
