/*
 * Composable item body for a lazy list. It captures every input of a video intro section, and when
 * invoked with a LazyItemScope, a Composer and changed bits it either renders the section through
 * VideoSectionContent.videoIntroBody or skips the group. Its one piece of composer state is a
 * remembered Function1, built on first composition and passed to videoIntroBody as
 * onImpressionChange on every later run. Tracing calls bracket the render only while a trace is in
 * progress.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.android.purebilibili.data.model.response.AiSummaryData;
import com.android.purebilibili.data.model.response.BgmInfo;
import com.android.purebilibili.data.model.response.ViewInfo;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Fields are stored exactly as given, with no null checks, and are read only in invoke.
 */
public final class VideoIntroLambda implements Function3 {
    public final ViewInfo videoInfo;
    public final List tags;
    public final boolean showDescription;
    public final boolean showActions;
    public final boolean showCover;
    public final int columnCount;
    public final float scrollFraction;
    public final boolean isSeason;
    public final boolean isLoading;
    public final Function0 onAvatarClick;
    public final Function0 onLikeClick;
    public final Function0 onCoinClick;
    public final Function0 onFavoriteClick;
    public final Function0 onShareClick;
    public final Function0 onDanmakuClick;
    public final Function1 onPartSelect;
    public final Function0 onPlayClick;
    public final Function0 onDownloadClick;
    public final Function0 onReportClick;
    public final Function0 onSummaryClick;
    public final boolean isCollected;
    public final boolean isFollowing;
    public final String subtitle;
    public final Integer likeCount;
    public final Integer coinCount;
    public final Function0 onAiSummaryClick;
    public final AiSummaryData aiSummary;
    public final PromptState promptState;
    public final Function0 onRetryClick;
    public final Function0 onDismissClick;
    public final NoteState noteState;
    public final Function0 onNoteEdit;
    public final Function0 onNoteDelete;
    public final Function0 onNoteSave;
    public final Function1 onTagClick;
    public final Function2 onRatingChange;
    public final BgmInfo bgmInfo;
    public final List relatedCards;
    public final List recommendations;
    public final Function1 onRecommendClick;
    public final Function1 onCardClick;
    public final Function1 onDescriptionClick;
    public final Function2 onReplySubmit;
    public final String sectionTitle;
    public final boolean isLocked;
    public final boolean isPremium;
    public final boolean isVisible;

