/*
 * Media3 listener that keeps a VideoPlayerState in step with its player. Each playback callback
 * pushes state, play-when-ready, playing flag and position into PlayerRegistry, refreshes the
 * debug-info flow and records a diagnostic event. The state's initialized flag serves as a resume
 * marker: it is set while the player is idle or buffering but meant to play, and cleared once
 * playback runs. Size changes publish the video size and a portrait flag.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import com.android.purebilibili.feature.video.ui.overlay.PlaybackDebugInfo;

public final class VideoPlayerListener implements Player.Listener {

    public final VideoPlayerState state;

    public VideoPlayerListener(VideoPlayerState videoPlayerState) {
        this.state = videoPlayerState;
    }

    @Override // androidx.media3.common.Player.Listener
    public void onIsPlayingChanged(boolean z) {
        Player player = this.state.player;
        if (z) {
            // Once playback is actually running, the resume marker is no longer needed.
            this.state.initialized = false;
        }
        PlayerRegistry.updateState(player, player.getPlaybackState(), player.getPlayWhenReady(), z, player.getCurrentPosition());
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.state.debugInfoState;
        mutableStateFlow.setValue(DebugInfoFactory.withPlaybackState((PlaybackDebugInfo) mutableStateFlow.getValue(), player.getPlaybackState(), player.getPlayWhenReady(), z));
        VideoPlayerState videoPlayerState = this.state;
        videoPlayerState.addDiagnosticEvent("isPlaying=" + z);
        player.getPlaybackState();
        player.getPlayWhenReady();
        player.getCurrentPosition();
        // When the media id is non-empty, a background task is started on the IO dispatcher each
        // time the playing flag changes.
        if (videoPlayerState.mediaId.length() > 0) {
            CoroutineBuilders.launch(videoPlayerState.scope, kotlinx.coroutines.Dispatchers.getIO(), null, new BackgroundTaskLambda(videoPlayerState, null, 18), 2);
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlayWhenReadyChanged(boolean z, int i) {
        Player player = this.state.player;
        // States 1 and 2 are idle and buffering, and reason 1 is a user request. A user pause
        // clears the marker. Any other change sets it if the player is idle or buffering and was
        // already marked, is playing, or is asked to play.
        if (z || i != 1) {
            boolean wasInitialized = this.state.initialized;
            boolean isPlaying = player.isPlaying();
            int playbackState = player.getPlaybackState();
            if ((playbackState == 2 || playbackState == 1) && (wasInitialized || isPlaying || z)) {
                this.state.initialized = true;
            }
        } else {
            this.state.initialized = false;
        }
        PlayerRegistry.updateState(player, player.getPlaybackState(), z, player.isPlaying(), player.getCurrentPosition());
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.state.debugInfoState;
        mutableStateFlow.setValue(DebugInfoFactory.withPlaybackState((PlaybackDebugInfo) mutableStateFlow.getValue(), player.getPlaybackState(), z, player.isPlaying()));
        this.state.addDiagnosticEvent("playWhenReady=" + z + " reason=" + i);
        player.getPlaybackState();
        player.isPlaying();
        player.getCurrentPosition();
    }

    @Override // androidx.media3.common.Player.Listener
    public void onPlaybackStateChanged(int i) {
        boolean wasInitialized = this.state.initialized;
        Player player = this.state.player;
        boolean isPlaying = player.isPlaying();
        boolean playWhenReady = player.getPlayWhenReady();
        // Applies the same marking rule as onPlayWhenReadyChanged, but uses the player's own
        // play-when-ready flag.
        if ((i == 2 || i == 1) && (wasInitialized || isPlaying || playWhenReady)) {
            this.state.initialized = true;
        }
        boolean pendingRecovery = this.state.initialized;
        boolean isPlayingNow = player.isPlaying();
        player.getPlayWhenReady();
        // Playback stalled while buffering and is ready again: resume it
        if (pendingRecovery && !isPlayingNow && i == 3) {
            // For example, buffering while playWhenReady is true sets the marker. On READY with
            // isPlaying still false, the marker is cleared before play, so play runs once.
            this.state.initialized = false;
            this.state.addDiagnosticEvent("bufferingRecovery -> resumePlayback");
            player.getCurrentPosition();
            player.play();
        } else if (i == 4) {
            // Reaching the end clears the marker, so a later READY does not resume playback by
            // itself.
            this.state.initialized = false;
        }
        PlayerRegistry.updateState(player, i, player.getPlayWhenReady(), player.isPlaying(), player.getCurrentPosition());
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.state.debugInfoState;
        mutableStateFlow.setValue(DebugInfoFactory.withPlaybackState((PlaybackDebugInfo) mutableStateFlow.getValue(), i, player.getPlayWhenReady(), player.isPlaying()));
        // States 1 to 4 are logged by name, and any other value is logged as its number.
        this.state.addDiagnosticEvent("state=" + (i != 1 ? i != 2 ? i != 3 ? i != 4 ? String.valueOf(i) : "ENDED" : "READY" : "BUFFERING" : "IDLE"));
        player.isPlaying();
        player.getPlayWhenReady();
        player.getCurrentPosition();
    }

    @Override // androidx.media3.common.Player.Listener
    public void onVideoSizeChanged(VideoSize videoSize) {
        // A size with a zero or negative side is ignored, and the published size and orientation
        // stay as they were.
        if (videoSize.width <= 0 || videoSize.height <= 0) {
            return;
        }
        this.state.videoSizeState.setValue(new kotlin.Pair(Integer.valueOf(videoSize.width), Integer.valueOf(videoSize.height)));
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.state.debugInfoState;
        mutableStateFlow.setValue(DebugInfoFactory.withVideoSize((PlaybackDebugInfo) mutableStateFlow.getValue(), videoSize.width, videoSize.height));
        // Portrait means taller than wide. For example, 1080x1920 is true and a square 1080x1080
        // is false.
        boolean z = videoSize.height > videoSize.width;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = this.state.visibleState;
        Boolean valueOf = Boolean.valueOf(z);
        mutableStateFlow2.setValue(valueOf);
        this.state.kindState.k(null, SourceType.PLAYER);
        kotlin.Pair pair = (kotlin.Pair) this.state.pendingState.getValue();
        if (pair != null) {
            // The pending pair is read as width then height. An expected 1920x1080 against a
            // player size of 1080x1920 disagrees and logs a warning, which LogWriter also records
            // when the W level is enabled.
            boolean z2 = ((Number) pair.getSecond()).intValue() > ((Number) pair.getFirst()).intValue();
            if (z2 != z) {
                String str = "⚠️ 竖屏判断不一致! API: " + pair.getFirst() + "x" + pair.getSecond() + "=" + z2 + ", 播放器: " + videoSize.width + "x" + videoSize.height + "=" + z;
                Log.w("VideoPlayerState", str);
                if (LogConfig.isLevelEnabled("W")) {
                    LogWriter.write("W", "VideoPlayerState", str);
                }
            }
        }
    }
}
