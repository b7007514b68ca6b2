/*
 * Two coroutine state objects for ApiClient. One resumes fetchGroup and wraps its value with
 * ResultBox.of; the other resumes load and wraps its value in a new ResultHolder. Each saves the
 * resumed value, sets the sign bit of label to mark a resume, and re-enters its method with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient client;

    public ResultContinuation(ApiClient client, ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object danmakuDownloadUrl = this.client.fetchGroup(0L, null, null, this);
        // COROUTINE_SUSPENDED is returned unwrapped so the caller can see that the call suspended
        // again; only a finished value is boxed.
        if (danmakuDownloadUrl == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return danmakuDownloadUrl;
        }
        return ResultBox.of(danmakuDownloadUrl);
    }
}

final class ResultContinuationVariant extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ApiClient source;

   public ResultContinuationVariant(ApiClient source, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.source.load(0L, false, this);
      if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      }
      return new ResultHolder(value);
   }
}
