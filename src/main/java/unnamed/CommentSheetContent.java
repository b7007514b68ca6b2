/*
 * Renders a comment sheet body by switching on a ThreadListVisibility value. Ordinal 0 emits an
 * empty group, ordinal 1 shows the top-level comment list, and ordinal 2 shows a sub-reply panel
 * built from the current sub-reply state. All inputs arrive through the constructor as state
 * holders, callbacks and a view model. Every call reads those states again, so the output follows
 * their latest values. For the panel, callbacks bound to the view model are cached in the
 * composition and rebuilt only when the view model instance changes. One adapter around
 * secondaryHandler is rebuilt whenever that handler changes instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The four invoke arguments follow the Compose content-lambda shape: a scope, the value being
 * shown, the Composer and a change mask.
 */
public final class CommentSheetContent implements kotlin.jvm.functions.Function4 {
    public final Function1 primaryHandler;
    public final Function1 secondaryHandler;
    public final Function0 action;
    public final VideoCommentViewModel viewModel;
    public final kotlin.jvm.functions.Function4 itemContent;
    public final Long targetId;
    public final Function1 tertiaryHandler;
    public final Function1 quaternaryHandler;
    /**
     * Holds a Boolean that is passed both to the list and to the panel.
     */
    public final State flagState;
    /**
     * Holds a SubReplyUiState; its rootReply decides whether the panel is drawn at all.
     */
    public final State subReplyState;
    public final boolean expanded;
    /**
     * Holds a User whose enabled, userId and option values are passed to the panel.
     */
    public final State userState;
    public final Map dataMap;

    /**
     * Parameter order differs from field order, so callers must follow this list and not the field
     * declarations.
     */
    public CommentSheetContent(final VideoCommentViewModel viewModel, final Function0 action, final Function1 primaryHandler, final Function1 secondaryHandler, final Function1 tertiaryHandler, final Function1 quaternaryHandler, final Long targetId, final kotlin.jvm.functions.Function4 itemContent, final Map dataMap, final boolean expanded, final State flagState, final State subReplyState, final State userState) {
        this.viewModel = viewModel;
        this.action = action;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.tertiaryHandler = tertiaryHandler;
        this.quaternaryHandler = quaternaryHandler;
        this.targetId = targetId;
        this.itemContent = itemContent;
        this.dataMap = dataMap;
        this.expanded = expanded;
        this.flagState = flagState;
        this.subReplyState = subReplyState;
        this.userState = userState;
    }

