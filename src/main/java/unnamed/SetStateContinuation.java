package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final MutableState state;

    public SetStateContinuation(MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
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
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                mutableState.setValue(Boolean.TRUE);
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                mutableState.setValue(Boolean.FALSE);
                break;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        return unitValue;
    }
}
