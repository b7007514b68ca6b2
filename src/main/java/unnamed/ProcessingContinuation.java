/*
 * Resumption object for PluginInstaller.install: it saves the delivered result, marks label with
 * its top bit and runs install again with itself. A COROUTINE_SUSPENDED return passes through
 * untouched, and any other value is wrapped with ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {
    public ProcessingContinuation(PluginInstaller owner, ContinuationImpl continuation) {
        super((kotlin.coroutines.Continuation)continuation);
        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object kResult = owner.install(null, this);
        return kResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kResult : ResultBox.of(kResult);
    }

    // Fields
    public Object result;
    public int label;
    public final PluginInstaller owner;
}
