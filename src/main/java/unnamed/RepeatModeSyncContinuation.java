/*
 * Coroutine body that copies the current PlaybackOrder from a Compose State into the ExoPlayer's
 * repeat mode, converting it with AutoPlayPolicy.toRepeatMode. Both variants run identical code;
 * create only carries the variant over so each copy keeps it. invoke builds a fresh copy and runs
 * it at once, since the body has no suspension point.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RepeatModeSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final ExoPlayer player;
    public final State repeatModeState;

    public RepeatModeSyncContinuation(ExoPlayer player, State repeatModeState, Continuation continuation, int variant) {
        // Arity 2 matches the Function2 shape, scope and continuation, that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.player = player;
        this.repeatModeState = repeatModeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        State state = this.repeatModeState;
        ExoPlayer exoPlayer = this.player;
        switch (this.variant) {
            case 0:
                return new RepeatModeSyncContinuation(exoPlayer, state, continuation, 0);
            default:
                return new RepeatModeSyncContinuation(exoPlayer, state, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                // Unit is returned in place of invokeSuspend's result; the body has no suspension
                // point, so it has already finished by then.
                RepeatModeSyncContinuation repeatModeSyncContinuation = (RepeatModeSyncContinuation) create(coroutineScope, continuation);
                repeatModeSyncContinuation.invokeSuspend(unitValue);
                return unitValue;
            default:
                RepeatModeSyncContinuation repeatModeSyncContinuation2 = (RepeatModeSyncContinuation) create(coroutineScope, continuation);
                repeatModeSyncContinuation2.invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        State state = this.repeatModeState;
        Player player = this.player;
        switch (this.variant) {
            case 0:
                // throwOnFailure rethrows when the coroutine is resumed with a failed Result, so
                // the player is not touched in that case.
                kotlin.ResultKt.throwOnFailure(obj);
                // The State is read when the body runs, not when the lambda is built, so the
                // latest playback order is applied.
                player.setRepeatMode(AutoPlayPolicy.toRepeatMode((PlaybackOrder) state.getValue()));
                return unitValue;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                player.setRepeatMode(AutoPlayPolicy.toRepeatMode((PlaybackOrder) state.getValue()));
                return unitValue;
        }
    }
}
