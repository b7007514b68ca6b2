/*
 * Replays a composable screen call when its composition scope restarts. The object captures the 36
 * values passed to CinemaCurtainHelper.renderCinemaCurtain together with four change-flag words.
 * Each invoke forwards every captured value unchanged, in field order, with the Composer it was
 * handed. The flag words are refreshed through RecomposeScopeImplKt.updateChangedFlags, and the
 * first one also gets bit 0, the force bit. The stored values are final, so every replay uses the
 * arguments captured when the object was built.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2 {
    public final ContentTabState $tabState;
    public final UiState $uiState;
    public final CommentState $commentState;
    public final PlayerViewModel $playerViewModel;
    public final VideoCommentViewModel $commentViewModel;
    public final Configuration $configuration;
    public final boolean $isFullscreen;
    /**
     * The initial page is a boxed Integer and is passed on as is, so it may be null.
     */
    public final Integer $initialPage;
    public final List $items;
    public final PlayerSnapshot $playerSnapshot;
    public final String $title;
    public final String $subtitle;
    public final Function0 $onBack;
    public final Function1 $onSeek;
    public final Function1 $onSelect;
    public final Function0 $onRetry;
    public final Function0 $onRefresh;
    public final boolean $isLoading;
    public final Function0 $onPlay;
    public final boolean $isPlaying;
    public final Function0 $onPause;
    public final String $badge;
    public final Function1 $onDanmaku;
    public final String $label;
    public final Function1 $onQuality;
    public final int $quality;
    public final Function1 $onSpeed;
    public final boolean $showDanmaku;
    public final Function2 $onSubmit;
    public final boolean $showComments;
    public final Function1 $onCommentLike;
    public final Function1 $onCommentReply;
    public final PlayMode $playMode;
    public final Function0 $onFullscreen;
    public final boolean $isTablet;
    public final int $pageIndex;
    /**
     * These four words carry the per-parameter change slots for the forwarded values, in the same
     * order as the fields above.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;

    /**
     * The parameters pair with the fields in declaration order. The last four ints are the flag
     * words, and the int before them is the page index. Swapping two Function0 or Function1
     * arguments compiles without error but wires the wrong callback.
     */
    public ContentRecomposer(ContentTabState contentTabState, UiState uiState, CommentState commentState, PlayerViewModel playerViewModel, VideoCommentViewModel videoCommentViewModel, Configuration configuration, boolean z, Integer num, List list, PlayerSnapshot playerSnapshot, String str, String str2, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03, boolean z2, Function0 function04, boolean z3, Function0 function05, String str3, Function1 function13, String str4, Function1 function14, int i, Function1 function15, boolean z4, Function2 function2, boolean z5, Function1 function16, Function1 function17, PlayMode playMode, Function0 function06, boolean z6, int i2, int i3, int i4, int i5, int i6) {
        this.$tabState = contentTabState;
        this.$uiState = uiState;
        this.$commentState = commentState;
        this.$playerViewModel = playerViewModel;
        this.$commentViewModel = videoCommentViewModel;
        this.$configuration = configuration;
        this.$isFullscreen = z;
        this.$initialPage = num;
        this.$items = list;
        this.$playerSnapshot = playerSnapshot;
        this.$title = str;
        this.$subtitle = str2;
        this.$onBack = function0;
        this.$onSeek = function1;
        this.$onSelect = function12;
        this.$onRetry = function02;
        this.$onRefresh = function03;
        this.$isLoading = z2;
        this.$onPlay = function04;
        this.$isPlaying = z3;
        this.$onPause = function05;
        this.$badge = str3;
        this.$onDanmaku = function13;
        this.$label = str4;
        this.$onQuality = function14;
        this.$quality = i;
        this.$onSpeed = function15;
        this.$showDanmaku = z4;
        this.$onSubmit = function2;
        this.$showComments = z5;
        this.$onCommentLike = function16;
        this.$onCommentReply = function17;
        this.$playMode = playMode;
        this.$onFullscreen = function06;
        this.$isTablet = z6;
        this.$pageIndex = i2;
        this.$$changed = i3;
        this.$$changed1 = i4;
        this.$$changed2 = i5;
        this.$$changed3 = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer for this restart; any other type throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i2 = this.$$changed;
        // Only the first word gets bit 0 ORed in. This forces the replayed call to run its body,
        // just as the dirty & 1 argument to shouldExecute does in WebViewScreen.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
        int i3 = this.$$changed1;
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i3);
        int i4 = this.$$changed2;
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i4);
        int i5 = this.$$changed3;
        // The Composer goes after the 36 values and before the four refreshed flag words, so this
        // order must match renderCinemaCurtain exactly.
        CinemaCurtainHelper.renderCinemaCurtain(this.$tabState, this.$uiState, this.$commentState, this.$playerViewModel, this.$commentViewModel, this.$configuration, this.$isFullscreen, this.$initialPage, this.$items, this.$playerSnapshot, this.$title, this.$subtitle, this.$onBack, this.$onSeek, this.$onSelect, this.$onRetry, this.$onRefresh, this.$isLoading, this.$onPlay, this.$isPlaying, this.$onPause, this.$badge, this.$onDanmaku, this.$label, this.$onQuality, this.$quality, this.$onSpeed, this.$showDanmaku, this.$onSubmit, this.$showComments, this.$onCommentLike, this.$onCommentReply, this.$playMode, this.$onFullscreen, this.$isTablet, this.$pageIndex, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, RecomposeScopeImplKt.updateChangedFlags(i5));
        return kotlin.Unit.INSTANCE;
    }
}
