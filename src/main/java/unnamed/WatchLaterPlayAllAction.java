package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;

import com.android.purebilibili.data.model.response.VideoItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The watch-later page's 播放全部 (moved here from the shrinker-merged MultiCaseLambda2, case 24, which
 * now runs it): the list becomes the player's sequential WATCH_LATER playlist from its first video,
 * and that video opens through the first callback, or the second when the first is null (each takes
 * bvid, cid and aid).
 */
public final class WatchLaterPlayAllAction implements Function0 {
    public final Function3 onPlay;
    public final Function3 onPlayFallback;
    public final State uiState;

    public WatchLaterPlayAllAction(Function3 onPlay, Function3 onPlayFallback, State uiState) {
        this.onPlay = onPlay;
        this.onPlayFallback = onPlayFallback;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        Function3 onPlay = this.onPlay;
        Function3 onPlayFallback = this.onPlayFallback;
        State uiState = this.uiState;
        ValuePair pair = null;
        Object result = null;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        List list = ((WatchLaterState) uiState.getValue()).getItems();
        VideoItem firstItem = CollectionsKt.firstOrNull(((WatchLaterState) uiState.getValue()).getItems());
        // An empty list gives a null bvid here.
        ButtonClickAction playlistStart = CompatUtils.findPlaylistStart(firstItem != null ? firstItem.getBvid() : null, list);
        // A null start leaves the playlist and play mode unchanged, and nothing is played.
        if (playlistStart != null) {
            PlaylistManager.setPlaylist(playlistStart.playlist, playlistStart.startIndex, PlaylistSource.WATCH_LATER);
            PlaylistManager.setPlayMode(PlayMode.SEQUENTIAL);
            List list2 = ((WatchLaterState) uiState.getValue()).getItems();
            // The items are read again after the playlist is set. An empty list sets the
            // playlist but plays nothing.
            VideoItem nextItem = (VideoItem) CollectionsKt.firstOrNull(list2);
            if (nextItem != null) {
                pair = new ValuePair(nextItem.getBvid(), nextItem.getCid());
                result = pair;
            }
            // result is non-null exactly when pair was assigned, so pair is not null
            // below.
            if (result != null) {
                List list3 = ((WatchLaterState) uiState.getValue()).getItems();
                String pairBvid = (String) pair.first;
                PlayTarget playTarget = WatchLaterScreen.resolvePlayTarget(((Number) pair.second).longValue(), pairBvid, list3);
                // onPlay takes priority, and onPlayFallback is used only when onPlay
                // is null.
                if (onPlay != null) {
                    onPlay.invoke(playTarget.bvid, Long.valueOf(playTarget.cid), Long.valueOf(playTarget.aid));
                }
                else {
                    onPlayFallback.invoke(playTarget.bvid, Long.valueOf(playTarget.cid), Long.valueOf(playTarget.aid));
                }
            }
        }
        return unitValue;
    }
}