    @Override
    public final Object invoke(Object scope, Object visibility, Object composerArg, Object changedArg) {
        ThreadListVisibility threadListVisibility = (ThreadListVisibility) visibility;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Tracing runs only while a Compose trace is recording. The start call is paired with the
        // end call after the switch, and every branch that does not throw reaches it.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(702190821, intValue, -1, "com.android.purebilibili.feature.video.ui.components.VideoCommentSheetHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoCommentSheetHost.kt:684)");
        }
        // The switch is on the ordinal, so the order of the ThreadListVisibility constants decides
        // which content appears; reordering them changes the output.
        switch (threadListVisibility.ordinal()) {
            case 0:
                // An empty replace group still takes its own group key, so when the visibility
                // changes Compose replaces the previous branch's content instead of reusing its
                // slots.
                composer.startReplaceGroup(495640617);
                composer.endReplaceGroup();
                break;
            case 1:
                composer.startReplaceGroup(-1818791683);
                // Reading flagState during composition subscribes this content to it, so a change
                // in the flag recomposes the list.
                VideoCommentSection.CommentList(viewModel, (Boolean) flagState.getValue(), action, primaryHandler, secondaryHandler, tertiaryHandler, quaternaryHandler, targetId, itemContent, composer, 0);
                composer.endReplaceGroup();
                break;
            case 2:
                composer.startReplaceGroup(-1817887630);
                // A null root reply means there is nothing to show, and the else branch then emits
                // an empty group instead of the panel.
                ReplyItem replyItem = ((SubReplyUiState) subReplyState.getValue()).rootReply;
                if (replyItem != null) {
                    composer.startReplaceGroup(-1817729127);
                    java.util.List actionStats = ((SubReplyUiState) subReplyState.getValue()).items;
                    int pageNumber = ((SubReplyUiState) subReplyState.getValue()).page;
                    boolean loading = ((SubReplyUiState) subReplyState.getValue()).isLoading;
                    boolean complete = ((SubReplyUiState) subReplyState.getValue()).isEnd;
                    // The local named rootId actually holds the state's upMid value.
                    long rootId = ((SubReplyUiState) subReplyState.getValue()).upMid;
                    boolean userEnabled = ((User) userState.getValue()).enabled;
                    boolean flag = (Boolean) flagState.getValue();

                    // Function references are remembered per view model instance.
                    boolean openChanged = composer.changedInstance(viewModel);
                    // Each remember slot is consumed in call order. The first composition creates
                    // the reference, and later passes reuse it unless changedInstance reports a
                    // different view model.
                    Object openValue = composer.rememberedValue();
                    // The Empty marker means the slot has never been written, which is true on the
                    // first composition.
                    if (openChanged || openValue == Composer.Companion.getEmpty()) {
                        // The bound method takes one ReplyItem, so this reference is used as a
                        // Function1 further down.
                        openValue = new ViewModelActionRef(1, viewModel, VideoCommentViewModel.class, "openSubReplyConversation", "openSubReplyConversation(Lcom/android/purebilibili/data/model/response/ReplyItem;)V", 0, 1);
                        composer.updateRememberedValue(openValue);
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl openReference = (kotlin.jvm.internal.FunctionReferenceImpl) openValue;
                    // The order of these remember blocks must stay fixed, because slots are
                    // matched by position. Moving one block would hand a cached value to the wrong
                    // cast and fail with ClassCastException.
                    boolean closeChanged = composer.changedInstance(viewModel);
                    Object closeValue = composer.rememberedValue();
                    if (closeChanged || closeValue == Composer.Companion.getEmpty()) {
                        ViewModelActionRef closeAction = new ViewModelActionRef(0, viewModel, VideoCommentViewModel.class, "closeSubReplyConversation", "closeSubReplyConversation()V", 0, 12);
                        composer.updateRememberedValue(closeAction);
                        closeValue = closeAction;
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl closeReference = (kotlin.jvm.internal.FunctionReferenceImpl) closeValue;
                    // This is true exactly when the state's conversationAnchor is set.
                    boolean hasPendingAction = ((SubReplyUiState) subReplyState.getValue()).conversationAnchor != null;
                    Object replyOption = ((SubReplyUiState) subReplyState.getValue()).error;
                    long userId = ((User) userState.getValue()).userId;
                    boolean likeChanged = composer.changedInstance(viewModel);
                    Object likeValue = composer.rememberedValue();
                    if (likeChanged || likeValue == Composer.Companion.getEmpty()) {
                        ViewModelActionRef likeAction = new ViewModelActionRef(1, viewModel, VideoCommentViewModel.class, "likeComment", "likeComment(J)V", 0, 2);
                        composer.updateRememberedValue(likeAction);
                        likeValue = likeAction;
                    }
                    kotlin.jvm.internal.FunctionReferenceImpl likeReference = (kotlin.jvm.internal.FunctionReferenceImpl) likeValue;
                    boolean reportChanged = composer.changedInstance(viewModel);
                    Object reportValue = composer.rememberedValue();
                    if (reportChanged || reportValue == Composer.Companion.getEmpty()) {
                        // The bound method has the signature (long, int, String), and the cached
                        // value is used as a Function2.
                        ReportCommentRef reportAction = new ReportCommentRef(2, viewModel, VideoCommentViewModel.class, "reportComment", "reportComment(JILjava/lang/String;)V", 0, 1);
                        composer.updateRememberedValue(reportAction);
                        reportValue = reportAction;
                    }
                    Function2 reportComment = (Function2) reportValue;
                    Object userOption = ((User) userState.getValue()).option;
                    long totalCount = ((SubReplyUiState) subReplyState.getValue()).totalCount;
                    boolean firstActionChanged = composer.changedInstance(viewModel);
                    Object firstActionValue = composer.rememberedValue();
                    if (firstActionChanged || firstActionValue == Composer.Companion.getEmpty()) {
                        // VideoCommentAction kinds 5 and 6 give two different zero-argument
                        // actions on the same view model.
                        firstActionValue = new VideoCommentAction(viewModel, 5);
                        composer.updateRememberedValue(firstActionValue);
                    }
                    Function0 firstAction = (Function0) firstActionValue;
                    boolean secondActionChanged = composer.changedInstance(viewModel);
                    Object secondActionValue = composer.rememberedValue();
                    if (secondActionChanged || secondActionValue == Composer.Companion.getEmpty()) {
                        secondActionValue = new VideoCommentAction(viewModel, 6);
                        composer.updateRememberedValue(secondActionValue);
                    }
                    Function0 secondAction = (Function0) secondActionValue;
                    Function1 openConversation = (Function1) openReference;
                    Function0 closeConversation = (Function0) closeReference;
                    boolean firstNavChanged = composer.changedInstance(viewModel);
                    Object firstNavValue = composer.rememberedValue();
                    if (firstNavChanged || firstNavValue == Composer.Companion.getEmpty()) {
                        // CommentNavLambda kinds 2 and 3 give two different one-argument callbacks
                        // on the view model.
                        firstNavValue = new CommentNavLambda(viewModel, 2);
                        composer.updateRememberedValue(firstNavValue);
                    }
                    Function1 firstNav = (Function1) firstNavValue;
                    boolean secondNavChanged = composer.changedInstance(viewModel);
                    Object secondNavValue = composer.rememberedValue();
                    if (secondNavChanged || secondNavValue == Composer.Companion.getEmpty()) {
                        secondNavValue = new CommentNavLambda(viewModel, 3);
                        composer.updateRememberedValue(secondNavValue);
                    }
                    Function1 secondNav = (Function1) secondNavValue;
                    Function1 likeComment = (Function1) likeReference;
                    // This slot is keyed on secondaryHandler rather than on the view model, so a
                    // new handler instance from the caller rebuilds the adapter.
                    boolean handlerChanged = composer.changed(secondaryHandler);
                    Object adaptedValue = composer.rememberedValue();
                    if (handlerChanged || adaptedValue == Composer.Companion.getEmpty()) {
                        adaptedValue = new ClosureAdapter(secondaryHandler, 12);
                        composer.updateRememberedValue(adaptedValue);
                    }
                    Function1 adaptedHandler = (Function1) adaptedValue;
                    // The panel receives the states' current values and the cached callbacks. The
                    // trailing zeros carry no change information about any argument.
                    CommentItemComposables.SubReplyPanel(replyItem, actionStats, loading, complete, dataMap, firstAction, secondAction, expanded, action, quaternaryHandler, rootId, userEnabled, itemContent, primaryHandler, openConversation, closeConversation, hasPendingAction, replyOption, userId, firstNav, secondNav, likeComment, reportComment, userOption, tertiaryHandler, flag, adaptedHandler, targetId, pageNumber, totalCount, composer, 0, 0, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1815108387);
                    composer.endReplaceGroup();
                }
                // This closes the outer group opened for ordinal 2, after the inner group of
                // whichever sub-branch ran.
                composer.endReplaceGroup();
                break;
            default:
                // An ordinal beyond 2 throws here, which also skips traceEventEnd. A new
                // ThreadListVisibility constant therefore needs its own case.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
