/*
 * Bound function reference to a view-model method, with kind choosing the method in invoke. The
 * one-argument constructor binds PlayerViewModel.saveVideoNote as kind 0. The general constructor
 * takes any receiver and kind. The comment branches open a sub-reply conversation, like a comment
 * or toggle a top comment. Each branch casts the stored receiver, so the kind must match the
 * receiver's class.
 */
package unnamed;

import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import kotlin.jvm.functions.Function1;

public final class ViewModelDelegateFunction extends ReceiverFunctionRef implements Function1 {
    public final int kind;

    /**
     * The name and JVM signature passed up describe saveVideoNote and must stay in step with the
     * kind 0 branch.
     */
    public ViewModelDelegateFunction(PlayerViewModel playerViewModel) {
        super(1, playerViewModel, PlayerViewModel.class, "saveVideoNote", "saveVideoNote(Lcom/android/purebilibili/feature/video/note/VideoNoteEditorDocument;)V", 0);
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0: {
                VideoNoteEditorDocument document = (VideoNoteEditorDocument) obj;
                ((PlayerViewModel) this.receiver).saveVideoNote(document);
                return unitValue;
            }
            case 1: {
                ReplyItem item = (ReplyItem) obj;
                // getClass makes a null item fail with NullPointerException before the view model
                // is called.
                item.getClass();
                ((VideoCommentViewModel) this.receiver).openSubReplyConversation(item);
                return unitValue;
            }
            case 2: {
                // Kinds 2 and 3 both call likeComment with the argument's long value. Any Number
                // works, e.g. Integer 42 becomes 42L.
                long longValue = ((Number) obj).longValue();
                ((VideoCommentViewModel) this.receiver).likeComment(longValue);
                return unitValue;
            }
            case 3: {
                long longValue = ((Number) obj).longValue();
                ((VideoCommentViewModel) this.receiver).likeComment(longValue);
                return unitValue;
            }
            // Every kind not matched above, negatives included, toggles the top comment.
            default: {
                ReplyItem item = (ReplyItem) obj;
                item.getClass();
                ((VideoCommentViewModel) this.receiver).toggleTopComment(item);
                return unitValue;
            }
        }
    }

    /**
     * The last argument is the kind. The rest go unchanged to ReceiverFunctionRef.
     */
    public ViewModelDelegateFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }
}
