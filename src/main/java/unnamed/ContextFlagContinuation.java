/*
 * Holds the suspended state of the owner's readBooleanSetting: saved locals, the last result and a
 * label marking where to resume.
 */
package unnamed;

import android.content.Context;

public final class ContextFlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Context context;
   public boolean flag;
   public Object result;
   public int label;
   public final SettingsKeys owner;

   public ContextFlagContinuation(SettingsKeys owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit on label marks this call as a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.readBooleanSetting(null, false, this);
   }
}
