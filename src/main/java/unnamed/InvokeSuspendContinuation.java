/*
 * Continuation for ApiHolder.fetchResult: on resume it stores the value and flags label, then
 * calls fetchResult again with 0L, 0L, false and itself. A suspension marker is passed straight
 * through; any other outcome is wrapped by ResultBox.of.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final ApiHolder this$0;


   public InvokeSuspendContinuation(ApiHolder holder, ContinuationImpl completion) {
      super(completion);
      this.this$0 = holder;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the continuation as resumed
      this.label |= 0x80000000;
      Object outcome = this.this$0.fetchResult(0L, 0L, false, this);
      // The marker must be returned unchanged so the coroutine machinery waits for the next resume
      // instead of treating it as a value.
      if(outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return ResultBox.of(outcome);
   }
}
