/*
 * Serves as the continuation frame for AudioLoader.load: on resume it stores the result, sets the
 * sign bit of resumeFlags and calls load again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedResultContinuation extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public final AudioLoader loader;

    public DelayedResultContinuation(AudioLoader audioLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = audioLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of
        // resumeFlags.
        this.resumeFlags |= Integer.MIN_VALUE;
        Object outcome = this.loader.load(0L, this);
        // The suspension marker is returned unchanged; any other outcome is wrapped with
        // ResultBox.of.
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.of(outcome);
    }
}
