/*
 * Suspension state for PreferenceFlowMapper.emit: it stores the result handed back on resume and
 * calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSinkContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final PreferenceFlowMapper owner;

   public FlowSinkContinuation(PreferenceFlowMapper owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit in label tells emit it is continuing a suspended run, not starting one.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
