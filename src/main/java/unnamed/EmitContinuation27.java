/*
 * Continuation for the suspending SettingsFlow.emit. invokeSuspend stores the resumed result, sets
 * the sign bit of state and calls emit again with null and this object, so emit can read the
 * stored result and state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * SettingsFlow.emit 的 Continuation
 */
public final class EmitContinuation27 extends ContinuationImpl {

    /** 恢复结果 */
    public Object result;

    /** 当前状态 */
    public int state;

    /** 目标 SettingsFlow 对象 */
    public final SettingsFlow flow;

    public EmitContinuation27(SettingsFlow flow,
                              Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
