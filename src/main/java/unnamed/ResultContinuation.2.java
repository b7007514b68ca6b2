package unnamed;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ApiClient source;

   public ResultContinuation(ApiClient source, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      this.source = source;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.source.load(0L, false, this);
      // The suspension marker passes through unwrapped. Any other value is wrapped in ResultHolder
      // for the caller.
      if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      }
      return new ResultHolder(value);
   }
}
