/*
 * One-argument callback that starts the swipe-settle animation in a coroutine. It carries only
 * what it captured at creation: the scope, the animation targets, two Animatable values, four
 * MutableState holders, the item index and the completion callbacks. Each call hands all of these,
 * plus the function it is given, to a new SwipeSettleCoroutine launched in the captured scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchAnimationAction implements Function1 {
    public final CoroutineScope $scope;
    public final Function0 $onSkipFloatComplete;
    public final TransitionType $transitionType;
    public final boolean $animate;
    public final DensityLevel $density;
    public final PredictiveBackAnimation $predictiveBackAnimation;
    public final BitmapHolder $bitmapHolder;
    public final List $textLines;
    public final boolean $animateIn;
    public final AnimationTarget $startTarget;
    public final Function0 $onAnimateInComplete;
    public final Animatable $alphaAnimatable;
    public final Function0 $onAnimateOutComplete;
    public final AnimationTarget $endTarget;
    public final Animatable $slideYAnimatable;
    /**
     * These MutableState holders are shared objects, so any change made through them by the
     * coroutine is seen by every other reader of the same holder.
     */
    public final MutableState $visible$delegate;
    public final MutableState $settling$delegate;
    public final int $itemIndex;
    public final MutableState $dismissed$delegate;
    public final MutableState $dragOffset$delegate;

    public LaunchAnimationAction(CoroutineScope coroutineScope, Function0 onSkipFloatComplete, TransitionType transitionType, boolean animate, DensityLevel density, PredictiveBackAnimation predictiveBackAnimation, BitmapHolder bitmapHolder, List textLines, boolean animateIn, AnimationTarget startTarget, Function0 onAnimateInComplete, Animatable alphaAnimatable, Function0 onAnimateOutComplete, AnimationTarget endTarget, Animatable slideYAnimatable, MutableState visibleState, MutableState settlingState, int itemIndex, MutableState dismissedState, MutableState dragOffsetState) {
        this.$scope = coroutineScope;
        this.$onSkipFloatComplete = onSkipFloatComplete;
        this.$transitionType = transitionType;
        this.$animate = animate;
        this.$density = density;
        this.$predictiveBackAnimation = predictiveBackAnimation;
        this.$bitmapHolder = bitmapHolder;
        this.$textLines = textLines;
        this.$animateIn = animateIn;
        this.$startTarget = startTarget;
        this.$onAnimateInComplete = onAnimateInComplete;
        this.$alphaAnimatable = alphaAnimatable;
        this.$onAnimateOutComplete = onAnimateOutComplete;
        this.$endTarget = endTarget;
        this.$slideYAnimatable = slideYAnimatable;
        this.$visible$delegate = visibleState;
        this.$settling$delegate = settlingState;
        this.$itemIndex = itemIndex;
        this.$dismissed$delegate = dismissedState;
        this.$dragOffset$delegate = dragOffsetState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Function0. It becomes the coroutine's doAfterAnimation callback
        // and sits between the animate-in and animate-out callbacks in the constructor call.
        Function0 doAfterAnimation = (Function0) obj;
        // A new coroutine object is built on every call, so two invocations launch two coroutines
        // that work on the same shared Animatables and states.
        SwipeSettleCoroutine swipeSettleCoroutine = new SwipeSettleCoroutine(this.$onSkipFloatComplete, this.$transitionType, this.$animate, this.$density, this.$predictiveBackAnimation, this.$bitmapHolder, this.$textLines, this.$animateIn, this.$startTarget, this.$onAnimateInComplete, this.$alphaAnimatable, doAfterAnimation, this.$onAnimateOutComplete, this.$endTarget, this.$slideYAnimatable, this.$visible$delegate, this.$settling$delegate, this.$itemIndex, this.$dismissed$delegate, this.$dragOffset$delegate, null);
        // launch returns at once, so invoke returns Unit without waiting for the animation to
        // finish.
        CoroutineBuilders.launch(this.$scope, null, null, swipeSettleCoroutine, 3);
        return kotlin.Unit.INSTANCE;
    }
}