    /**
     * Argument order matches field order, and the call in invoke passes the fields on in that same
     * order, with the remembered callback inserted after onSummaryClick.
     */
    public VideoIntroLambda(ViewInfo videoInfo, List tags, boolean showDescription, boolean showActions, boolean showCover, int columnCount, float scrollFraction, boolean isSeason, boolean isLoading, Function0 onAvatarClick, Function0 onLikeClick, Function0 onCoinClick, Function0 onFavoriteClick, Function0 onShareClick, Function0 onDanmakuClick, Function1 onPartSelect, Function0 onPlayClick, Function0 onDownloadClick, Function0 onReportClick, Function0 onSummaryClick, boolean isCollected, boolean isFollowing, String subtitle, Integer likeCount, Integer coinCount, Function0 onAiSummaryClick, AiSummaryData aiSummary, PromptState promptState, Function0 onRetryClick, Function0 onDismissClick, NoteState noteState, Function0 onNoteEdit, Function0 onNoteDelete, Function0 onNoteSave, Function1 onTagClick, Function2 onRatingChange, BgmInfo bgmInfo, List relatedCards, List recommendations, Function1 onRecommendClick, Function1 onCardClick, Function1 onDescriptionClick, Function2 onReplySubmit, String sectionTitle, boolean isLocked, boolean isPremium, boolean isVisible) {
        this.videoInfo = videoInfo;
        this.tags = tags;
        this.showDescription = showDescription;
        this.showActions = showActions;
        this.showCover = showCover;
        this.columnCount = columnCount;
        this.scrollFraction = scrollFraction;
        this.isSeason = isSeason;
        this.isLoading = isLoading;
        this.onAvatarClick = onAvatarClick;
        this.onLikeClick = onLikeClick;
        this.onCoinClick = onCoinClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onShareClick = onShareClick;
        this.onDanmakuClick = onDanmakuClick;
        this.onPartSelect = onPartSelect;
        this.onPlayClick = onPlayClick;
        this.onDownloadClick = onDownloadClick;
        this.onReportClick = onReportClick;
        this.onSummaryClick = onSummaryClick;
        this.isCollected = isCollected;
        this.isFollowing = isFollowing;
        this.subtitle = subtitle;
        this.likeCount = likeCount;
        this.coinCount = coinCount;
        this.onAiSummaryClick = onAiSummaryClick;
        this.aiSummary = aiSummary;
        this.promptState = promptState;
        this.onRetryClick = onRetryClick;
        this.onDismissClick = onDismissClick;
        this.noteState = noteState;
        this.onNoteEdit = onNoteEdit;
        this.onNoteDelete = onNoteDelete;
        this.onNoteSave = onNoteSave;
        this.onTagClick = onTagClick;
        this.onRatingChange = onRatingChange;
        this.bgmInfo = bgmInfo;
        this.relatedCards = relatedCards;
        this.recommendations = recommendations;
        this.onRecommendClick = onRecommendClick;
        this.onCardClick = onCardClick;
        this.onDescriptionClick = onDescriptionClick;
        this.onReplySubmit = onReplySubmit;
        this.sectionTitle = sectionTitle;
        this.isLocked = isLocked;
        this.isPremium = isPremium;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object receiver, Object p1, Object p2) {
        LazyItemScope scope = (LazyItemScope) receiver;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // getClass throws NullPointerException when the receiver scope is null.
        scope.getClass();
        // The first argument is false only when bit 16 of changed is set and bit 1 is clear:
        // changed 16 gives false, while 0, 1 and 17 give true. Bit 1 is passed as the second
        // argument. When shouldExecute returns false, the body is skipped and skipToGroupEnd keeps
        // the composer's group structure in step.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Starts a trace section under a fixed key and source label; the matching
                // traceEventEnd after the body closes it, and both sit behind an isTraceInProgress
                // check.
                ComposerKt.traceEventStart(-1609320813, changed, -1, "com.android.purebilibili.feature.video.screen.VideoIntroTab.<anonymous>.<anonymous>.<anonymous> (VideoContentSection.kt:799)");
            }
            // Reads this group's remembered slot. Composer.Companion.getEmpty() marks a slot that
            // has never been written, so CaseDispatcher(13) is created and stored only on the
            // first composition, and the same instance is reused afterwards.
            Object rememberedValue = composer.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            if (rememberedValue == obj) {
                rememberedValue = new CaseDispatcher(13);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onImpressionChange = (Function1) rememberedValue;
            int viewInfoStable = ViewInfo.$stable;
            // Packs AiSummaryData.$stable into the bits from 21 upward and sets the low value 6: a
            // $stable of 0 gives 6, and 1 gives 2097152 + 6 = 2097158.
            int aiSummaryStable = AiSummaryData.$stable << 21 | 6;
            // Hands every captured field to videoIntroBody in field order, with onImpressionChange
            // placed after onSummaryClick. The composer and five trailing ints follow:
            // viewInfoStable, 0, aiSummaryStable, 64 and 0.
            VideoSectionContent.videoIntroBody(videoInfo, tags, showDescription, showActions, showCover, columnCount, scrollFraction, isSeason, isLoading, onAvatarClick, onLikeClick, onCoinClick, onFavoriteClick, onShareClick, onDanmakuClick, onPartSelect, onPlayClick, onDownloadClick, onReportClick, onSummaryClick, onImpressionChange, isCollected, isFollowing, subtitle, likeCount, coinCount, onAiSummaryClick, aiSummary, promptState, onRetryClick, onDismissClick, noteState, onNoteEdit, onNoteDelete, onNoteSave, onTagClick, onRatingChange, bgmInfo, relatedCards, recommendations, onRecommendClick, onCardClick, onDescriptionClick, onReplySubmit, sectionTitle, isLocked, isPremium, isVisible, composer, viewInfoStable, 0, aiSummaryStable, 64, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Both the render path and the skip path end here with the same UnitHolder.INSTANCE
        // result.
        return UnitHolder.INSTANCE;
    }
}
