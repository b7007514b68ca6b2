/*
 * Resumes a suspended Repository.fetch: it stores the resumed value, marks the label and re-enters
 * fetch with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended {@link Repository} fetch call.
 */
public final class SuspendCallContinuation3 extends ContinuationImpl {
    public Object result;

    public int label;

	public final Repository owner;
	
	public SuspendCallContinuation3(final Repository owner, final ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		int label = this.label;
		// Sets the sign bit while keeping the lower state bits.
		this.label = label | Integer.MIN_VALUE;
		Object outcome = this.owner.fetch(null, null, null, this);
		// COROUTINE_SUSPENDED is passed up unchanged; any other outcome is wrapped by
		// ResultBox.of.
		if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
		return ResultBox.of(outcome);
	}
}
