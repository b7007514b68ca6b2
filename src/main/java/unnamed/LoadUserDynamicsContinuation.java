/*
 * Coroutine state object for DynamicViewModel.loadUserDynamics. It keeps the resumed result, the
 * state label and the call's saved values, so the suspended call can resume where it stopped.
 */
package unnamed;

import com.android.purebilibili.feature.dynamic.DynamicViewModel;

import kotlin.coroutines.Continuation;

public final class LoadUserDynamicsContinuation extends CoroutineContinuation {
    // Values of loadUserDynamics kept across suspension points
    public long savedFirstArg;
    public long savedSecondArg;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final DynamicViewModel viewModel;

    public LoadUserDynamicsContinuation(DynamicViewModel dynamicViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = dynamicViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a resumed continuation. When
        // loadUserDynamics receives it, it can recognise its own state object and continue from
        // the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadUserDynamics(0L, false, 0L, this);
    }
}
