/*
 * Continuation for the static FlowOwner.process. On resume it keeps the result, sets the sign bit
 * of state and calls process again with the owner and itself, so process can read the stored
 * result and state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Owner Continuation 5
 *
 * <p>FlowOwner 相关协程延续包装类
 */
public final class OwnerContinuation5 extends ContinuationImpl {

    /** 恢复结果 */
    public Object result;

    /** 当前状态 */
    public int state;

    /** 目标 FlowOwner 对象 */
    public final FlowOwner owner;

    public OwnerContinuation5(FlowOwner owner,
                              ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return FlowOwner.process(owner, this);
    }
}
