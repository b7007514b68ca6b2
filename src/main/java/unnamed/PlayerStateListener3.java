/*
 * Media3 player listener that mirrors playback changes into a MiniPlayerManager. It stores the
 * playing flag, reports playback for the current video when a session and a video id exist, and
 * records the duration once the player is ready.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.media3.common.Player;

public final class PlayerStateListener3 implements Player.Listener {
    public final MiniPlayerManager owner;

    public PlayerStateListener3(MiniPlayerManager miniPlayerManager) {
        this.owner = miniPlayerManager;
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        MiniPlayerManager miniPlayerManager = this.owner;
        miniPlayerManager.setPlaying(z);
        // The playing flag is updated before this check, so it changes even when nothing is
        // reported because there is no session or the video id is blank.
        boolean hasSession = miniPlayerManager.hasSession();
        String videoId = miniPlayerManager.getVideoId();
        // getClass() makes a null video id throw here rather than inside isBlank.
        videoId.getClass();
        if (!hasSession || StringsKt.isBlank(videoId)) {
            return;
        }
        String currentVideoId = miniPlayerManager.getVideoId();
        String str = (String) miniPlayerManager.titleState.getValue();
        String str2 = (String) miniPlayerManager.coverUrlState.getValue();
        // With no pending request and a non-blank cover URL, the report runs in a coroutine on the
        // IO dispatcher in the manager's scope (ListEffect variant 13 with cover URL, id and
        // title). Otherwise reportPlayback runs at once, with null as its third argument.
        if (miniPlayerManager.pendingRequest == null && !StringsKt.isBlank(str2)) {
            TaskDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
            CoroutineBuilders.launch(miniPlayerManager.scope, IoDispatcher.INSTANCE, null, new ListEffect(miniPlayerManager, str2, currentVideoId, str, null, 13), 2);
            return;
        }
        miniPlayerManager.reportPlayback(currentVideoId, str, null);
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        MiniPlayerManager miniPlayerManager = this.owner;
        MutableLongState mutableLongState = miniPlayerManager.durationState;
        // Only playback state 3 (Player.STATE_READY) updates the duration. Buffering, idle and
        // ended states leave it unchanged.
        if (i != 3) {
            return;
        }
        Player player = miniPlayerManager.getPlayer();
        // With no player the duration falls back to 0.
        mutableLongState.setLongValue(player != null ? player.getDuration() : 0L);
        mutableLongState.getLongValue();
    }
}
