package unnamed;

import com.android.purebilibili.feature.space.SpaceViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchNoticeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SpaceViewModel viewModel;

    public FetchNoticeContinuation(SpaceViewModel spaceViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = spaceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchNotice(0L, this);
    }
}
