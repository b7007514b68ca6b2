/*
 * A suspend lambda that sets a Boolean MutableState: kind 0 sets it to true, and kind 1 or any
 * other kind sets it to false. create copies the state and kind into a fresh instance for each
 * launch. invoke builds that instance and runs its body at once. The body contains no suspension
 * point, so the state is set before invoke returns.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final MutableState state;

    public SetStateContinuation(MutableState state, Continuation continuation, int kind) {
        // Arity 2 matches the pair of a CoroutineScope receiver and a Continuation that the
        // coroutine machinery passes in.
        super(2, continuation);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Every branch copies the same state and keeps the kind, so the copy behaves like the
        // original; the receiver scope is not kept.
        switch (this.kind) {
            case 0:
                return new SetStateContinuation(this.state, continuation, 0);
            case 1:
                return new SetStateContinuation(this.state, continuation, 1);
            default:
                return new SetStateContinuation(this.state, continuation, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0:
                ((SetStateContinuation) create(coroutineScope, continuation)).invokeSuspend(unitValue);
                break;
            case 1:
                ((SetStateContinuation) create(coroutineScope, continuation)).invokeSuspend(unitValue);
                break;
            default:
                ((SetStateContinuation) create(coroutineScope, continuation)).invokeSuspend(unitValue);
                break;
        }
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows when the coroutine was resumed with a failure, and in
                // that case the state is left unchanged.
                kotlin.ResultKt.throwOnFailure(result);
                mutableState.setValue(Boolean.TRUE);
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                mutableState.setValue(Boolean.FALSE);
                break;
            default:
                kotlin.ResultKt.throwOnFailure(result);
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        return unitValue;
    }
}
