/*
 * Lifecycle observer driving an ExoPlayer across foreground and background changes, in one of two
 * modes fixed by the constructor used. Mode 1 records position and play state on ON_PAUSE and
 * pauses unless a mini player, picture-in-picture or background playback keeps the player running.
 * On ON_RESUME it uses those records to decide on restoring volume and restarting. Mode 0 acts
 * only on ON_RESUME, clearing its shared states when a check on the current page's id calls for a
 * reset. The five MutableState fields are shared with the creator and hold different value types
 * in each mode.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.android.purebilibili.data.model.response.RelatedVideo;
import com.android.purebilibili.data.model.response.ViewInfo;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    /**
     * Set only by the constructors: 1 for the Context and view-model constructor, 0 for the pager
     * constructor; onStateChanged switches on it and casts the Object fields to match.
     */
    public final int mode;
    /**
     * These three fields hold a Context, a PlayerViewModel and a PlayerStateHolder in mode 1, or a
     * SnapshotStateList, a PagerState and a MutableIntState in mode 0.
     */
    public final Object contextOrList;
    public final Object modelOrPager;
    public final ExoPlayer player;
    public final Object loggerOrState;

    /**
     * In mode 1, savedPosition holds a Long and the other four hold Booleans that are cast and
     * unboxed without null checks, so they must start as Booleans. In mode 0, savedPosition holds
     * a Boolean flag, wasPlaying a String id and pendingResume and autoResume Longs.
     */
    public final MutableState savedPosition;
    public final MutableState wasPlaying;
    public final MutableState pendingResume;
    public final MutableState autoResume;
    public final MutableState wasSuppressed;

    public PlayerLifecycleObserver(Context contextOrList, PlayerViewModel modelOrPager, ExoPlayer player,
                                   PlayerStateHolder loggerOrState, MutableState savedPosition,
                                   MutableState wasPlaying, MutableState pendingResume,
                                   MutableState autoResume, MutableState wasSuppressed) {
        this.mode = 1;
        this.contextOrList = contextOrList;
        this.modelOrPager = modelOrPager;
        this.player = player;
        this.loggerOrState = loggerOrState;
        this.savedPosition = savedPosition;
        this.wasPlaying = wasPlaying;
        this.pendingResume = pendingResume;
        this.autoResume = autoResume;
        this.wasSuppressed = wasSuppressed;
    }

    // Implementation of LifecycleEventObserver interface method
    @Override
    public final void onStateChanged(LifecycleOwner provider, Lifecycle.Event event) {
        switch (mode) {
            case 0: {
                SnapshotStateList<Object> list = (SnapshotStateList<Object>) contextOrList;
                PagerState pagerState = (PagerState) modelOrPager;
                MutableIntState mutableIntState = (MutableIntState) loggerOrState;
                // Only handle ON_RESUME; ignore all other lifecycle events.
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Get the current page item (ViewInfo or RelatedVideo) from the list
                    Object selectedItem = CollectionsJVMKt.getOrNull(pagerState.getCurrentPage(), list);
                    String itemBvid;
                    if (selectedItem instanceof ViewInfo) {
                        itemBvid = ((ViewInfo) selectedItem).getBvid();
                    } else if (selectedItem instanceof RelatedVideo) {
                        itemBvid = ((RelatedVideo) selectedItem).getBvid();
                    } else {
                        itemBvid = "";
                    }
                    boolean suppressed = ((Boolean) savedPosition.getValue()).booleanValue();
                    String storedBvid = (String) wasPlaying.getValue();
                    MediaItem currentMediaItem = player.getCurrentMediaItem();
                    String currentMediaId = currentMediaItem != null ? currentMediaItem.mediaId : null;
                    // shouldResumePlayback combines the page id, the stored id, the player's media
                    // id (null when no item is loaded) and the flag into one reset decision.
                    boolean shouldReset = ComposeScopeProvider.shouldResumePlayback(itemBvid, storedBvid, currentMediaId, suppressed);
                    // The flag is cleared on every ON_RESUME whatever the decision, so it affects
                    // at most one resume.
                    savedPosition.setValue(Boolean.FALSE);
                    // A reset clears the stored id, zeroes both Long states, sets the index state
                    // to -1 and flags wasSuppressed through MutableStateUtil.setBooleanState.
                    if (shouldReset) {
                        wasPlaying.setValue(null);
                        pendingResume.setValue(0L);
                        autoResume.setValue(0L);
                        mutableIntState.setIntValue(-1);
                        MutableStateUtil.setBooleanState(wasSuppressed, true);
                    }
                }
                break;
            }
            default: {
                Context context = (Context) contextOrList;
                PlayerViewModel viewModel = (PlayerViewModel) modelOrPager;
                PlayerStateHolder stateHolder = (PlayerStateHolder) loggerOrState;
                MiniPlayerManager miniPlayerManager = MiniPlayerManager.Companion.getInstance(context);
                // Switch for lifecycle events
                switch (event) {
                    case ON_RESUME: {
                        // True when no mini player is currently showing the playback
                        boolean outsideMiniPlayer = !miniPlayerManager.isMiniPlayerActive()
                                && !((Boolean) miniPlayerManager.activeState.getValue()).booleanValue();
                        // When the manager reports suppression, the decision is fixed to no resume
                        // and no volume restore.
                        boolean isSuppressed = miniPlayerManager.isSuppressed();
                        boolean playingBeforePause = ((Boolean) wasPlaying.getValue()).booleanValue();
                        boolean pausedWhilePlaying = ((Boolean) wasSuppressed.getValue()).booleanValue();
                        boolean resumePending = ((Boolean) pendingResume.getValue()).booleanValue();
                        boolean playing = player.isPlaying();
                        boolean playWhenReady = player.getPlayWhenReady();
                        // ExoPlayer playback states: 1 is idle, 2 buffering, 3 ready and 4 ended.
                        int playbackState = player.getPlaybackState();
                        float volume = player.getVolume();
                        ResumeDecision decision;
                        if (isSuppressed) {
                            decision = new ResumeDecision(false, false);
                        } else {
                            // Forced true when ON_PAUSE paused a playing player or left a resume
                            // pending, or when the player is outside a mini player, set to play,
                            // not playing, and buffering or ready. Example: both flags false,
                            // outsideMiniPlayer and playWhenReady true, playing false and state 2
                            // make the bracketed test false, so the result is true. Otherwise it
                            // resumes only if it played before the pause and is not actively
                            // playing now.
                            boolean shouldResume;
                            if (!pausedWhilePlaying && !resumePending && (!outsideMiniPlayer || !playWhenReady || playing
                                    || playbackState != 2 && playbackState != 3)) {
                                boolean activelyPlaying = PlaybackStates.isActivelyPlaying(playing, playWhenReady, playbackState);
                                shouldResume = playingBeforePause && !activelyPlaying;
                            } else {
                                shouldResume = true;
                            }
                            // Volume is restored only when it is 0 or below and either playback
                            // resumes or no mini player is showing. Example: volume 0.0,
                            // shouldResume false and outsideMiniPlayer true still restore volume
                            // to 1.0.
                            decision = new ResumeDecision(shouldResume, volume <= 0.0f && (shouldResume || outsideMiniPlayer));
                        }
                        if (decision.restoreVolume) {
                            // Restore volume
                            player.setVolume(1.0f);
                            stateHolder.getClass();
                            stateHolder.addDiagnosticEvent("lifecycleResume -> restoreVolume");
                        }
                        if (decision.shouldResume) {
                            // Resume playback if necessary
                            if (outsideMiniPlayer) {
                                // An idle player (state 1) with queued items needs prepare()
                                // before play can start; with no items it stays idle.
                                if (player.getPlaybackState() == 1 && player.getMediaItemCount() > 0) {
                                    player.prepare();
                                }
                                player.setPlayWhenReady(true);
                                player.play();
                                stateHolder.getClass();
                                stateHolder.addDiagnosticEvent("lifecycleResume -> resumePlayback");
                            }
                        } else {
                            stateHolder.getClass();
                            stateHolder.addDiagnosticEvent("lifecycleResume -> skipResume");
                        }
                        // Reset state variables
                        autoResume.setValue(Boolean.FALSE);
                        wasSuppressed.setValue(Boolean.FALSE);
                        pendingResume.setValue(Boolean.FALSE);
                        // If playback was suppressed, clear the suppression flag
                        if (isSuppressed) {
                            miniPlayerManager.setResumeBlocked(false);
                        }
                        break;
                    }
                    case ON_PAUSE: {
                        // Flush playback heartbeat snapshot and save current position
                        viewModel.flushPlaybackHeartbeatSnapshot("pause");
                        viewModel.saveCurrentPosition();
                        savedPosition.setValue(Long.valueOf(player.getCurrentPosition()));
                        wasPlaying.setValue(Boolean.valueOf(PlaybackStates.isActivelyPlaying(player.isPlaying(), player.getPlayWhenReady(), player.getPlaybackState())));
                        boolean suppressed = miniPlayerManager.isSuppressed();
                        // pendingResume is true only if the player was actively playing and the
                        // manager is not suppressing.
                        pendingResume.setValue(Boolean.valueOf(((Boolean) wasPlaying.getValue()).booleanValue() && !suppressed));
                        // Check for mini player, PiP, or background allowed
                        boolean miniPlayerActive = miniPlayerManager.isMiniPlayerActive();
                        boolean pipActive = miniPlayerManager.isInPictureInPicture();
                        boolean bgAllowed = miniPlayerManager.isBackgroundPlaybackAllowed();
                        boolean resumeAllowed = MiniPlayerManager.isKeepPlayingAllowed(miniPlayerManager);
                        // True when this handler itself pauses a playing player. Example: playing,
                        // no mini player, no picture-in-picture, no background playback and not
                        // suppressed gives true, which is stored in wasSuppressed and forces a
                        // resume on ON_RESUME.
                        boolean shouldPause = ((Boolean) wasPlaying.getValue()).booleanValue() && !(miniPlayerActive || pipActive || bgAllowed) && !suppressed;
                        // Set resume state and suppressed state
                        autoResume.setValue(Boolean.valueOf(bgAllowed && resumeAllowed));
                        wasSuppressed.setValue(Boolean.valueOf(shouldPause));
                        // Pause or keep playing based on state
                        if (!(miniPlayerActive || pipActive || bgAllowed)) {
                            player.pause();
                            stateHolder.getClass();
                            stateHolder.addDiagnosticEvent("lifecyclePause -> pausePlayback");
                        } else {
                            String diagnosticEvent = StringBuilders.startLogMessage("lifecyclePause -> keepPlayback mini=", " pip=", " bg=",
                                    miniPlayerActive, pipActive).append(bgAllowed).toString();
                            stateHolder.getClass();
                            stateHolder.addDiagnosticEvent(diagnosticEvent);
                        }
                        ((Number) savedPosition.getValue()).longValue();
                        ((Boolean) wasPlaying.getValue()).booleanValue();
                        ((Boolean) autoResume.getValue()).booleanValue();
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
        }
    }

    /**
     * The mode 0 constructor. Its argument order differs from mode 1: the MutableIntState comes
     * eighth and is stored in loggerOrState.
     */
    public PlayerLifecycleObserver(SnapshotStateList contextOrList, PagerState modelOrPager, ExoPlayer player,
                                   MutableState savedPosition, MutableState wasPlaying, MutableState pendingResume,
                                   MutableState autoResume, MutableIntState loggerOrState, MutableState wasSuppressed) {
        this.mode = 0;
        this.contextOrList = contextOrList;
        this.modelOrPager = modelOrPager;
        this.player = player;
        this.savedPosition = savedPosition;
        this.wasPlaying = wasPlaying;
        this.pendingResume = pendingResume;
        this.autoResume = autoResume;
        this.loggerOrState = loggerOrState;
        this.wasSuppressed = wasSuppressed;
    }

}
