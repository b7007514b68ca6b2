/*
 * Coroutine body that runs a plain Function0 once inside a two-argument suspend lambda. create()
 * clones the runner with the same action and kind. invoke() builds such a clone and runs its body
 * straight away, and invokeSuspend() checks the incoming result and then calls the action. The
 * body never suspends, so it finishes within the first resume, and all five kinds take identical
 * paths with kind only carried along.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendRunner extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 action;
   public final int kind;

   public SuspendRunner(Function0 action, Continuation continuation, int kind) {
      // Arity 2 matches the scope and continuation passed to invoke().
      super(2, continuation);
      this.kind = kind;
      this.action = action;
   }

   /**
    * The value argument is dropped; only the continuation and this runner's action and kind go
    * into the copy.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0:
            return new SuspendRunner(this.action, continuation, 0);
         case 1:
            return new SuspendRunner(this.action, continuation, 1);
         case 2:
            return new SuspendRunner(this.action, continuation, 2);
         case 3:
            return new SuspendRunner(this.action, continuation, 3);
         // Any kind outside 0 to 3 is normalized to 4 here; for example, a runner of kind 7 yields
         // a copy of kind 4.
         default:
            return new SuspendRunner(this.action, continuation, 4);
      }
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation continuation = (Continuation)continuationArg;
      switch (kind) {
         case 0:
            ((SuspendRunner)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         case 1:
            ((SuspendRunner)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         case 2:
            ((SuspendRunner)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         case 3:
            ((SuspendRunner)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((SuspendRunner)this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   /**
    * throwOnFailure rethrows the exception held in a failed Result, so the action runs only when
    * resumed normally.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Function0 action = this.action;
      switch (kind) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            action.invoke();
            return unit;
         case 1:
            kotlin.ResultKt.throwOnFailure(result);
            action.invoke();
            return unit;
         case 2:
            kotlin.ResultKt.throwOnFailure(result);
            action.invoke();
            return unit;
         case 3:
            kotlin.ResultKt.throwOnFailure(result);
            action.invoke();
            return unit;
         default:
            kotlin.ResultKt.throwOnFailure(result);
            action.invoke();
            return unit;
      }
   }
}
