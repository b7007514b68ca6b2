/*
 * Acts as the resumable frame for a suspending call on CoroutineOwner. It stores the resumed
 * result and label, then re-enters owner.suspendIn with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation
        extends ContinuationImpl {
   public int label;
   public Object result;
   public final CoroutineOwner owner;

   public CoroutineContinuation(CoroutineOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the lower label bits, so label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.suspendIn(this);
      // Only a non-suspended outcome is wrapped through ResultBox.of. The suspension marker passes
      // through unchanged.
      if(outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         outcome = ResultBox.of(outcome);
      }

      return outcome;
   }
}
