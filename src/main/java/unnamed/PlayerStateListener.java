/*
 * Mirrors player state into Compose. On each batch of player events it rebuilds a snapshot with
 * PlayerStateMapper.fromPlayer and writes it to the shared MutableState, so composables reading
 * that state recompose.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

public final class PlayerStateListener implements Player.Listener {
    public final MutableState playerState;

    public PlayerStateListener(MutableState playerState) {
        this.playerState = playerState;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        player.getClass();
        events.getClass();
        this.playerState.setValue(PlayerStateMapper.fromPlayer(player));
    }
}
