/*
 * Item content for a Compose lazy list of video comment replies. For the reply at the given index
 * it gathers comment state, player data and view-model callbacks, then renders the row through
 * CommentReplyKt.CommentReplyItem. Each callback handed to the row is cached in the composer with
 * rememberedValue and rebuilt only when something it captures changes, so the row gets stable
 * lambdas across recompositions. The constructor captures the list, state holders and view models
 * once, and invoke runs per item and per recomposition. Compose matches remembered slots by call
 * order, so the sequence of remember blocks and groups must be the same on every run.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The lazy list calls this with the item scope, the item index, the composer and a $changed flag
 * word, in that order.
 */
public final class ReplyItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Read by index on each invocation; an index outside the list makes get throw.
     */
    public final List replies;
    public final PlaySuccess playSuccess;
    public final CommentListState commentListState;
    public final VideoCommentViewModel commentViewModel;
    public final boolean extraFlag;
    public final PlayerStateHolder playerStateHolder;
    public final PlayerViewModel playerViewModel;
    public final Function1 onReplyAction;
    public final Function1 onReplyCallback;
    /**
     * These five state holders are handed together to the StateUpdater built below.
     */
    public final MutableState replyState;
    public final MutableIntState replyIndexState;
    public final MutableState replyTextState;
    public final MutableState replyTargetState;
    public final MutableState replyDialogState;

    public ReplyItemContent(List list, PlaySuccess playSuccess, CommentListState commentListState, VideoCommentViewModel videoCommentViewModel, boolean extraFlag, PlayerStateHolder playerStateHolder, PlayerViewModel playerViewModel, Function1 onReplyAction, Function1 onReplyCallback, MutableState replyState, MutableIntState replyIndexState, MutableState replyTextState, MutableState replyTargetState, MutableState replyDialogState) {
        this.replies = list;
        this.playSuccess = playSuccess;
        this.commentListState = commentListState;
        this.commentViewModel = videoCommentViewModel;
        this.extraFlag = extraFlag;
        this.playerStateHolder = playerStateHolder;
        this.playerViewModel = playerViewModel;
        this.onReplyAction = onReplyAction;
        this.onReplyCallback = onReplyCallback;
        this.replyState = replyState;
        this.replyIndexState = replyIndexState;
        this.replyTextState = replyTextState;
        this.replyTargetState = replyTargetState;
        this.replyDialogState = replyDialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        // If the caller left the scope bits unset, record whether the scope changed: 4 means
        // changed and 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(items) ? 4 : 2;
        }
        // The same check for the index, using 32 for changed and 16 for unchanged.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(index) ? 32 : 16;
        }
        // Skipping is possible only when the masked flags equal 146, which needs both unchanged
        // markers 2 and 16 plus the 128 bit, with the 1 bit clear. shouldExecute then makes the
        // final decision.
        if (composer.shouldExecute((intValue & 147) != 146, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, intValue, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The reply for this row. Several caches below key on this instance, so a new
            // ReplyItem object rebuilds them.
            ReplyItem replyItem = (ReplyItem) this.replies.get(index);
            // Opens the row's replace group, which is closed after CommentReplyItem returns; the
            // start and end calls must stay paired.
            composer.startReplaceGroup(1387464883);
            PlaySuccess playSuccess = this.playSuccess;
            // The video owner's id; it is passed to the row and also to canManageReply below.
            long mid = playSuccess.info.getOwner().getMid();
            CommentListState commentListState = this.commentListState;
            boolean upOnly = commentListState.upOnly;
            long currentUserMid = commentListState.currentUserMid;
            // Selection is tracked by rpid, so the row shows as selected when its id is in
            // selectedRpids.
            boolean contains = commentListState.selectedRpids.contains(replyItem.getRpid());
            Map map = playSuccess.emoteMap;
            VideoCommentViewModel videoCommentViewModel = this.commentViewModel;
            boolean changedInstance = composer.changedInstance(videoCommentViewModel);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt when the view model instance changes, or on first composition when the slot
            // is empty. The object refers to VideoCommentViewModel.openSubReply, which takes a
            // ReplyItem and a long, and is later used as a Function2.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BiometricAuthFunction(2, videoCommentViewModel, VideoCommentViewModel.class, "openSubReply", "openSubReply(Lcom/android/purebilibili/data/model/response/ReplyItem;J)V", 0, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            FunctionModifiers functionModifiers = (FunctionModifiers) rememberedValue;
            long videoDurationMs = playSuccess.videoDurationMs;
            // Non-positive durations become null: 0 gives null, while 125000 is passed on as
            // 125000.
            Long durationMs = videoDurationMs > 0L ? Long.valueOf(videoDurationMs) : null;
            // The reply counts as liked if its action is 1 or its rpid is in the likedRpids set.
            boolean liked = replyItem.getAction() == 1 || commentListState.likedRpids.contains(replyItem.getRpid());
            boolean canManage = CommentReplyKt.canManageReply(currentUserMid, playSuccess.info.getOwner().getMid(), replyItem);
            Function0 ownReplyAction;
            // Only the signed-in user's own replies get this action
            if (currentUserMid > 0L && replyItem.getMid() == currentUserMid) {
                // Each branch opens its own replace group with a distinct key. Switching between
                // an own reply and someone else's therefore swaps whole groups instead of
                // misaligning slots.
                composer.startReplaceGroup(1389344474);
                boolean changedInstance2 = composer.changedInstance(videoCommentViewModel) | composer.changedInstance(replyItem);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new ReplyActionLambda2(videoCommentViewModel, replyItem, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ownReplyAction = (Function0) rememberedValue2;
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the slot structure parallel with the other branch; replies
                // by others get no action here.
                composer.startReplaceGroup(1389442372);
                composer.endReplaceGroup();
                ownReplyAction = null;
            }
            Object rememberedValue3 = composer.rememberedValue();
            // No keys are checked, so the constant UnitSupplier.FOURTH is stored once on first
            // composition.
            if (rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = UnitSupplier.FOURTH;
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 unitSupplier = (Function0) rememberedValue3;
            Function2 onOpenSubReply = (Function2) functionModifiers;
            PlayerStateHolder playerStateHolder = this.playerStateHolder;
            boolean changedInstance3 = composer.changedInstance(playerStateHolder);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // Built with kind 3 around the player state holder and rebuilt whenever that
                // holder instance changes.
                rememberedValue4 = new KeyNavLambda(playerStateHolder, 3);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 playerCallback = (Function1) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            // Built only on first composition, so it keeps the five state holders that were
            // captured at that time.
            if (rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new StateUpdater(this.replyState, this.replyIndexState, this.replyTextState, this.replyTargetState, this.replyDialogState, 1);
                composer.updateRememberedValue(rememberedValue5);
            }
            kotlin.jvm.functions.Function4 itemContentFunction = (kotlin.jvm.functions.Function4) rememberedValue5;
            // Using | instead of || makes both changedInstance checks run. Each check reads its
            // own slot, so short-circuiting would shift every slot read after it.
            boolean changedInstance4 = composer.changedInstance(videoCommentViewModel) | composer.changedInstance(replyItem);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue6 == Composer.Companion.getEmpty()) {
                // Kind 2 of ReplyActionLambda2; the same class with kinds 1 and 0 backs the
                // own-reply action and the default action.
                Object replyActionLambda = new ReplyActionLambda2(videoCommentViewModel, replyItem, 2);
                composer.updateRememberedValue(replyActionLambda);
                rememberedValue6 = replyActionLambda;
            }
            Function0 replyAction = (Function0) rememberedValue6;
            PlayerViewModel playerViewModel = this.playerViewModel;
            boolean changedInstance5 = composer.changedInstance(playerViewModel) | composer.changedInstance(replyItem);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue7 == Composer.Companion.getEmpty()) {
                // ItemClickAction2 with kind 21 pairs the player view model with this reply, and
                // is rebuilt if either instance changes.
                Object itemClickAction = new ItemClickAction2(playerViewModel, replyItem, 21);
                composer.updateRememberedValue(itemClickAction);
                rememberedValue7 = itemClickAction;
            }
            Function0 playerAction = (Function0) rememberedValue7;
            boolean changedInstance6 = composer.changedInstance(videoCommentViewModel) | composer.changedInstance(replyItem);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue8 == Composer.Companion.getEmpty()) {
                // The report handler is keyed on both the view model and the reply, like the reply
                // actions.
                Object reportCommentHandler = new ReportCommentHandler(videoCommentViewModel, replyItem, 0);
                composer.updateRememberedValue(reportCommentHandler);
                rememberedValue8 = reportCommentHandler;
            }
            Function1 reportCallback = (Function1) rememberedValue8;
            boolean changedInstance7 = composer.changedInstance(videoCommentViewModel) | composer.changedInstance(replyItem);
            Object rememberedValue9 = composer.rememberedValue();
            if (changedInstance7 || rememberedValue9 == Composer.Companion.getEmpty()) {
                ReplyActionLambda2 replyActionLambda2 = new ReplyActionLambda2(videoCommentViewModel, replyItem, 0);
                composer.updateRememberedValue(replyActionLambda2);
                rememberedValue9 = replyActionLambda2;
            }
            Function0 replyDefaultAction = (Function0) rememberedValue9;
            Function1 replyCallback = this.onReplyCallback;
            // changed compares by equality rather than by instance, so a new but equal callback
            // keeps the cached wrapper.
            boolean changed = composer.changed(replyCallback);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed || rememberedValue10 == Composer.Companion.getEmpty()) {
                Object reportLambda = new ReportLambda(replyCallback, 3);
                composer.updateRememberedValue(reportLambda);
                rememberedValue10 = reportLambda;
            }
            Function1 callbackWrapper = (Function1) rememberedValue10;
            // The first flag argument combines ReplyItem.$stable with fixed bits. The trailing
            // integers after composer are positional and must match the callee's parameter order.
            int i = ReplyItem.$stable | 0xc00000;
            // The literal false and null fill fixed parameter slots; moving any argument changes
            // which parameter receives it.
            CommentReplyKt.CommentReplyItem(replyItem, mid, upOnly, contains, map, false, this.extraFlag, unitSupplier, onOpenSubReply, playerCallback, itemContentFunction, liked, replyAction, playerAction, ownReplyAction, reportCallback, canManage, replyDefaultAction, null, this.onReplyAction, durationMs, callbackWrapper, composer, i, 6, 0, 4735008);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the previous output is reused without running the body.
            composer.skipToGroupEnd();
        }
        // Unit is returned on both paths because the Function4 contract requires a value.
        return kotlin.Unit.INSTANCE;
    }
}
