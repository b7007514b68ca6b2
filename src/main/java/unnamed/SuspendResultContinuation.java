package unnamed;

/**
 * This is the continuation for a suspended fetchSpaceInfo call. On resume it stores the result and
 * re-enters that method with itself.
 */
public final class SuspendResultContinuation extends ft1 {
   public Object result;
   public int labelState;
   public final BilibiliApiRepository source;

   public SuspendResultContinuation(BilibiliApiRepository source, ft1 completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption
      this.labelState |= Integer.MIN_VALUE;
      Object outcome = this.source.fetchSpaceInfo(0L, this);
      if (outcome == su1.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         // A result that did not suspend is wrapped in oe6 before returning.
         return new oe6(outcome);
      }
   }
}
