/*
 * Mirrors Media3 Player callbacks into the view model's MutableStateFlow of MusicUiState. Each
 * callback reads the current state, builds a modified copy and publishes it with compareAndSet,
 * rebuilding from a fresh read whenever another writer changed the flow in between, so concurrent
 * updates are not lost.
 */
package unnamed;

import androidx.media3.common.Player;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.android.purebilibili.feature.audio.viewmodel.MusicViewModel;

public final class MusicPlayerListener implements Player.Listener {
    public final MusicViewModel this$0;

    public MusicPlayerListener(MusicViewModel viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        MutableStateFlow uiState = this.this$0._uiState;
        // The loop ends only when compareAndSet finds the value it read still current; otherwise
        // the copy is rebuilt from the newer state.
        while (true) {
            Object currentValue = uiState.getValue();
            MusicUiState newState = MusicUiState.copy$default((MusicUiState) currentValue, null, null, null, null, null, false, null, isPlaying, false, 0L, 0L, null, null, null, 65279);
            if (uiState.compareAndSet(currentValue, newState)) {
                return;
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        long duration;
        long currentPosition;
        MusicViewModel viewModel = this.this$0;
        // The player is read once, so every retry of the loop uses the same player.
        final Player player = viewModel.observedPlayer;
        MutableStateFlow uiState = viewModel._uiState;
        while (true) {
            Object currentValue = uiState.getValue();
            MusicUiState currentState = (MusicUiState) currentValue;
            // Any other state than STATE_BUFFERING clears the buffering flag.
            boolean isBuffering = playbackState == Player.STATE_BUFFERING;
            if (player != null) {
                long playerDuration = player.getDuration();
                // getDuration reports a negative value while the duration is unknown; that case is
                // stored as 0 instead of a negative length.
                duration = playerDuration < 0 ? 0 : playerDuration;
            } else {
                // Without a player, the duration and, below, the position already in the state are
                // kept.
                duration = currentState.duration;
            }
            if (player != null) {
                long playerPosition = player.getCurrentPosition();
                currentPosition = playerPosition < 0 ? 0 : playerPosition;
            } else {
                currentPosition = currentState.position;
            }
            MusicUiState newState = MusicUiState.copy$default(currentState, null, null, null, null, null, false, null, false, isBuffering, duration, currentPosition, null, null, null, 61951);
            if (uiState.compareAndSet(currentValue, newState)) {
                return;
            }
        }
    }
}
