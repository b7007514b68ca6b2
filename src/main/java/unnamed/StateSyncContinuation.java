/*
 * Coroutine body that, in one pass with no suspension, reads a Compose State and may write a
 * MutableState, with the rule picked by variant. Variant 0 copies a PlaySuccess value across, 1
 * writes false unless the source is ChangeEvent.LIST, 2 writes null when the chat selection is
 * null, 3 writes false when the target is true and the source is not FollowingLoaded, and any
 * other value writes true when the source is true. create clones the lambda for a launch, and
 * invoke runs such a clone at once.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StateSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final MutableState targetState;
    public final State sourceState;

    /**
     * Fixes variant 3; the target comes first here, while the four-argument constructor takes the
     * source first.
     */
    public StateSyncContinuation(MutableState state, State state1, Continuation continuation) {
        super(2, continuation);
        this.variant = 3;
        targetState = state;
        sourceState = state1;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each branch rebuilds an identical lambda bound to the given completion, passing the
        // states in the order its constructor expects; obj is not used.
        int variant = this.variant;
        MutableState targetState = this.targetState;
        State sourceState = this.sourceState;
        switch (variant) {
            case 0: {
                return new StateSyncContinuation(sourceState, targetState, completion, 0);
            }
            case 1: {
                return new StateSyncContinuation(sourceState, targetState, completion, 1);
            }
            case 2: {
                return new StateSyncContinuation(sourceState, targetState, completion, 2);
            }
            case 3: {
                return new StateSyncContinuation(targetState, sourceState, completion);
            }
            default: {
                return new StateSyncContinuation(sourceState, targetState, completion, 4);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch does the same thing: it builds a fresh copy bound to the continuation, runs
        // its body synchronously, and returns Unit, since no branch suspends.
        switch (variant) {
            case 0: {
                ((StateSyncContinuation)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((StateSyncContinuation)this.create(((CoroutineScope) scope), ((Continuation) continuation)))
                        .invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((StateSyncContinuation)this.create(((CoroutineScope) scope), ((Continuation) continuation)))
                        .invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((StateSyncContinuation)this.create(((CoroutineScope) scope), ((Continuation) continuation)))
                        .invokeSuspend(unit);
                return unit;
            }
            default: {
                ((StateSyncContinuation)this.create(((CoroutineScope) scope), ((Continuation) continuation)))
                        .invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState targetState = this.targetState;
        State sourceState = this.sourceState;
        switch (variant) {
            case 0: {
                // Rethrows if the resumed result is a failure, before any state is touched.
                kotlin.ResultKt.throwOnFailure(result);
                if((sourceState.getValue()) instanceof PlaySuccess) {
                    Object failure = sourceState.getValue();
                    ((UiState)failure).getClass();
                    targetState.setValue(((PlaySuccess)failure));
                }

                return unit;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                if (((Object)sourceState.getValue()) != ChangeEvent.LIST) {
                    targetState.setValue(Boolean.FALSE);
                }

                return unit;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(result);
                if ((((ChatUiState)sourceState.getValue()).selection) == null) {
                    targetState.setValue(null);
                }

                return unit;
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(result);
                // Unboxes the target, so a null target value throws; a target that is already
                // false is left as it is.
                if((((Boolean)targetState.getValue())) && !(((FollowingState)sourceState.getValue()) instanceof FollowingLoaded)) {
                    targetState.setValue(Boolean.FALSE);
                }

                return unit;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                int paletteValue = ColorPalette.paletteValue;
                // Only a true source writes; a false source never resets the target to false.
                if ((Boolean)(sourceState.getValue())) {
                    targetState.setValue(Boolean.TRUE);
                }

                return unit;
            }
        }
    }

    /**
     * Used by create for every variant except 3.
     */
    public StateSyncContinuation(State state, MutableState state1, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        sourceState = state;
        targetState = state1;
    }
}
