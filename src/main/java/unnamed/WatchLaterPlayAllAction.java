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
    public final Function3 first;
    public final Function3 second;
    public final State third;

    public WatchLaterPlayAllAction(Function3 first, Function3 second, State third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        Function3 function32 = this.first;
        Function3 function33 = this.second;
        State state3 = this.third;
        ValuePair pair = null;
        Object result = null;
        kotlin.Unit unitValue2 = kotlin.Unit.INSTANCE;
        List list = ((WatchLaterState) state3.getValue()).getItems();
        VideoItem firstItem = (VideoItem) CollectionsKt.firstOrNull(((WatchLaterState) state3.getValue()).getItems());
        // An empty list gives a null bvid here.
        ButtonClickAction au = CompatUtils.findPlaylistStart(firstItem != null ? firstItem.getBvid() : null, list);
        // A null start leaves the playlist and play mode unchanged, and nothing is played.
        if (au != null) {
            PlaylistManager playlistManager = PlaylistManager.INSTANCE;
            PlaylistManager.setPlaylist(au.playlist, au.startIndex, PlaylistSource.WATCH_LATER);
            PlaylistManager.setPlayMode(PlayMode.SEQUENTIAL);
            List list2 = ((WatchLaterState) state3.getValue()).getItems();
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
                List list3 = ((WatchLaterState) state3.getValue()).getItems();
                String pairBvid = (String) pair.first;
                PlayTarget playTarget = WatchLaterScreen.resolvePlayTarget(((Number) pair.second).longValue(), pairBvid, list3);
                // function32 takes priority, and function33 is used only when function32
                // is null.
                if (function32 != null) {
                    function32.invoke(playTarget.bvid, Long.valueOf(playTarget.cid), Long.valueOf(playTarget.aid));
                }
                else {
                    function33.invoke(playTarget.bvid, Long.valueOf(playTarget.cid), Long.valueOf(playTarget.aid));
                }
            }
        }
        return unitValue2;
    }
}
