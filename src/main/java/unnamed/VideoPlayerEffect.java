/*
 * A coroutine body with three variants. Each checks the enabled and paused flags once, then acts
 * on a state or a player: variant 0 calls a callback when a Boolean State is true, variant 1 sets
 * a MutableState to true when another Boolean state is false, and variant 2 rebinds the player
 * surface of the current PlayerView. No body suspends, so invoke runs each one to completion
 * before it returns. create builds a fresh copy with the same captured values, bound to a new
 * continuation.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionPolicyKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VideoPlayerEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int variant;

    public final boolean enabled;

    public final boolean paused;

    /**
     * Typed per variant. observed is a Boolean State for 0, a Boolean MutableState for 1 and an
     * ExoPlayer for 2; target is a Function0 for 0 and a MutableState for 1 and 2.
     */
    public final Object observed;

    public final Object target;

    public VideoPlayerEffect(boolean enabled, boolean paused, Object observed, MutableState target, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.enabled = enabled;
        this.paused = paused;
        this.observed = observed;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        Object target = this.target;
        Object observed = this.observed;
        switch (i) {
            case 0:
                return new VideoPlayerEffect((State) observed, this.enabled, this.paused, (Function0) target, continuation);
            case 1:
                return new VideoPlayerEffect(this.enabled, this.paused, (MutableState) observed, (MutableState) target, continuation, 1);
            default:
                return new VideoPlayerEffect(this.enabled, this.paused, (ExoPlayer) observed, (MutableState) target, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch runs the body on a fresh copy from create rather than on this instance, and
        // discards its return value because the body always returns Unit.
        switch (i) {
            case 0:
                ((VideoPlayerEffect) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((VideoPlayerEffect) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((VideoPlayerEffect) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // A failure handed in on resumption is rethrown before any work is done.
                ResultKt.throwOnFailure(obj);
                // All three conditions must hold: observed true, enabled true and paused false.
                // For example, observed true with paused true does nothing.
                if (((Boolean) ((State) this.observed).getValue()).booleanValue() && this.enabled && !this.paused) {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                if (this.enabled && !this.paused) {
                    State state = (MutableState) this.observed;
                    ProvidableCompositionLocal playerStateLocal = VideoUiStateKt.LocalPlayerState;
                    // The target is written only when observed is false. With enabled true, paused
                    // false and observed false, the target becomes true; an observed value that is
                    // already true leaves the target untouched.
                    if (!((Boolean) state.getValue()).booleanValue()) {
                        ((MutableState) this.target).setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            default:
                Player player = (ExoPlayer) this.observed;
                ResultKt.throwOnFailure(obj);
                PlayerView playerView = (PlayerView) ((MutableState) this.target).getValue();
                // With no PlayerView stored in the target yet, there is nothing to rebind.
                if (playerView != null) {
                    int width = player.getVideoSize().width;
                    int height = player.getVideoSize().height;
                    // Unlike the other variants, this one acts only when paused is true as well as
                    // enabled.
                    if (this.enabled && this.paused) {
                        VideoPlayerSectionPolicyKt.rebindPlayerSurfaceIfNeeded(playerView, player);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0 constructor: the same fields are used, but target holds the callback and observed
     * holds the Boolean State.
     */
    public VideoPlayerEffect(State state, boolean enabled, boolean paused, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.observed = state;
        this.enabled = enabled;
        this.paused = paused;
        this.target = callback;
    }
}
