/*
 * A composable body that lays out the root of a sub-reply detail view: a Box, tagged for tests,
 * holding one reply item. On each composition it builds or reuses remembered callbacks for user
 * click, delete, like, submit and dismiss, each bound to the stored reply, and works out whether
 * the reply shows as liked. Delete is offered only for replies by the given mid, submit only when
 * a submit handler exists; the other stored values pass straight to the reply item composable.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import com.android.purebilibili.data.model.response.ReplyItem;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubReplyDetailRootContent implements Function2 {

    public final ReplyItem reply;

    public final VideoCommentAppearance uiState;

    public final long replyId;

    public final Map emotes;

    public final boolean isEnabled;

    public final Function1 onEmoteClick;

    public final kotlin.jvm.functions.Function4 inputState;

    public final Function1 onUserClick;

    /**
     * A value of zero or less turns off the delete action for every reply.
     */
    public final long upMid;

    public final Function1 onDelete;

    public final Function1 onLike;

    /**
     * Looked up by rpid only when the reply's own action is not 1.
     */
    public final Set likedRpids;

    public final Function1 onSelect;

    public final Long selectedRpid;

    /**
     * May be null, in which case no submit action is passed on.
     */
    public final Function2 onSubmit;

    public final Function1 onDismiss;

    public SubReplyDetailRootContent(ReplyItem reply, VideoCommentAppearance uiState, long replyId, Map emotes, boolean isEnabled, Function1 onEmoteClick, kotlin.jvm.functions.Function4 inputState, Function1 onUserClick, long upMid, Function1 onDelete, Function1 onLike, Set likedRpids, Function1 onSelect, Long selectedRpid, Function2 onSubmit, Function1 onDismiss) {
        this.reply = reply;
        this.uiState = uiState;
        this.replyId = replyId;
        this.emotes = emotes;
        this.isEnabled = isEnabled;
        this.onEmoteClick = onEmoteClick;
        this.inputState = inputState;
        this.onUserClick = onUserClick;
        this.upMid = upMid;
        this.onDelete = onDelete;
        this.onLike = onLike;
        this.likedRpids = likedRpids;
        this.onSelect = onSelect;
        this.selectedRpid = selectedRpid;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        // The body runs when the low two bits of flags are not 2 or bit 0 is set; otherwise the
        // composer may skip it and the else branch calls skipToGroupEnd.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing wraps the body only while a trace is running; traceEventEnd below closes
                // it.
                ComposerKt.traceEventStart(2114300133, flags, -1, "com.android.purebilibili.feature.video.ui.components.SubReplyDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubReplyDetailComponents.kt:619)");
            }
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "subreply_detail_root");
            // Box policy with top-start alignment and no propagation of min constraints to the
            // child.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // A missing applier is reported before any node is created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new layout node is created while inserting, otherwise the existing one is reused;
            // endNode further down must close it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are set through the
            // updater, so they also apply to a reused node.
            Composer updater = Updater.constructor_impl(composer);
            ComposeNodeSetter.setMeasurePolicyAndLocals(companion, updater, policy, updater, localMap);
            Updater.set_impl_2(updater, materialized, NodeSetHelper.setCompositeKeyHash(companion, updater, keyHash, updater));
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Function1 onUserClick = this.onUserClick;
            boolean userClickChanged = composer.changed(onUserClick);
            ReplyItem reply = this.reply;
            // Each remembered callback is rebuilt when its handler or the reply instance changes,
            // or when the slot is still empty; otherwise the earlier object is reused.
            boolean userClickInvalid = userClickChanged | composer.changedInstance(reply);
            Object rememberedUserClick = composer.rememberedValue();
            if (userClickInvalid || rememberedUserClick == Composer.Companion.getEmpty()) {
                rememberedUserClick = new ReplyCallbackAction(onUserClick, reply, 2);
                composer.updateRememberedValue(rememberedUserClick);
            }
            Function0 userClickAction = (Function0) rememberedUserClick;
            long upMid = this.upMid;
            Function1 submitAction = null;
            Function0 deleteAction;
            // Deleting is only offered when the reply belongs to the given mid
            if (upMid > 0L && reply.getMid() == upMid) {
                // Both branches open and close a replace group so the slot table lines up whether
                // or not a delete callback is remembered.
                composer.startReplaceGroup(613997816);
                Function1 onDelete = this.onDelete;
                boolean deleteInvalid = composer.changed(onDelete) | composer.changedInstance(reply);
                Object rememberedDelete = composer.rememberedValue();
                if (deleteInvalid || rememberedDelete == Composer.Companion.getEmpty()) {
                    rememberedDelete = new ReplyCallbackAction(onDelete, reply, 3);
                    composer.updateRememberedValue(rememberedDelete);
                }
                deleteAction = (Function0) rememberedDelete;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(614106718);
                composer.endReplaceGroup();
                deleteAction = null;
            }
            Function1 onLike = this.onLike;
            boolean likeInvalid = composer.changed(onLike) | composer.changedInstance(reply);
            Object rememberedLike = composer.rememberedValue();
            if (likeInvalid || rememberedLike == Composer.Companion.getEmpty()) {
                rememberedLike = new ReplyCallbackAction(onLike, reply, 4);
                composer.updateRememberedValue(rememberedLike);
            }
            Function0 likeAction = (Function0) rememberedLike;
            boolean liked;
            // A reply whose action is 1 counts as liked; otherwise it is liked only if likedRpids
            // holds its rpid, e.g. action 0 with rpid in the set is liked.
            if (reply.getAction() != 1) {
                Long rpid = reply.getRpid();
                liked = likedRpids.contains(rpid);
            } else {
                liked = true;
            }
            Function2 onSubmit = this.onSubmit;
            // Both branches open a group that the shared endReplaceGroup after the if closes,
            // keeping groups balanced either way.
            if (onSubmit == null) {
                composer.startReplaceGroup(614467620);
            } else {
                composer.startReplaceGroup(614467621);
                boolean submitInvalid = composer.changed(onSubmit) | composer.changedInstance(reply);
                Object rememberedSubmit = composer.rememberedValue();
                if (submitInvalid || rememberedSubmit == Composer.Companion.getEmpty()) {
                    rememberedSubmit = new ReplyArgCallback(onSubmit, reply, 1);
                    composer.updateRememberedValue(rememberedSubmit);
                }
                submitAction = (Function1) rememberedSubmit;
            }
            composer.endReplaceGroup();
            Function1 onDismiss = this.onDismiss;
            boolean dismissChanged = composer.changed(onDismiss);
            Object rememberedDismiss = composer.rememberedValue();
            // The dismiss callback depends only on onDismiss, not on the reply.
            if (dismissChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                rememberedDismiss = new ForwardingCallback(onDismiss, 4);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function1 dismissAction = (Function1) rememberedDismiss;
            // The trailing ints are Compose bit masks for this call and must stay in step with its
            // parameter list if arguments are added, removed or moved.
            ReplyItemComposables.replyItem(reply, uiState, false, true, replyId, this.emotes, isEnabled, onEmoteClick, inputState, userClickAction, deleteAction, likeAction, liked, onSelect, selectedRpid, submitAction, dismissAction,
                    false, null, null, false, composer, 3072, 918552576, 6, 4);
            // Closes the Box node opened by startReusableNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
