/*
 * Content of a constraint-aware box that hosts the video comment sheet. It measures the box,
 * decides the sheet's height in pixels from the sheet state and an anchor, and shows the sheet
 * panel at the bottom inside an animated visibility block. The height is remembered and recomputed
 * only when the state ordinal, the box height or the anchor changes. It is then converted back to
 * dp for VideoCommentSheetPanel, which receives most of the stored fields unchanged. Enter and
 * exit animations depend on the preset and variant, and visible decides whether the panel is
 * shown.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import com.android.purebilibili.core.theme.AndroidNativeVariant;
import com.android.purebilibili.core.theme.UiPreset;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class VideoCommentSheetContent implements Function3 {
    public final ThreadListVisibility sheetState;
    /**
     * Pixel value subtracted from the box height in the ordinal-2 height case; negative values
     * count as 0.
     */
    public final int anchor;
    public final UiPreset preset;
    public final AndroidNativeVariant variant;
    public final boolean visible;
    public final State contentState;
    public final boolean expanded;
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
    public final Long parentId;
    public final kotlin.jvm.functions.Function4 contentSlot;
    public final Map extras;
    public final boolean enabled;
    public final State loading;
    public final State hasMore;
    public final State total;

    public VideoCommentSheetContent(ThreadListVisibility sheetState, int anchor, UiPreset preset, AndroidNativeVariant variant, boolean visible, State contentState, boolean expanded, State heightState, VideoCommentAppearance appearance, InteractiveOverlayProgressVisual progressVisual, MutableState showReplies, MutableState replyTarget, MutableState sortMode, MutableState inputText, MutableState selectedComment, VideoCommentViewModel viewModel, Function0 onClose, Function1 onSelect, Function1 onReply, Function1 onLike, Function1 onMore, Long parentId, kotlin.jvm.functions.Function4 contentSlot, Map extras, boolean enabled, State loading, State hasMore, State total) {
        this.sheetState = sheetState;
        this.anchor = anchor;
        this.preset = preset;
        this.variant = variant;
        this.visible = visible;
        this.contentState = contentState;
        this.expanded = expanded;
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

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer $composer = (Composer) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        scope.getClass();
        // If the caller left the scope bits (mask 6) unset, record 4 when the scope changed and 2
        // otherwise. The body is then skipped when the flags masked with 19 equal 18 and the
        // composer reports it may skip.
        if ((changedFlags & 6) == 0) {
            changedFlags |= $composer.changed(scope) ? 4 : 2;
        }
        if (($composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) == false) {
            $composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1430602569, changedFlags, -1, "com.android.purebilibili.feature.video.ui.components.VideoCommentSheetHost.<anonymous>.<anonymous> (VideoCommentSheetHost.kt:566)");
        }
        Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
        // The box's maximum height in dp converted to whole pixels with the current density, e.g.
        // 800dp at density 2.5 gives 2000.
        final int maxHeightPx = kotlin.math.MathKt.roundToInt(density.toPx_0680j_4(scope.getMaxHeight_D9Ej5fM()));
        ThreadListVisibility threadlistvisibility = this.sheetState;
        boolean changed = $composer.changed(threadlistvisibility.ordinal());
        boolean changedHeight = changed | $composer.changed(maxHeightPx);
        int anchorPx = this.anchor;
        // The remembered height is keyed on the state ordinal, the box height and the anchor; a
        // change to any of them, or an empty slot, recomputes it.
        boolean invalid = changedHeight | $composer.changed(anchorPx);
        Object collapsedHeightPx = $composer.rememberedValue();
        if (invalid || collapsedHeightPx == Composer.Companion.getEmpty()) {
            // sheet height in px: hidden, 60% of the box, or the space left above the anchor
            int heightPx = 0;
            // A zero or negative box height leaves the sheet at 0 px whatever the state; ordinal 0
            // also yields 0.
            if (maxHeightPx > 0) {
                int ordinal = threadlistvisibility.ordinal();
                if (ordinal == 1) {
                    // Ordinal 1 takes 60% of the box, e.g. 2000 px gives 1200 px; coerceIn keeps
                    // the result between 0 and the box height.
                    heightPx = kotlin.ranges.RangesKt.coerceIn(kotlin.math.MathKt.roundToInt(maxHeightPx * 0.6f), 0, maxHeightPx);
                } else if (ordinal == 2) {
                    if (anchorPx < 0) {
                        anchorPx = 0;
                    }
                    float fraction = 0.6f;
                    // An anchor of 0 (after clamping) keeps the 60% share. Otherwise the share is
                    // the part of the box left after the anchor: 2000 px with anchor 500 gives
                    // 1500/2000 = 0.75, so 1500 px.
                    if (anchorPx != 0) {
                        fraction = 1.0f;
                        int remaining = maxHeightPx - anchorPx;
                        if (remaining < 0) {
                            remaining = 0;
                        }
                        // When the anchor is at or past the box height, remaining is 0 and the
                        // share stays 1.0, so anchor 2500 in a 2000 px box gives the full 2000 px.
                        if (remaining != 0) {
                            fraction = kotlin.ranges.RangesKt.coerceIn((float) remaining / maxHeightPx, 0.0f, 1.0f);
                        }
                    }
                    heightPx = kotlin.ranges.RangesKt.coerceIn(kotlin.math.MathKt.roundToInt(maxHeightPx * fraction), 0, maxHeightPx);
                } else if (ordinal != 0) {
                    // Any other ordinal is reported, and the whole invoke returns null before
                    // anything is remembered or shown.
                    ErrorReporter.reportUnexpected();
                    return null;
                }
            }
            collapsedHeightPx = Integer.valueOf(heightPx);
            $composer.updateRememberedValue(collapsedHeightPx);
        }
        // Converted back to dp for the panel, e.g. 1500 px at density 2.5 gives 600dp.
        float heightDp = density.toDp_u2uoSUM(((Number) collapsedHeightPx).intValue());
        UiPreset uipreset = this.preset;
        AndroidNativeVariant androidnativevariant = this.variant;
        EnterTransition enterTransition = IosSheetComponents.enterTransition(uipreset, androidnativevariant);
        ExitTransition exitTransition = IosSheetComponents.exitTransition(uipreset, androidnativevariant);
        // Aligns the animated block to the bottom centre of the box, so the sheet's bottom edge
        // sits on the box's bottom edge.
        Modifier align = scope.align(Modifier.Companion, Alignment.Companion.getBottomCenter());
        VideoCommentSheetPanel sheetPanel = new VideoCommentSheetPanel(heightDp, contentState, expanded, sheetState, heightState, appearance, progressVisual, showReplies, replyTarget, sortMode, inputText, selectedComment, viewModel, onClose, onSelect, onReply, onLike, onMore, parentId, contentSlot, extras, enabled, loading, hasMore, total);
        // The panel is wrapped as a remembered composable lambda so AnimatedVisibility can run it
        // as its content while visible.
        ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(884198769, true, sheetPanel, $composer, 54);
        // visible drives the animation: switching it plays the enter or exit transition chosen for
        // the preset and variant around the panel.
        AnimatedVisibilityKt.AnimatedVisibility(visible, align, enterTransition, exitTransition, null, (kotlin.jvm.functions.Function3) rememberComposableLambda, $composer, 196608, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
