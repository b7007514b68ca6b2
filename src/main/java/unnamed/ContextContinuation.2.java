package unnamed;

import android.content.Context;

public final class ContextContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Context context;
   public int value;
   public Object result;
   public int label;
   public final SettingsKeys owner;

   public ContextContinuation(SettingsKeys owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed frame, so readIntSetting continues from this continuation
      // instead of wrapping a new one.
      this.label |= Integer.MIN_VALUE;
      return this.owner.readIntSetting(null, 0, this);
   }
}
