/*
 * Two Compose modifier extensions that add a graphicsLayer to a home video card during the shell
 * return transition, but only when incoming visual states are enabled and bvid is not blank;
 * otherwise the receiver comes back untouched. Each one reads a VideoCardChromeState from a
 * composition local and remembers two values in composer slots, in a fixed order. The first is
 * whether this card is the shared return target, computed from bvid, sharedKey and the returning
 * key. The second is the layer lambda. The lambda queries the chrome state each time the layer
 * block runs and passes the results to policy functions in VideoCardScrollLiteVisualPolicyKt.
 * Those functions decide the alpha and, for the chrome modifier with a motion frame, the vertical
 * offset.
 */
package com.android.purebilibili.feature.home.components.cards;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;

import unnamed.ChromeDimens;
import unnamed.ChromeSnapshot;
import unnamed.ChromeStateLocals;
import unnamed.KotlinUnit;
import unnamed.MotionPreference;
import unnamed.SharedTransitionLocals;
import unnamed.VideoCardChromeState;
import unnamed.VideoCardReturnConstants;

public final class VideoCardShellReturnChromeKt {

    /**
     * Fades the card chrome (and, with a motion frame, shifts it vertically) while this card
     * is the target of the shell return transition. Returns the modifier unchanged otherwise.
     */
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.ui.Modifier videoCardShellReturnChromeAlpha(@org.jetbrains.annotations.NotNull()
    androidx.compose.ui.Modifier $this$videoCardShellReturnChromeAlpha, boolean enableIncomingVisualStates, @org.jetbrains.annotations.NotNull()
    java.lang.String bvid, @org.jetbrains.annotations.Nullable()
    java.lang.String sharedKey, boolean isHorizontalCard, boolean showProgress, boolean applyMotionFrame, @org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        // The replace group opened here is closed by endReplaceGroup on both return paths, so any
        // new exit must also close it.
        $composer.startReplaceGroup(-600168452);
        // When $default bit 8 is set, the caller omitted isHorizontalCard, so it falls back to
        // false. Bits 0x10 and 0x20 do the same for showProgress and applyMotionFrame.
        if (($default & 8) != 0) {
            isHorizontalCard = false;
        }
        if (($default & 0x10) != 0) {
            showProgress = false;
        }
        if (($default & 0x20) != 0) {
            applyMotionFrame = false;
        }
        // Tracing runs only while a trace is in progress, and traceEventEnd mirrors this call on
        // both exits.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-600168452, $changed, -1,
                    "com.android.purebilibili.feature.home.components.cards.videoCardShellReturnChromeAlpha (VideoCardShellReturnChrome.kt:31)");
        }
        // If the feature is disabled or bvid is blank, no locals are read, no slots are remembered
        // and no layer is added.
        if (enableIncomingVisualStates && !kotlin.text.StringsKt.isBlank(bvid)) {
            // The scope may be null, and the layer lambda then treats the transition as inactive.
            SharedTransitionScope sharedTransitionScope = (SharedTransitionScope) $composer
                    .consume(SharedTransitionLocals.LocalSharedTransitionScope);
            VideoCardChromeState chromeState = $composer.consume(ChromeStateLocals.localChromeState());
            // The offset is converted to pixels with the current density. Because translationPx is
            // a block input, a density change rebuilds the layer lambda.
            float translationPx = $composer.consume(CompositionLocalsKt.getLocalDensity())
                    .toPx_0680j_4(ChromeDimens.chromeTranslationOffset);
            String returningKey = VideoCardReturnConstants.returningKey;
            // The $changed bits tell whether the caller already knows an argument is unchanged.
            boolean targetInputsChanged = (($changed & 0x380 ^ 0x180) > 256 && $composer.changed(bvid) || ($changed & 0x180) == 256)
                    | (($changed & 0x1c00 ^ 0xc00) > 2048 && $composer.changed(sharedKey) || ($changed & 0xc00) == 2048)
                    | $composer.changed(returningKey);
            // The first remembered slot holds the target flag. The second slot, read further down,
            // holds the layer lambda, and this read order must stay the same on every
            // recomposition.
            Object cachedTarget = $composer.rememberedValue();
            // The Empty marker means nothing has been stored yet, as on first composition.
            if (targetInputsChanged || cachedTarget == Composer.Companion.getEmpty()) {
                cachedTarget = VideoCardScrollLiteVisualPolicyKt.isVideoCardSharedReturnTarget(bvid, sharedKey,
                        VideoCardReturnConstants.returningKey);
                $composer.updateRememberedValue(cachedTarget);
            }
            boolean isReturnTarget = (Boolean) cachedTarget;
            // These are all the values the layer lambda captures. If any of them changes, a new
            // lambda is built so it never keeps stale captures. chromeState is compared by
            // instance.
            boolean blockInputsChanged = $composer.changedInstance(chromeState) | $composer.changed(sharedTransitionScope)
                    | ((0x70000 & $changed ^ 0x30000) > 131072 && $composer.changed(showProgress) || ($changed & 0x30000) == 131072)
                    | ((0x380000 & $changed ^ 0x180000) > 1048576 && $composer.changed(applyMotionFrame)
                            || ($changed & 0x180000) == 1048576)
                    | (($changed & 0x70 ^ 0x30) > 32 && $composer.changed(enableIncomingVisualStates) || ($changed & 0x30) == 32)
                    | $composer.changed(isReturnTarget)
                    | ((0xe000 & $changed ^ 0x6000) > 16384 && $composer.changed(isHorizontalCard) || ($changed & 0x6000) == 16384)
                    | $composer.changed(translationPx);
            Object cachedBlock = $composer.rememberedValue();
            if (blockInputsChanged || cachedBlock == Composer.Companion.getEmpty()) {
                // The parameters may have been reassigned by the defaults above, so Java cannot
                // capture them in the lambda directly; these copies are effectively final.
                boolean finalShowProgress = showProgress;
                boolean finalApplyMotionFrame = applyMotionFrame;
                boolean finalIsHorizontalCard = isHorizontalCard;
                Function1 layerBlock = layer -> videoCardShellReturnChromeAlpha$lambda$2$0(chromeState,
                        sharedTransitionScope, finalShowProgress, finalApplyMotionFrame, enableIncomingVisualStates,
                        isReturnTarget, finalIsHorizontalCard, translationPx, (GraphicsLayerScope) layer);
                $composer.updateRememberedValue(layerBlock);
                cachedBlock = layerBlock;
            }
            // The block calls chromeState's functions each time the layer runs, so the alpha and
            // offset follow the chrome state without a new lambda.
            Modifier layeredModifier = GraphicsLayerModifierKt.graphicsLayer($this$videoCardShellReturnChromeAlpha,
                    (Function1) cachedBlock);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return layeredModifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        // When disabled, the receiver is returned as is, with no layer.
        return $this$videoCardShellReturnChromeAlpha;
    }

    /**
     * The layer block collects the chrome state inputs and picks one of two policies: a motion
     * frame with alpha and offset, or alpha only.
     */
    private static final KotlinUnit videoCardShellReturnChromeAlpha$lambda$2$0(VideoCardChromeState chromeState,
            SharedTransitionScope sharedTransitionScope, boolean showProgress, boolean applyMotionFrame,
            boolean enableIncomingVisualStates, boolean isReturnTarget, boolean isHorizontalCard, float translationPx,
            GraphicsLayerScope layerScope) {
        ChromeSnapshot snapshot = (ChromeSnapshot) chromeState.snapshot().invoke();
        boolean isReturning = (Boolean) chromeState.isReturning().invoke();
        boolean isTransitionActive;
        // The transition counts as active only when a scope exists and reports an active
        // transition.
        if (sharedTransitionScope != null && sharedTransitionScope.isTransitionActive()) {
            isTransitionActive = true;
        } else {
            isTransitionActive = false;
        }
        float progress = ((Number) chromeState.progress().invoke()).floatValue();
        boolean progressVisible;
        // progressVisible is true if the caller asks for progress or the state reports it visible.
        // For example, showProgress false with a visible state gives true, and both false gives
        // false.
        if (!showProgress && !(Boolean) chromeState.isProgressVisible().invoke()) {
            progressVisible = false;
        } else {
            progressVisible = true;
        }
        boolean isSettled = (Boolean) chromeState.isSettled().invoke();
        float noTranslation = 0.0F;
        if (applyMotionFrame) {
            HorizontalCardChromeMotionFrame frame = VideoCardScrollLiteVisualPolicyKt.resolveHorizontalCardChromeMotionFrame(
                    enableIncomingVisualStates, isReturnTarget, isHorizontalCard, snapshot, isReturning, isTransitionActive,
                    progress, progressVisible, isSettled);
            // With a motion frame, the policy returns both the alpha and a translation progress.
            layerScope.setAlpha(frame.getAlpha());
            // Reduced motion keeps the chrome in place and only fades it.
            layerScope.setTranslationY(chromeState.motionPreference().invoke() != MotionPreference.Reduced
                    ? frame.getTranslationProgress() * -translationPx
                    : noTranslation);
        } else {
            // Without a motion frame, only alpha is resolved, and the offset is pinned to zero.
            layerScope.setAlpha(VideoCardScrollLiteVisualPolicyKt.resolveHomeCardChromeAlphaDuringShellReturnMorph(
                    enableIncomingVisualStates, isReturnTarget, isHorizontalCard, snapshot, isReturning, isTransitionActive,
                    progress, progressVisible, isSettled));
            layerScope.setTranslationY(0.0F);
        }
        return KotlinUnit.INSTANCE;
    }

    /**
     * Applies the cover alpha of the return source while this card is the target of the shell
     * return transition. Returns the modifier unchanged otherwise.
     */
    @org.jetbrains.annotations.NotNull
    public static final androidx.compose.ui.Modifier videoCardShellReturnCoverAlpha(@org.jetbrains.annotations.NotNull()
    androidx.compose.ui.Modifier $this$videoCardShellReturnCoverAlpha, boolean enableIncomingVisualStates, @org.jetbrains.annotations.NotNull()
    java.lang.String bvid, @org.jetbrains.annotations.Nullable()
    java.lang.String sharedKey, boolean isHorizontalCard, @org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int $changed, int $default) {
        // The cover variant needs fewer inputs than the chrome one: it takes no transition scope,
        // density, progress flag or motion frame.
        $composer.startReplaceGroup(798211701);
        // notChanged is always false and only serves as the false branch of the conditional in the
        // block input check.
        boolean notChanged = false;
        if (($default & 8) != 0) {
            isHorizontalCard = false;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(798211701, $changed, -1,
                    "com.android.purebilibili.feature.home.components.cards.videoCardShellReturnCoverAlpha (VideoCardShellReturnChrome.kt:100)");
        }
        if (enableIncomingVisualStates && !kotlin.text.StringsKt.isBlank(bvid)) {
            VideoCardChromeState chromeState = $composer.consume(ChromeStateLocals.localChromeState());
            String returningKey = VideoCardReturnConstants.returningKey;
            // The same $changed field decoding as in the chrome modifier, applied to bvid and
            // sharedKey.
            boolean keysChanged = (($changed & 0x380 ^ 0x180) > 256 && $composer.changed(bvid) || ($changed & 0x180) == 256)
                    | (($changed & 0x1c00 ^ 0xc00) > 2048 && $composer.changed(sharedKey) || ($changed & 0xc00) == 2048);
            // The | keeps the returningKey comparison from being skipped when the keys already
            // changed.
            boolean targetInputsChanged = $composer.changed(returningKey) | keysChanged;
            Object cachedTarget = $composer.rememberedValue();
            if (targetInputsChanged || cachedTarget == Composer.Companion.getEmpty()) {
                cachedTarget = VideoCardScrollLiteVisualPolicyKt.isVideoCardSharedReturnTarget(bvid, sharedKey,
                        VideoCardReturnConstants.returningKey);
                $composer.updateRememberedValue(cachedTarget);
            }
            // The cached flag is reused until bvid, sharedKey or the returning key changes.
            boolean isReturnTarget = (Boolean) cachedTarget;
            // The cover lambda captures these values, so a change in any of them replaces it.
            boolean blockInputsChanged = (($changed & 0x70 ^ 0x30) > 32 && $composer.changed(enableIncomingVisualStates)
                    || ($changed & 0x30) == 32)
                    | $composer.changed(isReturnTarget)
                    | ((0xe000 & $changed ^ 0x6000) > 16384 && $composer.changed(isHorizontalCard)
                            || ($changed & 0x6000) == 16384 ? true : notChanged)
                    | $composer.changedInstance(chromeState);
            Object cachedBlock = $composer.rememberedValue();
            if (blockInputsChanged || cachedBlock == Composer.Companion.getEmpty()) {
                // This is an effectively final copy, because the default above may have reassigned
                // isHorizontalCard.
                boolean finalIsHorizontalCard = isHorizontalCard;
                cachedBlock = (Function1) layer -> videoCardShellReturnCoverAlpha$lambda$1$0(enableIncomingVisualStates,
                        isReturnTarget, finalIsHorizontalCard, chromeState, (GraphicsLayerScope) layer);
                $composer.updateRememberedValue(cachedBlock);
            }
            // The cover alpha is resolved when the layer block runs, not when the card is
            // composed.
            Modifier layeredModifier = GraphicsLayerModifierKt.graphicsLayer($this$videoCardShellReturnCoverAlpha,
                    (Function1) cachedBlock);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return layeredModifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return $this$videoCardShellReturnCoverAlpha;
    }

    /**
     * The cover layer block sets only alpha, from the return source policy. It reads the snapshot,
     * returning flag, progress and settled flag at that moment and leaves translation untouched.
     */
    private static final KotlinUnit videoCardShellReturnCoverAlpha$lambda$1$0(boolean enableIncomingVisualStates,
            boolean isReturnTarget, boolean isHorizontalCard, VideoCardChromeState chromeState,
            GraphicsLayerScope layerScope) {
        layerScope.setAlpha(VideoCardScrollLiteVisualPolicyKt.resolveHomeCardReturnSourceVisualAlpha(enableIncomingVisualStates,
                isReturnTarget, isHorizontalCard, (ChromeSnapshot) chromeState.snapshot().invoke(),
                (Boolean) chromeState.isReturning().invoke(), ((Number) chromeState.progress().invoke()).floatValue(),
                (Boolean) chromeState.isSettled().invoke()));
        return KotlinUnit.INSTANCE;
    }
}
