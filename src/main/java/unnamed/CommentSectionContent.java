/*
 * Captures every argument of one VideoCommentSection.CommentSection call so the call can be made
 * again later, with the same values, through the Function2 (Composer, Integer) interface. invoke
 * ignores the incoming integer and rebuilds the change flags from the stored ones. Each call
 * therefore reuses the captured arguments rather than anything passed in, apart from the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentSectionContent implements Function2 {

    public final boolean visible;

    public final Function0 onDismiss;
    public final Function1 onUserClick;

    public final VideoCommentViewModel viewModel;

    public final long aid;
    public final long upMid;

    public final int commentCount;
    public final Map emoteMap;

    public final Function0 onLoginClick;

    public final Function1 onTimestampClick;

    public final Function1 onImagePreview;

    public final Function1 onReplyClick;

    public final Function1 onReportClick;

    public final Function1 onDeleteClick;

    public final int startIndex;

    public final int pageSize;

    public final Function1 onExpand;

    public final Long targetReplyId;

    public final boolean showHeader;

    public final boolean isLoading;

    /**
     * Bit-packed Compose change flags for the parameters, split over three ints, one per group of
     * parameters. Each is passed through RecomposeScopeImplKt.updateChangedFlags before it is
     * reused.
     */
    public final int changed;
    public final int changed1;

    public final int changed2;

    /**
     * Bitmask of which parameters take their default values. Unlike the change flags, it is passed
     * on unchanged.
     */
    public final int defaults;

    public CommentSectionContent(boolean visible, Function0 onDismiss, Function1 onUserClick, VideoCommentViewModel viewModel, long aid, long upMid, int commentCount, Map emoteMap, Function0 onLoginClick, Function1 onTimestampClick, Function1 onImagePreview, Function1 onReplyClick, Function1 onReportClick, Function1 onDeleteClick, int startIndex, int pageSize, Function1 onExpand, Long targetReplyId, boolean showHeader, boolean isLoading, int changed, int changed1, int changed2, int defaults) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onUserClick = onUserClick;
        this.viewModel = viewModel;
        this.aid = aid;
        this.upMid = upMid;
        this.commentCount = commentCount;
        this.emoteMap = emoteMap;
        this.onLoginClick = onLoginClick;
        this.onTimestampClick = onTimestampClick;
        this.onImagePreview = onImagePreview;
        this.onReplyClick = onReplyClick;
        this.onReportClick = onReportClick;
        this.onDeleteClick = onDeleteClick;
        this.startIndex = startIndex;
        this.pageSize = pageSize;
        this.onExpand = onExpand;
        this.targetReplyId = targetReplyId;
        this.showHeader = showHeader;
        this.isLoading = isLoading;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming flags are unboxed only to be discarded. A null or non-Integer second
        // argument still throws, but its value never reaches CommentSection.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 on the first flag group marks the call as forced in Compose's change-flag
        // encoding, so CommentSection runs its body instead of skipping when the arguments look
        // unchanged. updateChangedFlags rewrites each stored group so it stays valid for the new
        // call.
        VideoCommentSection.CommentSection(this.visible, this.onDismiss, this.onUserClick, this.viewModel, this.aid, this.upMid, this.commentCount, this.emoteMap, this.onLoginClick, this.onTimestampClick, this.onImagePreview, this.onReplyClick, this.onReportClick, this.onDeleteClick, this.startIndex, this.pageSize, this.onExpand, this.targetReplyId, this.showHeader, this.isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaults);
        return Unit.INSTANCE;
    }
}
