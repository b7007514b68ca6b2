/*
 * Coroutine state for resuming loadSettings: it stores the resumed value, sets the label's sign
 * bit and calls loadSettings again with a null first argument and itself, returning whatever that
 * call returns.
 */
package unnamed;

public final class ProcessSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsKeys settings;

    public ProcessSuspendContinuation(SettingsKeys settingsKeys, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.settings = settingsKeys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.settings.loadSettings(null, this);
    }
}
