/*
 * Function0 that runs one VideoCommentViewModel action chosen by kind and always returns Unit.
 * Kinds 0, 1, 4 and 8 call toggleUpOnly, kinds 2 and 5 call loadMoreSubReplies, kinds 3 and 6 call
 * closeSubReply, and kind 9 calls loadComments. Kind 7 and any value outside 0 to 9 do nothing.
 */
package unnamed;

import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import kotlin.jvm.functions.Function0;

public final class VideoCommentAction implements Function0 {
    /**
     * Fixed at construction, so an instance always makes the same call. Because several kinds
     * share a call, instances with different kinds can behave alike.
     */
    public final int kind;
    public final VideoCommentViewModel viewModel;

    public VideoCommentAction(VideoCommentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VideoCommentViewModel viewModel = this.viewModel;
        // No case checks any state beyond kind, so the chosen call is made again every time invoke
        // runs.
        switch (kind) {
            case 0: {
                viewModel.toggleUpOnly();
                return unit;
            }
            case 1: {
                viewModel.toggleUpOnly();
                return unit;
            }
            case 2: {
                viewModel.loadMoreSubReplies();
                return unit;
            }
            case 3: {
                viewModel.closeSubReply();
                return unit;
            }
            case 4: {
                viewModel.toggleUpOnly();
                return unit;
            }
            case 5: {
                viewModel.loadMoreSubReplies();
                return unit;
            }
            case 6: {
                viewModel.closeSubReply();
                return unit;
            }
            case 7: {
                // A deleted comment's dissolve (CommentListState.pendingDissolveId, startDissolve) is in no file, and the
                // page deletes no comment: nothing creates this kind.
                return unit;
            }
            case 8: {
                viewModel.toggleUpOnly();
                return unit;
            }
            case 9: {
                viewModel.loadComments();
                return unit;
            }
            default: {
                // Kinds 10 and 11 call VideoDetailScreenKt.onCommentPanelAction / onCommentSheetAction, in no file and
                // shown by no call: nothing creates these kinds.
                return unit;
            }
        }
    }
}
