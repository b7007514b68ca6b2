/*
 * A two-argument suspend lambda that takes a Boolean and a Continuation and resolves to a Boolean.
 * invoke never runs on the receiving instance itself. It calls create to build a fresh instance
 * carrying the same variant and the received value, then runs invokeSuspend on that copy with Unit
 * as the resume value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// Variant 0 returns the received value unchanged, any other variant returns its negation.
public final class BooleanNegatingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create on the new copy, so an instance built through the constructor keeps
     * false here.
     */
    public boolean value;
    public final int variant;

    public BooleanNegatingLambda(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        boolean value = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                // Both branches do the same thing because create, not this switch, carries the
                // variant over to the copy.
                return ((BooleanNegatingLambda) create(value, continuation)).invokeSuspend(unitValue);
            default:
                return ((BooleanNegatingLambda) create(value, continuation)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Arity 2 matches the Function2 shape of invoke.
                BooleanNegatingLambda lambda = new BooleanNegatingLambda(2, 0, continuation);
                lambda.value = ((Boolean) obj).booleanValue();
                return lambda;
            default:
                BooleanNegatingLambda lambda2 = new BooleanNegatingLambda(2, 1, continuation);
                lambda2.value = ((Boolean) obj).booleanValue();
                return lambda2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Rethrows if the resume value is a Result.Failure; invoke passes Unit, so this
                // passes through.
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.value);
            default:
                ResultKt.throwOnFailure(obj);
                // For example, with variant 1 and a received true, this yields false.
                return Boolean.valueOf(!this.value);
        }
    }
}
