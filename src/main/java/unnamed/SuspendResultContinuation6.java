/*
 * Resumes the repository's fetchEmojiDetail with itself as the continuation. If the call suspends
 * again it returns the suspension marker unchanged; any other outcome is wrapped in WrappedResult.
 */
package unnamed;

public final class SuspendResultContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int labelBits;
   public final BilibiliApiRepository repository;

   public SuspendResultContinuation6(BilibiliApiRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of labelBits is set on each resume, before the fetch is re-entered.
      this.labelBits |= Integer.MIN_VALUE;
      Object outcome = this.repository.fetchEmojiDetail(null, this);
      if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }

      return new WrappedResult(outcome);
   }
}
