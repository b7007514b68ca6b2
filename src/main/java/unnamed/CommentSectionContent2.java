/*
 * Replays a composable call later: it captures every argument of
 * CinemaCurtainHelper.CommentSectionContent along with two change-flag words, and each invoke with
 * a Composer repeats that call with the same values.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentSectionContent2 implements Function2 {
    public final PlaySuccess uiState;
    public final CommentListState listState;
    public final SubReplyUiState navigator;
    public final VideoCommentViewModel commentViewModel;
    public final PlayerViewModel playerViewModel;
    public final PlayerStateHolder theme;
    public final Function1 onSeek;
    public final Context context;
    public final Function2 content;
    public final boolean isFullscreen;
    public final Function1 onReply;
    public final Function1 onBack;
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Stores each argument as given, with no null checks, and every invoke forwards them
     * unchanged.
     */
    public CommentSectionContent2(PlaySuccess uiState, CommentListState listState, SubReplyUiState navigator, VideoCommentViewModel commentViewModel, PlayerViewModel playerViewModel, PlayerStateHolder theme, Function1 onSeek, Context context, Function2 content, boolean isFullscreen, Function1 onReply, Function1 onBack, int changedFlags, int changedFlags1) {
        this.uiState = uiState;
        this.listState = listState;
        this.navigator = navigator;
        this.commentViewModel = commentViewModel;
        this.playerViewModel = playerViewModel;
        this.theme = theme;
        this.onSeek = onSeek;
        this.context = context;
        this.content = content;
        this.isFullscreen = isFullscreen;
        this.onReply = onReply;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // The first argument must be a Composer and the second an Integer, or the casts fail with
        // ClassCastException; the integer is unboxed and then ignored, so only the captured flags
        // shape the call.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is ORed into the first flag word before it is recomputed, while the second word is
        // recomputed with no bits added.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Fields go in constructor order, followed by the composer and the two recomputed flag
        // words.
        CinemaCurtainHelper.CommentSectionContent(this.uiState, this.listState, this.navigator, this.commentViewModel, this.playerViewModel, this.theme, this.onSeek, this.context, this.content, this.isFullscreen, this.onReply, this.onBack, composer, i, i2);
        return kotlin.Unit.INSTANCE;
    }
}
