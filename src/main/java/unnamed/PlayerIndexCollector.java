/*
 * Collects triples of active flag, item index and swipe offset, and turns them into playlist
 * navigation. An inactive emission clears the current index. An active one with the multi-item
 * flag set picks the next or previous item once the offset passes ±0.58, and when that index
 * differs from the current one it stores the index and calls PlaylistNavigation.playItemAt. The
 * many fields are shared Compose state and player objects that are passed straight through to that
 * call.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import kotlin.coroutines.Continuation;

public final class PlayerIndexCollector implements EmissionCollector {
    public final boolean hasMultipleItems;
    public final SnapshotStateList playlist;
    public final MutableIntState currentIndex;
    public final ExoPlayer player;
    public final DanmakuManager danmakuManager;
    public final CoroutineScopeRef scope;
    public final MutableIntState selectedIndex;
    public final MutableState isPlaying;
    public final MutableState retryCount;
    public final MutableIntState playbackMode;
    public final MutableState playerError;
    public final MutableState isPrepared;
    public final MutableIntState positionMs;
    public final PlayerCallbacks callbacks;
    public final DefaultMediaSourceFactory mediaSourceFactory;
    public final long startPositionMs;
    public final SnapshotStateMap positionCache;
    public final MutableState isAudioMode;

    public PlayerIndexCollector(boolean z, SnapshotStateList snapshotStateList, MutableIntState mutableIntState, ExoPlayer exoPlayer, DanmakuManager danmakuManager, CoroutineScopeRef coroutineScope, MutableIntState mutableIntState2, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState3, MutableState mutableState3, MutableState mutableState4, MutableIntState mutableIntState4, PlayerCallbacks playerCallbacks, DefaultMediaSourceFactory mediaSourceFactory, long j, SnapshotStateMap snapshotStateMap, MutableState mutableState5) {
        this.hasMultipleItems = z;
        this.playlist = snapshotStateList;
        this.currentIndex = mutableIntState;
        this.player = exoPlayer;
        this.danmakuManager = danmakuManager;
        this.scope = coroutineScope;
        this.selectedIndex = mutableIntState2;
        this.isPlaying = mutableState;
        this.retryCount = mutableState2;
        this.playbackMode = mutableIntState3;
        this.playerError = mutableState3;
        this.isPrepared = mutableState4;
        this.positionMs = mutableIntState4;
        this.callbacks = playerCallbacks;
        this.mediaSourceFactory = mediaSourceFactory;
        this.startPositionMs = j;
        this.positionCache = snapshotStateMap;
        this.isAudioMode = mutableState5;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        kotlin.Triple namedItem = (kotlin.Triple) obj;
        // The triple must hold a Boolean and then two Numbers; other types fail these casts.
        boolean booleanValue = ((Boolean) namedItem.getFirst()).booleanValue();
        int intValue = ((Number) namedItem.getSecond()).intValue();
        float floatValue = ((Number) namedItem.getThird()).floatValue();
        if (!booleanValue) {
            // Resetting to -1 does not depend on the multi-item flag, and since any target is 0 or
            // more, the next active swipe always counts as a change.
            this.currentIndex.setIntValue(-1);
        } else if (this.hasMultipleItems) {
            // With three items lastIndex is 2.
            int lastIndex = this.playlist.size() - 1;
            // A swipe past the threshold moves to the neighbouring item, if there is one.
            Integer target;
            if (booleanValue) {
                // Negative offsets move forward: an offset of -0.7 at index 1 with three items
                // gives target 2, but at index 2 it gives null, because 3 is past lastIndex.
                // Positive offsets at or above 0.58 move back, with index 0 giving null. Offsets
                // strictly between -0.58 and 0.58 give null.
                if (floatValue <= -0.58f) {
                    target = intValue + 1 > lastIndex ? null : Integer.valueOf(intValue + 1);
                } else if (floatValue >= 0.58f) {
                    target = intValue - 1 < 0 ? null : Integer.valueOf(intValue - 1);
                } else {
                    target = null;
                }
            } else {
                target = null;
            }
            if (target != null) {
                int targetIndex = target.intValue();
                // A target equal to the stored index is skipped, so repeated emissions for the
                // same item do not call playItemAt again.
                if (targetIndex != this.currentIndex.getIntValue()) {
                    this.currentIndex.setIntValue(targetIndex);
                    PlaylistNavigation.playItemAt(this.playlist, this.hasMultipleItems, this.player, this.danmakuManager, this.scope, this.selectedIndex, this.isPlaying, this.retryCount, this.playbackMode, this.playerError, this.isPrepared, this.positionMs, this.callbacks, this.mediaSourceFactory, this.startPositionMs, this.positionCache, this.isAudioMode, targetIndex, false);
                }
            }
        }
        // Returns Unit at once; this collector never suspends.
        return kotlin.Unit.INSTANCE;
    }
}
