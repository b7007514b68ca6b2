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
    public final Function1 onSelect;

    public final VideoCommentViewModel viewModel;

    public final long videoId;
    public final long ownerId;

    public final int sortOrder;
    public final Map emoteMap;

    public final Function0 onLoadMore;

    public final Function1 onReply;

    public final Function1 onLike;

    public final Function1 onDelete;

    public final Function1 onReport;

    public final Function1 onOpenUser;

    public final int startIndex;

    public final int pageSize;

    public final Function1 onExpand;

    public final Long highlightedId;

    public final boolean showHeader;

    public final boolean isLoading;

    public final int changed;
    public final int changed1;

    public final int changed2;

    public final int defaults;

    public CommentSectionContent(boolean visible, Function0 onDismiss, Function1 onSelect, VideoCommentViewModel viewModel, long videoId, long ownerId, int sortOrder, Map emoteMap, Function0 onLoadMore, Function1 onReply, Function1 onLike, Function1 onDelete, Function1 onReport, Function1 onOpenUser, int startIndex, int pageSize, Function1 onExpand, Long highlightedId, boolean showHeader, boolean isLoading, int changed, int changed1, int changed2, int defaults) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.videoId = videoId;
        this.ownerId = ownerId;
        this.sortOrder = sortOrder;
        this.emoteMap = emoteMap;
        this.onLoadMore = onLoadMore;
        this.onReply = onReply;
        this.onLike = onLike;
        this.onDelete = onDelete;
        this.onReport = onReport;
        this.onOpenUser = onOpenUser;
        this.startIndex = startIndex;
        this.pageSize = pageSize;
        this.onExpand = onExpand;
        this.highlightedId = highlightedId;
        this.showHeader = showHeader;
        this.isLoading = isLoading;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        VideoCommentSection.CommentSection(this.visible, this.onDismiss, this.onSelect, this.viewModel, this.videoId, this.ownerId, this.sortOrder, this.emoteMap, this.onLoadMore, this.onReply, this.onLike, this.onDelete, this.onReport, this.onOpenUser, this.startIndex, this.pageSize, this.onExpand, this.highlightedId, this.showHeader, this.isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaults);
        return Unit.INSTANCE;
    }
}
