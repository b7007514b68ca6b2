/*
 * Compose restart lambda that stores every argument of a comment reply composable and reruns it
 * with a new Composer. Kind 0 calls CommentReplyKt.replyContent and any other kind calls
 * replyContentExpanded, with the same stored arguments. The integer passed to invoke is unboxed
 * and then ignored. Both calls instead rebuild their two changed-flag words from the stored values
 * through RecomposeScopeImplKt.updateChangedFlags, and flags goes through unchanged as the last
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import com.android.purebilibili.data.model.response.ReplyContent;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReplyCommentContent implements Function2 {
    public final Map emotes;
    public final ReplyContent content;
    public final int level;
    public final Function1 onClick;
    public final Long likeCount;
    public final Function1 onLike;
    public final Function1 onUserClick;
    public final Function1 onEmoteClick;
    public final Function1 onLinkClick;
    public final String tag;
    public final AnnotatedString annotatedText;
    public final String message;
    public final Function0 onLongPress;
    public final int flags;
    /**
     * 0 selects replyContent, and any other value selects replyContentExpanded.
     */
    public final int kind;
    /**
     * First changed-flag word captured at the original call. invoke ORs in bit 0 before converting
     * it.
     */
    public final int changedFlags;
    /**
     * Second changed-flag word. Unlike the first, it is converted without adding any bit.
     */
    public final int changedFlags2;
    public final long replyId;
    public final long userId;


    public ReplyCommentContent(String message, long replyId, long userId, Map emotes, ReplyContent replyContent, int level, Function1 onClick, Long likeCount, Function1 onLike, Function1 onUserClick, Function1 onEmoteClick, Function1 onLinkClick, String tag, AnnotatedString annotatedString, Function0 onLongPress, int changedFlags, int changedFlags2, int flags, int kind) {
        this.kind = kind;
        this.message = message;
        this.replyId = replyId;
        this.userId = userId;
        this.emotes = emotes;
        this.content = replyContent;
        this.level = level;
        this.onClick = onClick;
        this.likeCount = likeCount;
        this.onLike = onLike;
        this.onUserClick = onUserClick;
        this.onEmoteClick = onEmoteClick;
        this.onLinkClick = onLinkClick;
        this.tag = tag;
        this.annotatedText = annotatedString;
        this.onLongPress = onLongPress;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    /**
     * The first argument must be a Composer. The second must be a non-null Integer, because it is
     * unboxed even though its value is discarded.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        int i2 = this.changedFlags2;
        int i3 = this.changedFlags;
        kotlin.Unit unitValue= kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Only the first word gets bit 0 set, which Compose restart lambdas use to force
                // the rerun instead of skipping it. updateChangedFlags then adjusts the saved
                // per-parameter bits for reuse.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2);
                // Arguments keep their constructor order, and the two converted words and flags
                // follow the Composer.
                CommentReplyKt.replyContent(this.message, this.replyId, this.userId, this.emotes, this.content, this.level, this.onClick, this.likeCount, this.onLike, this.onUserClick, this.onEmoteClick, this.onLinkClick, this.tag, this.annotatedText, this.onLongPress, composer, updateChangedFlags, updateChangedFlags2, this.flags);
                return unitValue;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i2);
                CommentReplyKt.replyContentExpanded(this.message, this.replyId, this.userId, this.emotes, this.content, this.level, this.onClick, this.likeCount, this.onLike, this.onUserClick, this.onEmoteClick, this.onLinkClick, this.tag, this.annotatedText, this.onLongPress, composer2, updateChangedFlags3, updateChangedFlags4, this.flags);
                return unitValue;
        }
    }
}
