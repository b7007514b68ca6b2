/*
 * Packs one of many small screen callbacks into a single no-argument function: kind picks the
 * action, and first and second hold its two inputs. invoke casts those inputs to the types the
 * chosen case expects. It then either forwards to a helper and returns that helper's result, or
 * does the work inline and returns Unit. Most cases are one-line hand-offs; the watch-later and
 * backup cases carry their own steps.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.WideNavigationRailStateKt;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;

import com.android.purebilibili.data.model.response.AiAudioItem;
import com.android.purebilibili.data.model.response.BgmInfo;
import com.android.purebilibili.data.model.response.RelationTagItem;
import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.data.model.response.VideoStaff;
import com.android.purebilibili.feature.settings.webdav.WebDavBackupViewModel;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt;
import com.android.purebilibili.feature.video.ui.section.VideoNoteSectionKt;
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VideoScreenAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Shortcut for kind 2; playSuccess goes to second and the view model to first, matching the
     * casts in case 2.
     */
    public VideoScreenAction(PlaySuccess playSuccess, PlayerViewModel playerViewModel) {
        this.kind = 2;
        this.second = playSuccess;
        this.first = playerViewModel;
    }

    /**
     * A mismatch between kind and the stored objects only surfaces on invoke, as a
     * ClassCastException.
     */
    public VideoScreenAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                return VideoDetailScreenKt.onRelationTagClick((PlayerViewModel) obj2, (RelationTagItem) obj);
            case 1:
                return VideoDetailScreenKt.onPlayerStateAction((PlayerViewModel) obj2, (MutableState) obj);
            case 2:
                return VideoDetailScreenKt.onPlaySuccessAction((PlaySuccess) obj, (PlayerViewModel) obj2);
            case 3:
                return VideoInfoSectionKt.onStaffClick((Function1) obj2, (VideoStaff) obj);
            case 4:
                return VideoInfoSectionKt.onBgmClick((Function1) obj2, (BgmInfo) obj);
            case 5:
                return VideoNoteSectionKt.onEditorDocumentAction((Function1) obj2, (VideoNoteEditorDocument) obj);
            case 6:
                return VideoNoteSectionKt.onNoteItemAction((Function2) obj2, (VideoNoteItemState) obj);
            case 7:
                return VideoNoteSectionKt.onTimestampClick((Function1) obj2, (Timestamp) obj);
            case 8:
                return VideoPlayerOverlayKt.onContextAction((Context) obj2, (Function1) obj);
            case 9:
                return VideoPlayerOverlayKt.onPlayerToggle((Player) obj2, (MutableState) obj);
            case 10:
                return VideoPlayerSectionKt.onStateHolderToggle((PlayerStateHolder) obj2, (MutableState) obj);
            case 11:
                ((Function1) obj2).invoke(((AiAudioItem) obj).getLangCode());
                return unit;
            case 12:
                Function3 function3 = (Function3) obj2;
                State state = (State) obj;
                // The first video's bvid, or null when the list is empty since firstOrNull gives
                // null, names where the playlist should start; for videos [A, B] that is A's bvid.
                List list = ((WatchLaterState) state.getValue()).videos;
                VideoItem videoItem = (VideoItem) CollectionsKt.firstOrNull(((WatchLaterState) state.getValue()).videos);
                PlaylistSelection buildVideoPlaylist = CompatUtils.buildVideoPlaylist(videoItem != null ? videoItem.getBvid() : null, list);
                // A null playlist from buildVideoPlaylist means nothing is set or opened.
                if (buildVideoPlaylist != null) {
                    int i2 = buildVideoPlaylist.index;
                    PlaylistManager playlistManager = PlaylistManager.INSTANCE;
                    // The playlist is installed and put in sequential mode before the callback
                    // runs, so the manager already holds it when the callback fires.
                    PlaylistManager.setPlaylist(buildVideoPlaylist.items, i2, PlaylistSource.WATCH_LATER);
                    PlaylistManager.setPlayMode(PlayMode.SEQUENTIAL);
                    // The returned index selects the video from the state's list, so it must fall
                    // within that list.
                    VideoItem videoItem2 = (VideoItem) ((WatchLaterState) state.getValue()).videos.get(i2);
                    List list2 = ((WatchLaterState) state.getValue()).videos;
                    String bvid = videoItem2.getBvid();
                    WatchLaterTarget target = WatchLaterScreen.buildTarget(videoItem2.getCid(), bvid, list2);
                    function3.invoke(target.cid, target.bvid, target.list);
                }
                return unit;
            case 13:
                WebDavBackupViewModel webDavBackupViewModel = (WebDavBackupViewModel) obj2;
                ((MutableState) obj).setValue(Boolean.FALSE);
                webDavBackupViewModel.restoreLatest();
                return unit;
            case 14:
                return WideNavigationRailStateKt.a((WideNavigationRailValue) obj2, (FiniteAnimationSpec) obj);
            // Any kind not listed, including negative ones, lands here and expects a TypedDelegate
            // whose target is an AdViewBinder.
            default:
                ((AdViewBinder) ((TypedDelegate) obj2).target).release((ActivityEventConsumer) obj);
                return unit;
        }
    }
}
