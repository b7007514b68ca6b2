/*
 * Composes one video item of a home category feed, choosing between two card composables based on
 * gridStyle. All display settings, handlers and two State holders are captured at construction.
 * invoke reads the animation and low-performance states each time it runs, so a rerun picks up
 * their current values. Per-card callbacks are built from the captured handlers plus the video and
 * cached in the composer's remembered slots. They are rebuilt only when a handler, the video or,
 * for the source callback, the source key changes. When readOnly is set, the action callback and
 * the follow callback stay null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.home.components.cards.StoryVideoCardKt;
import com.android.purebilibili.feature.home.components.cards.VideoCardKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoCardContent implements Function2 {
    public final int gridStyle;
    public final FeedSpacing spacing;
    /**
     * When true, neither card receives an action callback and ElegantVideoCard also receives no
     * follow callback. The click and source callbacks are still built.
     */
    public final boolean readOnly;
    public final Function1 onVideoAction;
    public final VideoItem video;
    public final int index;
    public final boolean compact;
    public final DensityLevel densityLevel;
    public final boolean showUpName;
    public final boolean showDuration;
    public final boolean showPlayCount;
    public final boolean transitionEnabled;
    public final boolean hapticsEnabled;
    public final boolean glassEnabled;
    public final boolean blurEnabled;
    public final boolean motionEnabled;
    public final LoadState3 loadState;
    public final Function1 onVideoClick;
    public final Function1 onCardEvent;
    public final Function1 onVideoWithSource;
    public final String sourceKey;
    /**
     * Looked up with the owner's mid. A hit outside the FOLLOW category turns on the followed
     * badge of the elegant card.
     */
    public final Set followedMids;
    public final FeedCategory category;
    public final Function2 onFollowToggle;
    public final boolean showFollowButton;
    public final boolean showUpAvatar;
    public final CardAppearance cardAppearance;
    /**
     * Both State holders are read inside invoke rather than at construction, so each composition
     * sees their current values.
     */
    public final State animationState;
    public final State lowPerformanceState;

    public VideoCardContent(int gridStyle, FeedSpacing spacing, boolean readOnly, Function1 onVideoAction,
            VideoItem video, int index, boolean compact, DensityLevel densityLevel, boolean showUpName,
            boolean showDuration, boolean showPlayCount, boolean transitionEnabled, boolean hapticsEnabled,
            boolean glassEnabled, boolean blurEnabled, boolean motionEnabled, LoadState3 loadState,
            Function1 onVideoClick, Function1 onCardEvent, Function1 onVideoWithSource, String sourceKey,
            Set followedMids, FeedCategory category, Function2 onFollowToggle, boolean showFollowButton,
            boolean showUpAvatar, CardAppearance cardAppearance, State animationState, State lowPerformanceState) {
        this.gridStyle = gridStyle;
        this.spacing = spacing;
        this.readOnly = readOnly;
        this.onVideoAction = onVideoAction;
        this.video = video;
        this.index = index;
        this.compact = compact;
        this.densityLevel = densityLevel;
        this.showUpName = showUpName;
        this.showDuration = showDuration;
        this.showPlayCount = showPlayCount;
        this.transitionEnabled = transitionEnabled;
        this.hapticsEnabled = hapticsEnabled;
        this.glassEnabled = glassEnabled;
        this.blurEnabled = blurEnabled;
        this.motionEnabled = motionEnabled;
        this.loadState = loadState;
        this.onVideoClick = onVideoClick;
        this.onCardEvent = onCardEvent;
        this.onVideoWithSource = onVideoWithSource;
        this.sourceKey = sourceKey;
        this.followedMids = followedMids;
        this.category = category;
        this.onFollowToggle = onFollowToggle;
        this.showFollowButton = showFollowButton;
        this.showUpAvatar = showUpAvatar;
        this.cardAppearance = cardAppearance;
        this.animationState = animationState;
        this.lowPerformanceState = lowPerformanceState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // When the low two bits of changed equal 2, the caller reports unchanged inputs and the
        // composer may skip the body. Example: changed 2 gives (2 & 3) != 2 false, so skipping is
        // allowed, while changed 3 gives true and the card is composed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Tracing runs only while a trace is active. traceEventEnd near the end closes it
            // under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(463251938, changed, -1, "com.android.purebilibili.feature.home.HomeCategoryPageContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeCategoryPage.kt:425)");
            }
            // Stays null for readOnly in both branches and is passed as is to the card.
            Function1 actionCallback = null;
            // grid style 1 shows the story card, every other style the elegant card
            if (gridStyle == 1) {
                // Each branch opens its own replace group with a distinct key, so remembered slots
                // from the story branch are never reused by the elegant branch when gridStyle
                // changes.
                composer.startReplaceGroup(1008772255);
                boolean animationEnabled = (Boolean) animationState.getValue();
                float cardSpacing = spacing.getCardSpacing_D9Ej5fM();
                // itemGap is converted to a Dp value here, while cardSpacing is passed exactly as
                // the getter returns it.
                float itemGap = Dp.constructor_impl(spacing.getItemGap());
                boolean compactSpacing = spacing.getCompact();
                boolean lowPerformance = (Boolean) lowPerformanceState.getValue();
                if (readOnly) {
                    // An empty group is still opened and closed, so the slot positions of the
                    // remembered values that follow do not shift between readOnly and editable
                    // compositions.
                    composer.startReplaceGroup(1010446843);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1010458500);
                    // Non-short-circuit | makes both changed checks run every time. Each check
                    // records its input in the slot table, and skipping one would misalign later
                    // comparisons.
                    boolean actionInvalid = composer.changed(onVideoAction) | composer.changedInstance(video);
                    Object actionValue = composer.rememberedValue();
                    // The callback is rebuilt when an input changed or the slot is still empty on
                    // first composition; otherwise the cached instance is reused.
                    if (actionInvalid || actionValue == Composer.Companion.getEmpty()) {
                        // The trailing 1 differs from the 0 used for the same lambda type in the
                        // elegant branch.
                        actionValue = new VideoCallbackLambda(onVideoAction, video, 1);
                        composer.updateRememberedValue(actionValue);
                    }
                    actionCallback = (Function1) actionValue;
                    composer.endReplaceGroup();
                }
                // Built regardless of readOnly, so clicks work even when actions are disabled.
                boolean clickInvalid = composer.changed(onVideoClick) | composer.changedInstance(video);
                Object clickValue = composer.rememberedValue();
                if (clickInvalid || clickValue == Composer.Companion.getEmpty()) {
                    clickValue = new VideoClickLambda(onVideoClick, video, 3);
                    composer.updateRememberedValue(clickValue);
                }
                Function0 clickCallback = (Function0) clickValue;
                // The source callback also depends on sourceKey, so a new key alone forces a new
                // callback.
                boolean sourceInvalid = composer.changed(onVideoWithSource) | composer.changedInstance(video)
                        | composer.changed(sourceKey);
                Object sourceValue = composer.rememberedValue();
                if (sourceInvalid || sourceValue == Composer.Companion.getEmpty()) {
                    sourceValue = new VideoSourceLambda(onVideoWithSource, video, sourceKey, 0);
                    composer.updateRememberedValue(sourceValue);
                }
                // true and the nulls are fixed arguments not taken from the captured fields. The
                // action callback is null when readOnly.
                StoryVideoCardKt.StoryVideoCard_DZQ6CP0(video, index, compact, densityLevel, showUpName, null,
                        showDuration, showPlayCount, animationEnabled, transitionEnabled, hapticsEnabled,
                        glassEnabled, blurEnabled, motionEnabled, loadState, cardSpacing, itemGap, compactSpacing,
                        lowPerformance, true, null, null, clickCallback, onCardEvent, actionCallback,
                        (Function2) sourceValue, composer, VideoItem.$stable, 805306368, 0, 3145760);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1011600168);
                // mid is a boxed Long, so followedMids must hold Long values. An Integer with the
                // same number does not equal it.
                Long mid = video.getOwner().getMid();
                boolean showFollowedBadge;
                // Example: a mid in the set with category NEW gives true, the same mid with
                // category FOLLOW gives false, and a mid not in the set gives false.
                if (followedMids.contains(mid)) {
                    FeedCategory followCategory = FeedCategory.FOLLOW;
                    if (category != followCategory) {
                        showFollowedBadge = true;
                    } else {
                        showFollowedBadge = false;
                    }
                } else {
                    showFollowedBadge = false;
                }
                // Same state reads as in the story branch. This card takes no item gap.
                boolean animationEnabled = (Boolean) animationState.getValue();
                float cardSpacing = spacing.getCardSpacing_D9Ej5fM();
                boolean compactSpacing = spacing.getCompact();
                boolean lowPerformance = (Boolean) lowPerformanceState.getValue();
                Function0 followCallback;
                // The follow callback exists only when not readOnly, so the follow button has no
                // handler in read-only mode.
                if (readOnly) {
                    composer.startReplaceGroup(1013526011);
                    composer.endReplaceGroup();
                    followCallback = null;
                } else {
                    composer.startReplaceGroup(1013541171);
                    Function2 followToggle = onFollowToggle;
                    boolean followInvalid = composer.changed(followToggle) | composer.changedInstance(video);
                    Object followValue = composer.rememberedValue();
                    if (followInvalid || followValue == Composer.Companion.getEmpty()) {
                        // The toggle handler and video are wrapped into a no-argument callback and
                        // cached under the same invalidation rule as the other callbacks.
                        followValue = new SharedVideoLambda(followToggle, video, 29);
                        composer.updateRememberedValue(followValue);
                    }
                    followCallback = (Function0) followValue;
                    composer.endReplaceGroup();
                }
                // Either arm opens a group with its own key, and both groups are closed by the
                // single endReplaceGroup after the if. An early return between them would leave a
                // group open.
                if (readOnly) {
                    composer.startReplaceGroup(1013758139);
                } else {
                    composer.startReplaceGroup(1013769796);
                    boolean actionInvalid = composer.changed(onVideoAction) | composer.changedInstance(video);
                    Object actionValue = composer.rememberedValue();
                    if (actionInvalid || actionValue == Composer.Companion.getEmpty()) {
                        actionValue = new VideoCallbackLambda(onVideoAction, video, 0);
                        composer.updateRememberedValue(actionValue);
                    }
                    actionCallback = (Function1) actionValue;
                }
                composer.endReplaceGroup();
                // As in the story branch, the click callback is built even for readOnly.
                boolean clickInvalid = composer.changed(onVideoClick) | composer.changedInstance(video);
                Object clickValue = composer.rememberedValue();
                if (clickInvalid || clickValue == Composer.Companion.getEmpty()) {
                    clickValue = new VideoClickLambda(onVideoClick, video, 0);
                    composer.updateRememberedValue(clickValue);
                }
                Function0 clickCallback = (Function0) clickValue;
                boolean sourceInvalid = composer.changed(onVideoWithSource) | composer.changedInstance(video)
                        | composer.changed(sourceKey);
                Object sourceValue = composer.rememberedValue();
                if (sourceInvalid || sourceValue == Composer.Companion.getEmpty()) {
                    sourceValue = new VideoSourceLambda(onVideoWithSource, video, sourceKey, 1);
                    composer.updateRememberedValue(sourceValue);
                }
                Function2 sourceCallback = (Function2) sourceValue;
                int stable = VideoItem.$stable;
                // This card also receives showFollowedBadge, showFollowButton, showUpAvatar,
                // cardAppearance and the follow callback. The story card takes none of these.
                VideoCardKt.ElegantVideoCard(video, index, 0L, showFollowedBadge, compact, densityLevel, showUpName,
                        null, showDuration, showPlayCount, animationEnabled, true, transitionEnabled, hapticsEnabled,
                        false, false, showFollowButton, glassEnabled, blurEnabled, showUpAvatar, cardAppearance,
                        motionEnabled, loadState, cardSpacing, compactSpacing, 0, null, lowPerformance, null, null,
                        clickCallback, followCallback, null, null, actionCallback, onCardEvent, null, sourceCallback,
                        composer, stable, 48, 0, 0, 906018948, 38);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previous output of this lambda without running the body when the composer
            // allows skipping.
            composer.skipToGroupEnd();
        }
        // Always returns Unit, whether the body ran or was skipped.
        return kotlin.Unit.INSTANCE;
    }
}
