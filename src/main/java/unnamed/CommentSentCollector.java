/*
 * Forwards each value emitted by a flow to the comment view model as a newly sent reply. emit
 * casts the value to ReplyItem, reads the current Boolean in isSentState at that moment, and calls
 * onExternalCommentSent with the stored rootId. It returns Unit at once and never suspends.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import kotlin.coroutines.Continuation;

public final class CommentSentCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final VideoCommentViewModel viewModel;
    public final long rootId;
    /**
     * Read on every emission rather than once at construction, so later changes to the state reach
     * the view model; a null value fails when unboxed.
     */
    public final State isSentState;

    public CommentSentCollector(VideoCommentViewModel viewModel, long rootId, State isSentState) {
        this.viewModel = viewModel;
        this.rootId = rootId;
        this.isSentState = isSentState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a ReplyItem throws ClassCastException here, before the view model is
        // called.
        ReplyItem replyItem = (ReplyItem)value;
        boolean isSent = ((Boolean)this.isSentState.getValue()).booleanValue();
        this.viewModel.onExternalCommentSent(this.rootId, replyItem, isSent);
        return kotlin.Unit.INSTANCE;
    }
}
