/*
 * Resume state for a suspended searchWithFilter_BWLJW6A call on the stored SearchRepository;
 * resuming re-enters that method with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation5 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SearchRepository suspendDelegate;

   public SuspendResultContinuation5(SearchRepository suspendDelegate, ContinuationImpl completion) {
      super(completion);
      this.suspendDelegate = suspendDelegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed from this continuation.
      this.label |= Integer.MIN_VALUE;
      Object value = this.suspendDelegate.searchWithFilter_BWLJW6A(null, 0, null, this);
      // The suspension marker is returned unchanged so the caller suspends too, and any finished
      // value is wrapped with ResultBox.of.
      return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : ResultBox.of(value);
   }
}
