/*
 * Continuation object used by SettingFlowMapper.emit when it suspends. On resumption it stores the
 * delivered value in result, marks label and calls emit again with itself, so emit resumes with
 * this saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SettingEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SettingFlowMapper mapper;

    public SettingEmitContinuation(SettingFlowMapper settingFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = settingFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering emit. The value argument is null because
        // the resumed value is carried in result.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
