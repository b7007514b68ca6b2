/*
 * A one-argument callback that takes a pointer Offset, with two behaviours fixed by the
 * constructor used. The first constructor sets selector 0 and stores a rect, a coroutine scope,
 * four mutable states, two Animatables and a callback; invoke hands them all to
 * PressAnimations.animatePress. The second sets selector 1 and stores playback objects; invoke
 * raises an ExoPlayer's speed for a long press after saving its previous parameters. Both modes
 * share loosely typed fields, so each field's name fits only one mode and each branch casts the
 * fields back to that mode's types.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionPolicyKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongPressSpeedHandler implements Function1 {
    // 0: press animation; 1: long-press playback speed-up.
    public final int selector;
    /**
     * Holds a Rect in mode 0 and a TransformSpec in mode 1; invoke casts it according to selector.
     */
    public final Object target;
    public final boolean longPressed;
    public final Object player;
    public final MutableState speedState;
    public final MutableState pressedState;
    public final Object scaleA;
    public final Object scaleB;
    public final Object extra;
    public final MutableState showOverlay;
    public final MutableState pressActive;

    /**
     * Press-animation mode. Arguments are not assigned in field order: mutableState2 goes to
     * showOverlay, mutableState3 to pressActive, mutableState4 to speedState, and the scope to
     * player.
     */
    public LongPressSpeedHandler(boolean z, Rect rect, CoroutineScope scope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Animatable animatable, Animatable animatable2, Function0 function0) {
        this.selector = 0;
        this.longPressed = z;
        this.target = rect;
        this.player = scope;
        this.pressedState = mutableState;
        this.showOverlay = mutableState2;
        this.pressActive = mutableState3;
        this.speedState = mutableState4;
        this.scaleA = animatable;
        this.scaleB = animatable2;
        this.extra = function0;
    }

    /**
     * Speed-up mode: speedState holds the current speed, pressedState receives the saved
     * parameters, scaleA and scaleB feed the resolver, and extra receives the new speed.
     */
    public LongPressSpeedHandler(TransformSpec transformSpec, boolean z, ExoPlayer exoPlayer, MutableFloatState mutableFloatState, MutableState mutableState, State state, State state2, MutableFloatState mutableFloatState2, MutableState mutableState2, MutableState mutableState3) {
        this.selector = 1;
        this.target = transformSpec;
        this.longPressed = z;
        this.player = exoPlayer;
        this.speedState = mutableFloatState;
        this.pressedState = mutableState;
        this.scaleA = state;
        this.scaleB = state2;
        this.extra = mutableFloatState2;
        this.showOverlay = mutableState2;
        this.pressActive = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                Offset offset = (Offset) obj;
                // The animation runs only when longPressed is false; the Offset itself is never
                // read.
                if (!this.longPressed) {
                    PressAnimations.animatePress((Rect) this.target, (CoroutineScope) this.player, this.pressedState, this.showOverlay, this.pressActive, this.speedState, (Animatable) this.scaleA, (Animatable) this.scaleB, (Function0) this.extra);
                }
                return unit;
            default:
                Offset offset2 = (Offset) obj;
                TransformSpec transformSpec = (TransformSpec) this.target;
                // Nothing changes unless the spec enables long press.
                if (transformSpec.longPressEnabled) {
                    float floatValue = ((MutableFloatState) this.speedState).getFloatValue();
                    Set set = VideoRelatedUtils.stopWords;
                    // The speed-up applies only when longPressed is true and the current speed is
                    // at most 1.01. For example, 1.0 passes but 1.25 does not, so a player already
                    // above that speed is not raised again.
                    if (floatValue <= 1.01f && this.longPressed) {
                        ExoPlayer exoPlayer = (ExoPlayer) this.player;
                        PlaybackParameters playbackParameters = exoPlayer.getPlaybackParameters();
                        // The previous parameters go into pressedState before being replaced.
                        this.pressedState.setValue(playbackParameters);
                        // The first State is read as a float and the second as an int; the
                        // resolver turns them into the new parameters, whose speed is mirrored
                        // into extra.
                        PlaybackParameters playbackParametersResolveLongPressPlaybackParameters = VideoPlayerSectionPolicyKt.resolveLongPressPlaybackParameters(((Number) ((State) this.scaleA).getValue()).floatValue(), ((Number) ((State) this.scaleB).getValue()).intValue());
                        ((MutableFloatState) this.extra).setFloatValue(playbackParametersResolveLongPressPlaybackParameters.speed);
                        exoPlayer.setPlaybackParameters(playbackParametersResolveLongPressPlaybackParameters);
                        Boolean bool = Boolean.TRUE;
                        // Both flags become TRUE only after the player has the new parameters.
                        this.showOverlay.setValue(bool);
                        this.pressActive.setValue(bool);
                    }
                }
                return unit;
        }
    }
}
