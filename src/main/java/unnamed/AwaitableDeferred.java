/*
 * Job that exposes JobCore's awaitValue as ExtendedScope's await; the constructor's boolean goes
 * straight to JobCore.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitableDeferred extends JobCore implements ExtendedScope {
    public AwaitableDeferred(boolean z) {
        super(z);
    }

    @Override
    public final Object await(Continuation continuation) {
        return awaitValue(continuation);
    }
}
