/*
 * Two coroutine state objects for SettingsKeys. One drives openLink and keeps context and linkMode
 * across a suspension; the other drives readIntSetting and keeps context and value. Each
 * invokeSuspend saves the resumed value, sets the sign bit of label to mark a resume, and calls
 * back into its method with itself.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Context context;
    public LinkOpenMode linkMode;
    public final SettingsKeys settingsKeys;

    public ContextContinuation(SettingsKeys settingsKeys, ContinuationImpl continuation) {
        super(continuation);
        this.settingsKeys = settingsKeys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.settingsKeys.openLink(null, null, this);
    }
}

final class ContextContinuationVariant extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Context context;
   public int value;
   public Object result;
   public int label;
   public final SettingsKeys owner;

   public ContextContinuationVariant(SettingsKeys owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.readIntSetting(null, 0, this);
   }
}
