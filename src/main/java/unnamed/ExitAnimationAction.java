/*
 * A zero-argument callback that starts the exit animation of an element, unless skipAnimation is
 * set. It passes its captured bounds, coroutine scope, the offset, alpha, scale and visibility
 * state holders, the two Animatable values and the finish callback to AnimationUtils2.animateExit.
 * It returns Unit in both cases.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function0;

public final class ExitAnimationAction implements Function0 {
    /**
     * Captured when the callback is built, so changing it later needs a new instance.
     */
    public final boolean skipAnimation;
    public final Rect bounds;
    public final CoroutineScope scope;
    public final MutableState offsetState;
    public final MutableState alphaState;
    public final MutableState scaleState;
    public final MutableState visibleState;
    /**
     * The scale and alpha Animatable objects are passed in that order, after the four state
     * holders; animateExit depends on this order of arguments.
     */
    public final Animatable scaleAnimatable;
    public final Animatable alphaAnimatable;
    public final Function0 onFinished;

    public ExitAnimationAction(boolean z, Rect rect, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Animatable animatable, Animatable animatable2, Function0 function0) {
        this.skipAnimation = z;
        this.bounds = rect;
        this.scope = coroutineScope;
        this.offsetState = mutableState;
        this.alphaState = mutableState2;
        this.scaleState = mutableState3;
        this.visibleState = mutableState4;
        this.scaleAnimatable = animatable;
        this.alphaAnimatable = animatable2;
        this.onFinished = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // When skipAnimation is true nothing runs, not even onFinished, so any caller that waits
        // for the finish callback must handle this case itself.
        if (!this.skipAnimation) {
            AnimationUtils2.animateExit(this.bounds, this.scope, this.offsetState, this.alphaState, this.scaleState, this.visibleState, this.scaleAnimatable, this.alphaAnimatable, this.onFinished);
        }
        return kotlin.Unit.INSTANCE;
    }
}
