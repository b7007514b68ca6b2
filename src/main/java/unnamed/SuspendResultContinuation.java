package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * This is the continuation for a suspended fetchSpaceInfo call. On resume it stores the result and
 * re-enters that method with itself.
 */
public final class SuspendResultContinuation extends ContinuationImpl {
   public Object result;
   public int labelState;
   public final BilibiliApiRepository source;

   public SuspendResultContinuation(BilibiliApiRepository source, ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.labelState |= Integer.MIN_VALUE;
      Object outcome = this.source.fetchSpaceInfo(0L, this);
      if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         // A result that did not suspend is wrapped in Result before returning.
         return ResultBox.of(outcome);
      }
   }
}
