/*
 * Coroutine body that calls VideoCommentViewModel.init with the captured video id, root id,
 * DanmakuConfig and page, but only when refresh or expanded is true. The fields are fixed at
 * construction. create copies them into a fresh instance bound to a new continuation, and invoke
 * builds that copy and runs its body at once. The body never suspends, so invoke returns Unit in
 * every case.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CommentInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean refresh;
    public final boolean expanded;
    public final VideoCommentViewModel viewModel;
    public final long videoId;
    public final long rootId;
    public final DanmakuConfig sortMode;
    public final int page;

    public CommentInitAction(boolean refresh, boolean expanded, VideoCommentViewModel videoCommentViewModel, long videoId, long rootId, DanmakuConfig danmakuConfig, int page, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.refresh = refresh;
        this.expanded = expanded;
        this.viewModel = videoCommentViewModel;
        this.videoId = videoId;
        this.rootId = rootId;
        this.sortMode = danmakuConfig;
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DanmakuConfig danmakuConfig = this.sortMode;
        int i = this.page;
        return new CommentInitAction(this.refresh, this.expanded, this.viewModel, this.videoId, this.rootId, danmakuConfig, i, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope value is cast but otherwise ignored: create builds the copy from this
        // instance's fields alone.
        CommentInitAction action = (CommentInitAction) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumed result that carries a failure is rethrown before init can run.
        kotlin.ResultKt.throwOnFailure(result);
        // With both flags false nothing is loaded, and Unit is still returned.
        if (this.refresh || this.expanded) {
            VideoCommentViewModel videoCommentViewModel = this.viewModel;
            long j = this.videoId;
            long j2 = this.rootId;
            DanmakuConfig danmakuConfig = this.sortMode;
            int i = this.page;
            videoCommentViewModel.init(j, j2, danmakuConfig, i);
        }
        return kotlin.Unit.INSTANCE;
    }
}
