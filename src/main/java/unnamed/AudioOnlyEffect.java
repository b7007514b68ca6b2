/*
 * Runs as a one-shot coroutine body with two behaviours chosen by caseIndex. In case 0 it switches
 * an ExoPlayer between audio-only and normal playback. Entering audio-only saves the player's
 * track selection parameters into paramsState, disables video tracks, clears the video surface and
 * detaches the PlayerView held in playerViewState; leaving it restores the saved parameters,
 * empties the saved slot and reattaches the view. In the other case it resets three float states
 * when audioOnly is false. create copies the captured values into a fresh instance, and invoke
 * runs that copy's body at once, since neither case suspends.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.C;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class AudioOnlyEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects which body runs: 0 for the player case, and any other value for the float-state
     * case; create rebuilds such copies with 1.
     */
    public final int caseIndex;
    public final boolean audioOnly;
    /**
     * An ExoPlayer in case 0 and a MutableFloatState in the other case; paramsState and
     * playerViewState also hold float states in that case.
     */
    public final Object playerOrState;
    public final MutableState paramsState;
    public final MutableState playerViewState;

    public AudioOnlyEffect(boolean audioOnly, Object playerOrState, MutableState paramsState, MutableState playerViewState, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.audioOnly = audioOnly;
        this.playerOrState = playerOrState;
        this.paramsState = paramsState;
        this.playerViewState = playerViewState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case casts its captured objects to the types its body expects, so an object of the
        // wrong type for the case fails here with ClassCastException.
        return switch (this.caseIndex) {
            case 0 -> new AudioOnlyEffect(this.audioOnly, (ExoPlayer) this.playerOrState, this.paramsState, this.playerViewState, continuation, 0);
            default -> new AudioOnlyEffect(this.audioOnly, (MutableFloatState) this.playerOrState, (MutableFloatState) this.paramsState, (MutableFloatState) this.playerViewState, continuation, 1);
        };
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.caseIndex) {
            case 0:
                ((AudioOnlyEffect) this.create(coroutineScope, continuation)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((AudioOnlyEffect) this.create(coroutineScope, continuation)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0: {
                State viewState = this.playerViewState;
                ExoPlayer player = (ExoPlayer) this.playerOrState;
                ResultKt.throwOnFailure(result);
                boolean audioOnly = this.audioOnly;
                MutableState params = this.paramsState;
                if (audioOnly) {
                    // Remember the original parameters once so they can be restored later
                    if (((TrackSelectionParameters) params.getValue()) == null) {
                        params.setValue(player.getTrackSelectionParameters());
                    }
                    // Re-read after the save so the new parameters build on the current ones. The
                    // null check above keeps only the first saved copy, so a second audio-only run
                    // does not overwrite the original with parameters that already have video
                    // disabled.
                    TrackSelectionParameters current = player.getTrackSelectionParameters();
                    current.getClass();
                    // A max size of 0x0 also stops any video track from being chosen.
                    TrackSelectionParameters videoDisabled = current.buildUpon()
                            .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true).setMaxVideoSize(0, 0).build();
                    videoDisabled.getClass();
                    player.setTrackSelectionParameters(videoDisabled);
                    // Clearing the surface and unsetting the view's player stop the view from
                    // showing or holding the player while video is off.
                    player.clearVideoSurface();
                    PlayerView view = (PlayerView) viewState.getValue();
                    if (view != null) {
                        view.setPlayer(null);
                    }
                    AnalyticsHelper.logEvent("audio_only_video_disabled");
                } else {
                    TrackSelectionParameters saved = (TrackSelectionParameters) params.getValue();
                    // With nothing saved (audio-only never entered, or already restored) the
                    // parameters are left as they are, but the view is still reattached below.
                    if (saved != null) {
                        player.setTrackSelectionParameters(saved);
                        // Emptying the slot lets the next audio-only switch save fresh parameters.
                        params.setValue(null);
                        AnalyticsHelper.logEvent("audio_only_video_restored");
                    }
                    PlayerView view = (PlayerView) viewState.getValue();
                    if (view != null) {
                        view.setPlayer(player);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                ResultKt.throwOnFailure(result);
                // Does nothing when audioOnly is true; otherwise sets the first state to 1 and the
                // other two to 0.
                if (!this.audioOnly) {
                    MutableFloatState firstState = (MutableFloatState) this.playerOrState;
                    MutableFloatState secondState = (MutableFloatState) this.paramsState;
                    MutableFloatState thirdState = (MutableFloatState) this.playerViewState;
                    firstState.setFloatValue(1.0F);
                    secondState.setFloatValue(0.0F);
                    thirdState.setFloatValue(0.0F);
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
