/*
 * A restart lambda that Compose calls to run CommentItemComposables.ReplyItemContent again for one
 * reply when its scope is invalidated. It captures every argument of the first call together with
 * four flag words. On invoke it forwards them all in the same order, along with the Composer it
 * receives. The item that is recomposed therefore sees the same reply, appearance, state booleans
 * and callbacks as before.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.data.model.response.ReplyItem;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReplyItemContent2 implements Function2 {
    public final ReplyItem reply;
    public final VideoCommentAppearance author;
    public final boolean isExpanded;
    public final boolean isHighlighted;
    public final long durationMs;
    public final Map emoteMap;
    public final boolean isSelected;
    public final Function1 onClick;
    /**
     * A Function4 that is only forwarded, in the ninth argument position of ReplyItemContent.
     */
    public final kotlin.jvm.functions.Function4 theme;
    public final Function0 onLongPress;
    public final Function0 onShare;
    public final Function0 onReport;
    public final boolean showDivider;
    public final Function1 onUserClick;
    public final Long badgeId;
    public final Function1 onReplyClick;
    public final Function1 onLikeClick;
    public final boolean showActions;
    public final Function0 onDismiss;
    public final String subtitle;
    public final boolean isLoading;
    /**
     * flags0 to flags2 are the per-parameter changed words of the first call; changedFlags is
     * passed on without going through updateChangedFlags.
     */
    public final int flags0;
    public final int flags1;
    public final int flags2;
    public final int changedFlags;

    public ReplyItemContent2(ReplyItem replyItem, VideoCommentAppearance videoCommentAppearance, boolean z, boolean z2, long j, Map map, boolean z3, Function1 function1, kotlin.jvm.functions.Function4 itemContentFunction, Function0 function0, Function0 function02, Function0 function03, boolean z4, Function1 function12, Long l, Function1 function13, Function1 function14, boolean z5, Function0 function04, String str, boolean z6, int i, int i2, int i3, int i4) {
        this.reply = replyItem;
        this.author = videoCommentAppearance;
        this.isExpanded = z;
        this.isHighlighted = z2;
        this.durationMs = j;
        this.emoteMap = map;
        this.isSelected = z3;
        this.onClick = function1;
        this.theme = itemContentFunction;
        this.onLongPress = function0;
        this.onShare = function02;
        this.onReport = function03;
        this.showDivider = z4;
        this.onUserClick = function12;
        this.badgeId = l;
        this.onReplyClick = function13;
        this.onLikeClick = function14;
        this.showActions = z5;
        this.onDismiss = function04;
        this.subtitle = str;
        this.isLoading = z6;
        this.flags0 = i;
        this.flags1 = i2;
        this.flags2 = i3;
        this.changedFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // flags0 is ORed with 1 before updateChangedFlags, which sets the lowest bit of the first
        // changed word for the re-run. updateChangedFlags adjusts the other captured words. The
        // order of arguments must match ReplyItemContent exactly, because every value is passed by
        // position.
        CommentItemComposables.ReplyItemContent(this.reply, this.author, this.isExpanded, this.isHighlighted, this.durationMs, this.emoteMap, this.isSelected, this.onClick, this.theme, this.onLongPress, this.onShare, this.onReport, this.showDivider, this.onUserClick, this.badgeId, this.onReplyClick, this.onLikeClick, this.showActions, this.onDismiss, this.subtitle, this.isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags0 | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags1), RecomposeScopeImplKt.updateChangedFlags(this.flags2), this.changedFlags);
        return unitValue;
    }
}
