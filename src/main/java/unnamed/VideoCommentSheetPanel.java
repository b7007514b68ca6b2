/*
 * Holds every argument of the comment sheet panel and draws the panel when invoked as the content
 * of an animated slide-in, as a Compose lambda taking a scope, a composer and change flags. The
 * constructor stores each value once in a public final field. Each later call to invoke hands this
 * whole object to CommentSheetPartsKt.VideoCommentSheetPanelBody with the caller's composer. The
 * body therefore reads the current values from the panel itself, not from arguments passed one by
 * one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The comment sheet that VideoCommentSheetContent slides in (in no file; written from that one call): the content of its
 * AnimatedVisibility, which draws the sheet ({@code CommentSheetPartsKt.VideoCommentSheetPanelBody}) at [heightDp].
 */
public final class VideoCommentSheetPanel implements Function3 {
    /**
     * All fields are set once in the constructor and never changed; the states and mutable states
     * among them are shared by reference, so a change made through them shows at the next
     * composition.
     */
    public final float heightDp;
    public final State contentState;
    public final boolean expanded;
    public final ThreadListVisibility sheetState;
    public final State heightState;
    public final VideoCommentAppearance appearance;
    public final InteractiveOverlayProgressVisual progressVisual;
    public final MutableState showReplies;
    public final MutableState replyTarget;
    public final MutableState sortMode;
    public final MutableState inputText;
    public final MutableState selectedComment;
    public final VideoCommentViewModel viewModel;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final Function1 onReply;
    public final Function1 onLike;
    public final Function1 onMore;
    /**
     * Boxed Long, so the value may be null where no parent comment is meant.
     */
    public final Long parentId;
    public final kotlin.jvm.functions.Function4 contentSlot;
    public final Map extras;
    public final boolean enabled;
    public final State loading;
    public final State hasMore;
    public final State total;

    /**
     * Copies each argument into its same-named field unchanged, with no null or range checks.
     */
    public VideoCommentSheetPanel(float heightDp, State contentState, boolean expanded, ThreadListVisibility sheetState, State heightState, VideoCommentAppearance appearance, InteractiveOverlayProgressVisual progressVisual, MutableState showReplies, MutableState replyTarget, MutableState sortMode, MutableState inputText, MutableState selectedComment, VideoCommentViewModel viewModel, Function0 onClose, Function1 onSelect, Function1 onReply, Function1 onLike, Function1 onMore, Long parentId, kotlin.jvm.functions.Function4 contentSlot, Map extras, boolean enabled, State loading, State hasMore, State total) {
        this.heightDp = heightDp;
        this.contentState = contentState;
        this.expanded = expanded;
        this.sheetState = sheetState;
        this.heightState = heightState;
        this.appearance = appearance;
        this.progressVisual = progressVisual;
        this.showReplies = showReplies;
        this.replyTarget = replyTarget;
        this.sortMode = sortMode;
        this.inputText = inputText;
        this.selectedComment = selectedComment;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onReply = onReply;
        this.onLike = onLike;
        this.onMore = onMore;
        this.parentId = parentId;
        this.contentSlot = contentSlot;
        this.extras = extras;
        this.enabled = enabled;
        this.loading = loading;
        this.hasMore = hasMore;
        this.total = total;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope and the incoming change flags are ignored and 0 is passed instead, so the body
        // is told nothing about which inputs are unchanged; the cast fails with ClassCastException
        // if the second argument is not a Composer.
        CommentSheetPartsKt.VideoCommentSheetPanelBody(this, (Composer) composer, 0);
        // Function3 must return an Object, so Unit.INSTANCE stands for Kotlin's Unit result.
        return kotlin.Unit.INSTANCE;
    }
}
