/*
 * Reacts to each playlist index emitted by a flow. It records the index, resolves that item's
 * bvid, clears comments and notifies the video-change callback. When autoPlay is on, it may also
 * start a prefetch of more pages near the list's end, initialise playback for the index and launch
 * a next-video prefetch on the IO dispatcher. When autoPlay is off, it only resets the pending
 * index and the loading flag. Every state object is supplied by the caller, so emit changes state
 * that the surrounding UI also reads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PlaylistPageCollector implements FlowCollector {

    /**
     * Items are looked up by the emitted index, and the same list goes to both prefetch jobs and
     * to playback init.
     */
    public final SnapshotStateList playlist;
    public final VideoCommentViewModel commentVm;
    public final Function1 onVideoChange;
    public final ExoPlayer player;
    public final boolean autoPlay;
    /**
     * Holds bvids that have already triggered a page prefetch, so each bvid starts at most one.
     */
    public final SnapshotStateList preloadedIds;
    public final CoroutineScope scope;
    /**
     * Written first on every emit, even when the index turns out to be out of range.
     */
    public final MutableIntState indexState;
    /**
     * Set to -1 when autoPlay is off; otherwise it is passed on to playback init.
     */
    public final MutableIntState pendingIndex;
    public final MutableState loadingState;
    /**
     * Boolean guard: while it holds TRUE, no new page prefetch is started. It is set TRUE here and
     * handed to PrefetchJob.
     */
    public final MutableState preloadingState;
    public final int preloadCount;
    public final SnapshotStateList pendingIds;
    public final MutableIntState pageState;
    public final DanmakuManager repository;
    public final CoroutineScope detailScope;
    /**
     * stateA to stateF, helper, mediaSourceFactory, timeoutMillis and cache are never read here;
     * they are only forwarded to executePlaybackInit.
     */
    public final MutableIntState stateB;
    public final MutableState stateD;
    public final MutableState stateC;
    public final MutableState stateA;
    public final MutableIntState stateE;
    public final CdnOverride helper;
    public final DefaultMediaSourceFactory mediaSourceFactory;
    public final long timeoutMillis;
    public final SnapshotStateMap cache;
    public final MutableState stateF;
    /**
     * context, uiState and allowedIds are used only by NextVideoPrefetchJob.
     */
    public final Context context;
    public final State uiState;
    public final Set allowedIds;

    /**
     * The argument order differs from the field order, for example player comes after pageState,
     * so match calls by position against this list.
     */
    public PlaylistPageCollector(SnapshotStateList list,
                                               VideoCommentViewModel vm,
                                               Function1 onVideoChange,
                                               boolean autoPlay,
                                               SnapshotStateList preloaded,
                                               CoroutineScope scope,
                                               MutableIntState index,
                                               MutableIntState pending,
                                               MutableState loading,
                                               MutableState preloading,
                                               int preloadCount,
                                               SnapshotStateList pendingIds,
                                               MutableIntState pageState,
                                               ExoPlayer player,
                                               DanmakuManager repo,
                                               CoroutineScope detailScope,
                                               MutableState stateA,
                                               MutableIntState stateB,
                                               MutableState stateC,
                                               MutableState stateD,
                                               MutableIntState stateE,
                                               CdnOverride helper,
                                               DefaultMediaSourceFactory mediaSourceFactory,
                                               long timeoutMillis,
                                               SnapshotStateMap cache,
                                               MutableState stateF,
                                               Context context,
                                               State uiState,
                                               Set allowedIds) {
        playlist = list;
        commentVm = vm;
        this.onVideoChange = onVideoChange;
        this.autoPlay = autoPlay;
        preloadedIds = preloaded;
        this.scope = scope;
        indexState = index;
        pendingIndex = pending;
        loadingState = loading;
        preloadingState = preloading;
        this.preloadCount = preloadCount;
        this.pendingIds = pendingIds;
        this.pageState = pageState;
        this.player = player;
        repository = repo;
        this.detailScope = detailScope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.helper = helper;
        this.mediaSourceFactory = mediaSourceFactory;
        this.timeoutMillis = timeoutMillis;
        this.cache = cache;
        this.stateF = stateF;
        this.context = context;
        this.uiState = uiState;
        this.allowedIds = allowedIds;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value must be a Number; any other type throws ClassCastException and null throws
        // NullPointerException.
        int index = ((Number) value).intValue();
        indexState.setIntValue(index);

        SnapshotStateList playlist = this.playlist;

        // getOrNull yields null for any index outside 0..size-1, and in that case emit does
        // nothing beyond recording the index.
        Object item = CollectionsKt.getOrNull(playlist, index);
        if (item != null) {
            // Items that do not resolve to an identity are skipped entirely.
            ErrorState3 identityObj = VideoIdentities.toVideoIdentity(item);
            if (identityObj != null) {
                String bvid = identityObj.message;

                // Comments are cleared before the callback learns of the new bvid, so listeners
                // never see the old video's comments alongside the new id.
                commentVm.clearForVideoChange();
                onVideoChange.invoke(bvid);

                if (!autoPlay) {
                    pendingIndex.setIntValue(-1);
                    PlaybackExecutor.set(loadingState, false);
                } else {
                    int size = playlist.size();
                    MutableState preloading = preloadingState;
                    Set sharedSet = SetHolder.values;

                    // A page prefetch needs three things: none already in flight, a non-negative
                    // index and a non-empty list.
                    if (!((Boolean) preloading.getValue()).booleanValue() && index >= 0 && size > 0) {
                        // Prefetch triggers on the last two items. For example, size 10 gives
                        // threshold 8, so indices 8 and 9 qualify. Size 1 gives -1, which is
                        // clamped to 0, so index 0 qualifies.
                        int threshold = size - 2;
                        if (index >= (threshold < 0 ? 0 : threshold) && !preloadedIds.contains(bvid)) {
                            // The bvid is recorded and the guard raised before launching, so a
                            // repeat emit arriving before the job runs cannot start a second
                            // prefetch.
                            preloadedIds.add(bvid);
                            preloading.setValue(Boolean.TRUE);
                            CoroutineScope coroutineScope = scope;
                            MutableState preloadingState1 = preloadingState;
                            CoroutineBuilders.launch(
                                    coroutineScope,
                                    null, null,
                                    new PrefetchJob(
                                            bvid,
                                            preloadCount,
                                            playlist,
                                            pendingIds,
                                            pageState,
                                            preloadingState1,
                                            null
                                    ),
                                    3
                            );
                        }
                    }

                    // Playback init runs whether or not a prefetch started. Its final argument is
                    // true only for the first playlist item.
                    PlaybackExecutor.executePlaybackInit(
                            playlist,
                            autoPlay,
                            player,
                            repository,
                            detailScope,
                            pendingIndex,
                            loadingState,
                            stateA, stateB, stateC, stateD, stateE, helper, mediaSourceFactory, timeoutMillis, cache, stateF,
                            index,
                            index == 0
                    );

                    ComposeRegistry dispatcher = Dispatchers.Default;
                    IoDispatcher coroutineContext = IoDispatcher.INSTANCE;
                    CoroutineScope scope1 = scope;
                    Context context1 = context;
                    State uiState1 = uiState;
                    Set allowedIds1 = allowedIds;

                    // Unlike the page prefetch, this next-video job is launched on every autoPlay
                    // emit that resolves an item.
                    CoroutineBuilders.launch(
                            scope1,
                            coroutineContext,
                            null,
                            new NextVideoPrefetchJob(
                                    playlist,
                                    context1,
                                    index,
                                    uiState1,
                                    allowedIds1,
                                    null
                            ),
                            2
                    );
                }
            }
        }

        // Returns Unit directly without suspending, so emitting into this collector never suspends
        // the flow.
        return kotlin.Unit.INSTANCE;
    }
}
