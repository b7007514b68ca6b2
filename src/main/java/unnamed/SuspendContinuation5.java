/*
 * A continuation for `BilibiliApiRepository.fetch`. When resumed, it saves the result, calls
 * `fetch` again with itself, and passes the suspension marker through unchanged. Any other outcome
 * is wrapped with `ResultBox.of`.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation5 extends ContinuationImpl {
   public Object result;
   public int resumeState;
   public final BilibiliApiRepository owner;

   public SuspendContinuation5(BilibiliApiRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the re-entry into the suspending call
      this.resumeState |= Integer.MIN_VALUE;
      Object outcome = this.owner.fetch(null, this);
      return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.of(outcome);
   }
}
