/*
 * A function reference that routes one argument to a method on the receiver held by
 * ReceiverFunctionRef, with the target chosen by the variant fixed at construction. Each branch
 * casts the receiver to the type it expects, such as a home, music, space, profile, live, comment
 * or player view model, a session mapper, a locked cache, an error reporter or the application. A
 * variant paired with a receiver of another type fails with ClassCastException. Boxed numbers are
 * narrowed with intValue or longValue, and most object arguments are null-checked with getClass
 * first. Variants 0 to 3 return a computed key; the rest return Unit.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.android.purebilibili.app.PureApplication;
import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.data.model.response.SessionItem;
import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.data.model.response.VideoSortOrder;
import com.android.purebilibili.feature.audio.viewmodel.ListenVideoViewModel;
import com.android.purebilibili.feature.audio.viewmodel.MusicViewModel;
import com.android.purebilibili.feature.home.HomeViewModel;
import com.android.purebilibili.feature.live.LiveListViewModel;
import com.android.purebilibili.feature.profile.ProfileViewModel;
import com.android.purebilibili.feature.space.SpaceViewModel;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

public final class ViewModelCallbackRef extends ReceiverFunctionRef implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value falls
     * to the default player seek.
     */
    public final int variant;

    /**
     * Passes the reference metadata straight to ReceiverFunctionRef; only the variant is kept
     * here.
     */
    public ViewModelCallbackRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    /**
     * Only the name and signature depend on the variant; the arity is 1 and the flags are 0.
     * Example: variant 29 gets the name seekTo and the signature seekTo(J)V, and since 29 has no
     * case of its own, invoke takes the default branch, which calls PlayerViewModel.seekTo.
     * Variant 28 names updateVideoNoteEditorDocument, and every other variant gets
     * searchCommentMentionUsers.
     */
    public ViewModelCallbackRef(PlayerViewModel playerViewModel, int variant) {
        super(1, playerViewModel, PlayerViewModel.class, variant == 28 ? "updateVideoNoteEditorDocument" : variant == 29 ? "seekTo" : "searchCommentMentionUsers", variant == 28 ? "updateVideoNoteEditorDocument(Lcom/android/purebilibili/feature/video/note/VideoNoteEditorDocument;)V" : variant == 29 ? "seekTo(J)V" : "searchCommentMentionUsers(Ljava/lang/String;)V", 0);
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Variants 0 to 2 all return HomeViewModel's key for the video item and differ only in
            // their number.
            case 0:
                VideoItem videoItem = (VideoItem) obj;
                videoItem.getClass();
                return ((HomeViewModel) this.receiver).videoItemKey(videoItem);
            case 1:
                VideoItem videoItem2 = (VideoItem) obj;
                videoItem2.getClass();
                return ((HomeViewModel) this.receiver).videoItemKey(videoItem2);
            case 2:
                VideoItem videoItem3 = (VideoItem) obj;
                videoItem3.getClass();
                return ((HomeViewModel) this.receiver).videoItemKey(videoItem3);
            case 3:
                SessionItem sessionItem = (SessionItem) obj;
                sessionItem.getClass();
                ((SessionMapper) this.receiver).getClass();
                // The receiver is only null-checked, because toKey is called statically on
                // SessionMapper.
                return SessionMapper.toKey(sessionItem);
            case 4:
                ((Set) obj).getClass();
                // The set argument is only null-checked. The cache's values are copied to a list
                // while the lock is held, so the iteration below runs without the lock and does
                // not see later map changes.
                LockedCache lockedCache = (LockedCache) this.receiver;
                ReentrantLock lock = lockedCache.lock;
                lock.lock();
                Iterable values;
                try {
                    values = CollectionsKt.toList(lockedCache.map.values());
                } finally {
                    // Releasing the lock in finally keeps it from staying held if copying the
                    // values throws.
                    lock.unlock();
                }
                Iterator iterator = values.iterator();
                if (iterator.hasNext()) {
                    ((CacheEntry2) iterator.next()).getClass();
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Throwable error = (Throwable) obj;
                ((ErrorReporter2) this.receiver).report(error);
                return kotlin.Unit.INSTANCE;
            case 6:
                // Variants 6 to 9 drive ListenVideoViewModel, selecting a section or opening a
                // playlist, album or artist.
                ListenSection listenSection = (ListenSection) obj;
                listenSection.getClass();
                ((ListenVideoViewModel) this.receiver).selectSection(listenSection);
                return kotlin.Unit.INSTANCE;
            case 7:
                Item item = (Item) obj;
                item.getClass();
                ((ListenVideoViewModel) this.receiver).openPlaylist(item);
                return kotlin.Unit.INSTANCE;
            case 8:
                ListenVideoAlbum listenVideoAlbum = (ListenVideoAlbum) obj;
                listenVideoAlbum.getClass();
                ((ListenVideoViewModel) this.receiver).openAlbum(listenVideoAlbum);
                return kotlin.Unit.INSTANCE;
            case 9:
                ListenArtist listenArtist = (ListenArtist) obj;
                listenArtist.getClass();
                ((ListenVideoViewModel) this.receiver).openArtist(listenArtist);
                return kotlin.Unit.INSTANCE;
            case 10:
                // The index arrives boxed as a Number. intValue narrows it, so a Long outside the
                // int range would wrap rather than fail.
                int areaIndex = ((Number) obj).intValue();
                ((LiveListViewModel) this.receiver).selectHomeArea(areaIndex);
                return kotlin.Unit.INSTANCE;
            case 11:
                // Variants 11 and 12 take longs for the music position and the lyrics offset.
                // Variant 14 narrows to an int candidate index.
                long musicPosition = ((Number) obj).longValue();
                ((MusicViewModel) this.receiver).seekTo(musicPosition);
                return kotlin.Unit.INSTANCE;
            case 12:
                long lyricsOffset = ((Number) obj).longValue();
                ((MusicViewModel) this.receiver).adjustLyricsOffset(lyricsOffset);
                return kotlin.Unit.INSTANCE;
            case 13:
                String lyricsQuery = (String) obj;
                lyricsQuery.getClass();
                ((MusicViewModel) this.receiver).searchLyrics(lyricsQuery);
                return kotlin.Unit.INSTANCE;
            case 14:
                int candidateIndex = ((Number) obj).intValue();
                ((MusicViewModel) this.receiver).selectLyricsCandidate(candidateIndex);
                return kotlin.Unit.INSTANCE;
            case 15:
                // Variant 15 sends a mention search string to the player view model. Variant 27
                // below also targets the player view model but selects a subtitle track.
                String mentionQuery = (String) obj;
                mentionQuery.getClass();
                ((PlayerViewModel) this.receiver).searchCommentMentionUsers(mentionQuery);
                return kotlin.Unit.INSTANCE;
            case 16:
                // Variants 16 and 17 update the profile: the selected space tab and the sign text.
                ProfileSpaceTab profileSpaceTab = (ProfileSpaceTab) obj;
                profileSpaceTab.getClass();
                ((ProfileViewModel) this.receiver).selectProfileSpaceTab(profileSpaceTab);
                return kotlin.Unit.INSTANCE;
            case 17:
                String sign = (String) obj;
                sign.getClass();
                ((ProfileViewModel) this.receiver).updateProfileSign(sign);
                return kotlin.Unit.INSTANCE;
            case 18:
                AppLaunchInfo appLaunchInfo = (AppLaunchInfo) obj;
                appLaunchInfo.getClass();
                // Variants 18 and 19 behave the same way: each passes the application receiver and
                // the launch info to the static handleLaunchInfo.
                PureApplication.handleLaunchInfo((PureApplication) this.receiver, appLaunchInfo);
                return kotlin.Unit.INSTANCE;
            case 19:
                AppLaunchInfo appLaunchInfo2 = (AppLaunchInfo) obj;
                appLaunchInfo2.getClass();
                PureApplication.handleLaunchInfo((PureApplication) this.receiver, appLaunchInfo2);
                return kotlin.Unit.INSTANCE;
            case 20:
                // Variants 20 to 24 update SpaceViewModel search and selection state: query, main
                // tab, contribution tab, category index and sort order.
                String searchQuery = (String) obj;
                searchQuery.getClass();
                ((SpaceViewModel) this.receiver).updateSearchQuery(searchQuery);
                return kotlin.Unit.INSTANCE;
            case 21:
                HomeTab homeTab = (HomeTab) obj;
                homeTab.getClass();
                ((SpaceViewModel) this.receiver).selectMainTab(homeTab);
                return kotlin.Unit.INSTANCE;
            case 22:
                String contributionTab = (String) obj;
                contributionTab.getClass();
                ((SpaceViewModel) this.receiver).selectContributionTab(contributionTab);
                return kotlin.Unit.INSTANCE;
            case 23:
                int categoryIndex = ((Number) obj).intValue();
                ((SpaceViewModel) this.receiver).selectCategory(categoryIndex);
                return kotlin.Unit.INSTANCE;
            case 24:
                VideoSortOrder videoSortOrder = (VideoSortOrder) obj;
                videoSortOrder.getClass();
                ((SpaceViewModel) this.receiver).selectSortOrder(videoSortOrder);
                return kotlin.Unit.INSTANCE;
            case 25:
                // Variants 25 and 26 act on comments: opening a reply's sub-conversation, or
                // liking by a long comment id.
                ReplyItem replyItem = (ReplyItem) obj;
                replyItem.getClass();
                ((VideoCommentViewModel) this.receiver).openSubReplyConversation(replyItem);
                return kotlin.Unit.INSTANCE;
            case 26:
                long commentId = ((Number) obj).longValue();
                ((VideoCommentViewModel) this.receiver).likeComment(commentId);
                return kotlin.Unit.INSTANCE;
            case 27:
                String subtitleTrack = (String) obj;
                subtitleTrack.getClass();
                ((PlayerViewModel) this.receiver).selectSubtitleTrack(subtitleTrack);
                return kotlin.Unit.INSTANCE;
            case 28:
                // Variant 28 replaces the player's note editor document after a null check.
                VideoNoteEditorDocument videoNoteEditorDocument = (VideoNoteEditorDocument) obj;
                videoNoteEditorDocument.getClass();
                ((PlayerViewModel) this.receiver).updateVideoNoteEditorDocument(videoNoteEditorDocument);
                return kotlin.Unit.INSTANCE;
            default:
                // Variant 29 and every value not listed above land here, narrowing the argument to
                // a long and seeking the player.
                long videoPosition = ((Number) obj).longValue();
                ((PlayerViewModel) this.receiver).seekTo(videoPosition);
                return kotlin.Unit.INSTANCE;
        }
    }
}
