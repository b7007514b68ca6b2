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

    public RepeatModeSyncContinuation(ExoPlayer exoPlayer, State state, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.player = exoPlayer;
        this.repeatModeState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        State state = this.repeatModeState;
        ExoPlayer exoPlayer = this.player;
        switch (i) {
            case 0:
                return new RepeatModeSyncContinuation(exoPlayer, state, continuation, 0);
            default:
                return new RepeatModeSyncContinuation(exoPlayer, state, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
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
        int i = this.variant;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        State state = this.repeatModeState;
        Player player = this.player;
        switch (i) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                player.setRepeatMode(AutoPlayPolicy.toRepeatMode((PlaybackOrder) state.getValue()));
                return unitValue;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                player.setRepeatMode(AutoPlayPolicy.toRepeatMode((PlaybackOrder) state.getValue()));
                return unitValue;
        }
    }
}
