/*
 * Runs a call for a suspending service method. b wraps the incoming call with the stored adapter,
 * takes the continuation from the end of the argument array, and hands both to one of two helpers
 * chosen by isSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import okhttp3.Call;

public final class SuspendCallAdapter extends km3 {
   public final boolean isSuspend;
   public final hz0 adapter;

   public SuspendCallAdapter(od6 requestFactory, Call.Factory callFactory, BodyConverter responseConverter, hz0 callAdapter, boolean isSuspend) {
      super(requestFactory, callFactory, responseConverter);
      this.adapter = callAdapter;
      this.isSuspend = isSuspend;
   }

   @Override
   public final Object b(RetrofitCall retrofitCall, Object[] args) {
      // args must end with a Continuation. An empty array or a different last type makes the next
      // line throw before the try block is entered.
      fz0 call = (fz0) this.adapter.F(retrofitCall);
      // the continuation is passed as the last argument of a suspend call
      Continuation continuation = (Continuation) args[args.length - 1];
      try {
         if (this.isSuspend) {
            return y98.i(call, continuation);
         }
         return y98.h(call, continuation);
      } catch (VirtualMachineError | ThreadDeath | LinkageError e) {
         throw e;
      } catch (Throwable e) {
         y98.b0(e, continuation);
         return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
   }
}
