/*
 * Holds the resume state of a suspended AiSummaryRepo.summarize call; on resumption it records the
 * result, flags the label and re-enters summarize with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation7 extends ContinuationImpl {
   public Object result;
   public int label;

   public SuspendCallContinuation7(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed from this continuation.
      this.label |= Integer.MIN_VALUE;
      return AiSummaryRepo.summarize(this);
   }
}
