/*
 * A singleton three-argument callback, bound as a reference to DelayRequest's register, that arms
 * a delay for a waiting owner. A non-positive delay completes the owner at once with Unit. A
 * positive delay wraps the owner and the request in a DelayedPost, schedules it on the owner's
 * coroutine context, and keeps the returned handle on the owner; the third argument is never read.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function3;

public final class DelayRegisterFunction extends ReceiverFunctionRef implements Function3 {
    public static final DelayRegisterFunction INSTANCE = new DelayRegisterFunction(3, DelayRequest.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object request, Object owner, Object ignored) {
        DelayRequest delayRequest = (DelayRequest) request;
        ContinuationOwner continuationOwner = (ContinuationOwner) owner;
        long timeMillis = delayRequest.timeMillis;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // Zero or negative millis skip scheduling entirely, so no handle is stored in that case.
        if (timeMillis <= 0) {
            continuationOwner.result = unitValue;
        } else {
            DelayedPost delayedPost = new DelayedPost(continuationOwner, delayRequest, 11);
            continuationOwner.getClass();
            CoroutineContext executionContext = continuationOwner.context;
            // The delay source is looked up from the same context that the post is then scheduled
            // with.
            continuationOwner.handle = DelayUtils.delayFor(executionContext).scheduleTimeout(timeMillis, delayedPost, executionContext);
        }
        return unitValue;
    }

    public DelayRegisterFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
