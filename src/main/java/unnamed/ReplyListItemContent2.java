/*
 * Draws one reply row of a lazy comment list for a given index. It reads the reply from items and
 * the current CommentListState from stateHolder, derives the comment id, reply mode, pending and
 * expanded flags, and remembers each callback in composition slots keyed on the view model, the
 * reply or the passed lambdas. Everything goes to CommentReplyKt.ReplyItemRow, or the whole group
 * is skipped when Compose reports nothing changed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReplyListItemContent2 implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final VideoCommentViewModel viewModel;
    public final Function1 onReplyAction;
    public final kotlin.jvm.functions.Function4 nestedContent;
    public final Function1 onLikeAction;
    public final State stateHolder;
    public final Function1 onAuthorClick;
    public final Long pendingReplyId;
    public final Function1 onExpandClick;
    public final boolean enabled;

    public ReplyListItemContent2(ItemList items, boolean enabled, VideoCommentViewModel viewModel, Function1 onReplyAction, kotlin.jvm.functions.Function4 nestedContent, Function1 onLikeAction, Function1 onAuthorClick, Long pendingReplyId, Function1 onExpandClick, State stateHolder) {
        this.items = items;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.onReplyAction = onReplyAction;
        this.nestedContent = nestedContent;
        this.onLikeAction = onLikeAction;
        this.onAuthorClick = onAuthorClick;
        this.pendingReplyId = pendingReplyId;
        this.onExpandClick = onExpandClick;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object $composer, Object $changed) {
        // Composer and mask arrive boxed; dirty gains per-argument change bits, 4 or 2 for the
        // scope and 32 or 16 for the index, only when the caller left them unset.
        int $dirty;
        LazyItemScope $this$items = (LazyItemScope) scope;
        int index2 = ((Number) index).intValue();
        Composer $composer2 = (Composer) $composer;
        $dirty = ((Number) $changed).intValue();
        if (($dirty & 6) == 0) {
            $dirty |= $composer2.changed($this$items) ? 4 : 2;
        }
        if ((($dirty & 48) == 0)) {
            $dirty |= $composer2.changed(index2) ? 32 : 16;
        }
        // Runs unless (dirty & 147) equals 146, meaning scope and index unchanged with bit 128 set
        // and bit 0 clear; dirty 2|16|128=146 may skip, while a changed index gives 2|32|128=162,
        // masked to 130, so it runs.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end run only while tracing is active and must stay paired.
                ComposerKt.traceEventStart(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index must lie within items, or get throws.
            ReplyItem reply = (ReplyItem) items.get(index2);
            // This replace group must be closed by endReplaceGroup before the trace ends.
            $composer2.startReplaceGroup(1287554412);
            State stateHolder = this.stateHolder;
            // Reading the State value during composition ties this row to later changes of the
            // comment list state.
            final long cachedCommentId = ((CommentListState) stateHolder.getValue()).commentId;
            final boolean cachedReplyMode = ((CommentListState) stateHolder.getValue()).replyMode;
            // True when the reply's rpid, boxed to Long, is in pendingReplyIds.
            final boolean cachedIsPending = ((CommentListState) stateHolder.getValue()).pendingReplyIds.contains(Long.valueOf(reply.getRpid()));
            final boolean cachedIsExpanded = CommentReplyKt.isReplyExpanded(((CommentListState) stateHolder.getValue()).expansionState, ((CommentListState) stateHolder.getValue()).commentId, reply);

            // 缓存 Lambda
            Object cached;
            // rememberedValue reads slots in call order, so these remember blocks must keep their
            // order and count across recompositions.
            cached = $composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (cached == companion.getEmpty()) {
                // This slot has no keys, so the constant is stored once and reused.
                cached = ClientSettingsProvider.FIFTH;
                $composer2.updateRememberedValue(cached);
            }
            final Function0 cachedDismissReplyMode;
            cachedDismissReplyMode = (Function0) cached;

            VideoCommentViewModel viewModel = this.viewModel;
            boolean viewModelChanged = $composer2.changedInstance(viewModel);
            Object cachedOnReplyLong;
            cachedOnReplyLong = $composer2.rememberedValue();
            // Rebuilt only when the view model instance changes or the slot is fresh.
            if ((viewModelChanged) || cachedOnReplyLong == companion.getEmpty()) {
                cachedOnReplyLong = new ReplyCallbackFactory(viewModel, 4);
                $composer2.updateRememberedValue(cachedOnReplyLong);
            }
            final Function2 cachedOnLoadMore;
            cachedOnLoadMore = (Function2) cachedOnReplyLong;

            // The non-short-circuit | makes both changedInstance calls run every time, keeping the
            // slot sequence stable; || would skip the second check whenever the first reports a
            // change.
            boolean finalCached3 = $composer2.changedInstance(viewModel) | $composer2.changedInstance(reply);
            Object cachedOnExpandReplies;
            cachedOnExpandReplies = $composer2.rememberedValue();
            if ((finalCached3) || cachedOnExpandReplies == companion.getEmpty()) {
                cachedOnExpandReplies = new ReplyActionLambda2(viewModel, reply, 3);
                $composer2.updateRememberedValue(cachedOnExpandReplies);
            }
            final Function0 cachedOnTranslate;
            cachedOnTranslate = (Function0) cachedOnExpandReplies;

            Function1 onLikeAction = this.onLikeAction;
            // Keyed on the like action and the reply, so a new lambda from the parent rebuilds it.
            boolean cachedOnLongPressReply = $composer2.changed(onLikeAction) | $composer2.changedInstance(reply);
            Object cachedOnReport;
            cachedOnReport = $composer2.rememberedValue();
            if ((cachedOnLongPressReply) || cachedOnReport == companion.getEmpty()) {
                cachedOnReport = new ReplyActionLambda(onLikeAction, reply, 4);
                $composer2.updateRememberedValue(cachedOnReport);
            }
            final Function0 cachedOnResumePlayback;
            cachedOnResumePlayback = (Function0) cachedOnReport;

            finalCached3 = $composer2.changedInstance(viewModel) | $composer2.changedInstance(reply);
            Object cachedOnResumePlayback2;
            cachedOnResumePlayback2 = $composer2.rememberedValue();
            if ((finalCached3) || cachedOnResumePlayback2 == companion.getEmpty()) {
                cachedOnResumePlayback2 = new ReportCommentHandler(viewModel, reply, 1);
                $composer2.updateRememberedValue(cachedOnResumePlayback2);
            }
            final Function1 cachedOnReplyLongPress;
            cachedOnReplyLongPress = (Function1) cachedOnResumePlayback2;

            finalCached3 = $composer2.changedInstance(viewModel) | $composer2.changedInstance(reply);
            Object cachedOnParentCommentClick;
            cachedOnParentCommentClick = $composer2.rememberedValue();
            if ((finalCached3) || cachedOnParentCommentClick == companion.getEmpty()) {
                cachedOnParentCommentClick = new ReplyActionLambda2(viewModel, reply, 4);
                $composer2.updateRememberedValue(cachedOnParentCommentClick);
            }
            final Function0 cachedOnPlaySecondary2;
            cachedOnPlaySecondary2 = (Function0) cachedOnParentCommentClick;

            Function1 onExpandClick = this.onExpandClick;
            // Keyed only on onExpandClick; the reply is not captured here.
            boolean cachedOnVideoClick = $composer2.changed(onExpandClick);
            Object cachedOnVideoClick2;
            cachedOnVideoClick2 = $composer2.rememberedValue();
            if ((cachedOnVideoClick) || cachedOnVideoClick2 == companion.getEmpty()) {
                cachedOnVideoClick2 = new ReportLambda(onExpandClick, 4);
                $composer2.updateRememberedValue(cachedOnVideoClick2);
            }
            final Function1 cachedOnReportReply;
            cachedOnReportReply = (Function1) cachedOnVideoClick2;

            // The literal nulls, falses and trailing ints belong to this fixed call shape and must
            // change together with ReplyItemRow's parameters.
            CommentReplyKt.ReplyItemRow(reply, cachedCommentId, cachedReplyMode, cachedIsPending, null, false, enabled,
                    cachedDismissReplyMode, cachedOnLoadMore, this.onReplyAction, nestedContent, false, cachedOnTranslate,
                    cachedOnResumePlayback, null, cachedOnReplyLongPress, cachedIsExpanded, cachedOnPlaySecondary2, null,
                    onAuthorClick, pendingReplyId, cachedOnReportReply, $composer2, 12582912, 0, 0, 4769840);
            $composer2.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still moves the composer past this group, leaving the row as last drawn.
            $composer2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
