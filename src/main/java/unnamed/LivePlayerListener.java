/*
 * Handles ExoPlayer events for one live room. It mirrors the playing status into Compose state,
 * recovers or switches the stream when playback ends, and maps player errors to a recovery step.
 * Decisions use the MiniPlayerManager held as streamGuard, the auto-switch setting read from State
 * on each call, and the view model's tryNextUrl to move to another source.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.feature.live.LivePlayerViewModel;

public final class LivePlayerListener implements Player.Listener {
    public final MutableState<Boolean> isPlaying;
    public final State<Boolean> autoSwitchOnPlaybackError;
    public final MiniPlayerManager streamGuard;
    public final ExoPlayer exoPlayer;
    public final long roomId;
    public final LivePlayerViewModel viewModel;

    public LivePlayerListener(long roomId, MiniPlayerManager miniPlayerManager, MutableState<Boolean> mutableState, State<Boolean> state, ExoPlayer exoPlayer, LivePlayerViewModel livePlayerViewModel) {
        this.roomId = roomId;
        this.exoPlayer = exoPlayer;
        this.viewModel = livePlayerViewModel;
        this.isPlaying = mutableState;
        this.streamGuard = miniPlayerManager;
        this.autoSwitchOnPlaybackError = state;
    }

    @Override
    public void onIsPlayingChanged(boolean playing) {
        this.isPlaying.setValue(playing);
        Analytics.trackEvent(playing ? "playing" : "not_playing");
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // When playback reaches state 4 while streamGuard reports both connected and ready,
        // streamGuard.recover handles it and no source switch is tried.
        boolean streamActive = this.streamGuard.isConnected() && this.streamGuard.isReady();
        if (playbackState == 4 && streamActive) {
            this.streamGuard.recover();
            return;
        }
        boolean playWhenReady = this.exoPlayer.getPlayWhenReady();
        boolean autoSwitchOnError = this.autoSwitchOnPlaybackError.getValue().booleanValue();
        // A source switch needs state 4, playWhenReady still true and auto-switch enabled, so an
        // ended stream the user paused is left alone.
        if (playbackState == 4 && playWhenReady && autoSwitchOnError && !streamActive) {
            Log.w("LivePlayerScreen", "直播流意外结束，尝试切换播放源");
            if (BiliContentUtils.isLoggable("W")) {
                LogWriter.write("W", "LivePlayerScreen", "直播流意外结束，尝试切换播放源");
            }
            this.viewModel.tryNextUrl();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Integer responseCode;
        AnimatorScaleUtil.logDebug("LivePlayerScreen", "ExoPlayer Error: " + error.getMessage(), null);
        Analytics.trackEvent("player_error");
        String message = error.getMessage();
        if (message == null) {
            message = "unknown";
        }
        Analytics.reportError(this.roomId, "exo_player_error", message, error);
        Throwable cause = error.getCause();
        // Only an InvalidResponseCodeException cause yields a response code; any other cause
        // leaves it null, and null never matches the list below.
        HttpDataSource.InvalidResponseCodeException responseError = cause instanceof HttpDataSource.InvalidResponseCodeException ? (HttpDataSource.InvalidResponseCodeException) cause : null;
        if (responseError != null) {
            responseCode = responseError.responseCode;
        } else {
            responseCode = null;
        }
        int errorCode = error.errorCode;
        // The checks run in order: error code 1002, then the HTTP response codes, then the listed
        // error codes. For example, code 503 with error code 2004 matches the HTTP check and gives
        // TRY_NEXT_SOURCE, while an error matching nothing gives NONE.
        RetryAction2 action2 = errorCode == 1002 ? RetryAction2.SEEK_TO_LIVE_EDGE : CollectionsKt.contains(CoroutineBuilders.arrayToList(new Integer[]{403, 404, 412, 500, 502, 503, 504}), responseCode) ? RetryAction2.TRY_NEXT_SOURCE : CoroutineBuilders.arrayToList(new Integer[]{2004, 2001, 2002, 2000}).contains(errorCode) ? RetryAction2.TRY_NEXT_SOURCE : RetryAction2.NONE;
        // Dispatch is by ordinal: 0 seeks to the default position and restarts, 1 tries the next
        // URL, 2 does nothing, and any other value calls ErrorReporter.fail.
        switch (action2.ordinal()) {
            case 0:
                AnimatorScaleUtil.logInfo("LivePlayerScreen", "直播播放落后于可用窗口，回到直播边缘");
                this.exoPlayer.seekToDefaultPosition();
                this.exoPlayer.prepare();
                this.exoPlayer.play();
                return;
            case 1:
                this.viewModel.tryNextUrl();
                return;
            case 2:
                return;
            default:
                ErrorReporter.fail();
                return;
        }
    }
}
