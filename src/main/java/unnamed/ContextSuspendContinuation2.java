package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

public final class ContextSuspendContinuation2 extends ContinuationImpl {
    public Context context;
    public PipMode pipMode;
    public Object result;
    public int label;
    public final SettingsKeys settings;

    public ContextSuspendContinuation2(SettingsKeys settings, ContinuationImpl continuation) {
        super(continuation);
        this.settings = settings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so setPipMode continues from the state saved in this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.settings.setPipMode(null, null, this);
    }
}
