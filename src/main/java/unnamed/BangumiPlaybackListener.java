/*
 * Forwards player events to the bangumi view model. When playback stops playing, the pending
 * heartbeat is flushed. When the player reaches its ended state, it flushes again and then
 * advances to the next episode.
 */
package unnamed;

import androidx.media3.common.Player;

import com.android.purebilibili.feature.bangumi.BangumiPlayerViewModel;

public final class BangumiPlaybackListener implements Player.Listener {
    public final BangumiPlayerViewModel viewModel;

    public BangumiPlaybackListener(BangumiPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        if (!isPlaying) {
            this.viewModel.flushBangumiPlaybackHeartbeat();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            this.viewModel.flushBangumiPlaybackHeartbeat();
            this.viewModel.playNextEpisode();
        }
    }
}
