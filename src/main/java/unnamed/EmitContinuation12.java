package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation12 extends SuspendContinuation {
   public Object result;
   public int label;
   public final SettingsFlowMapper owner;

   public EmitContinuation12(SettingsFlowMapper owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks this call as a resumption of the suspended emit.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
