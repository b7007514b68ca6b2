/*
 * Holds the resume state of a suspend call to SettingsKeys.invokeWithContext. On resume it stores
 * the result, sets the sign bit of label and calls that method again with itself.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation3 extends ContinuationImpl {
    public boolean ready;
    public final SettingsKeys owner;

    public Object result;
    public int label;
    public Context context;
    public ContextContinuation3(SettingsKeys settings, ContinuationImpl completion) {
        super(completion);
        this.owner = settings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeWithContext(null, false, this);
    }
}
