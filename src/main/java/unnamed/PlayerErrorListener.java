/*
 * Watches a Media3 player and chooses how to recover from each playback error within a bounded
 * budget. onPlayerError logs the failure and records a diagnostic event on the player state. It
 * then classifies the error as network, decoder-like or other, picks one recovery, and launches it
 * on the held coroutine scope through the view model. The RetryCounters object is shared state:
 * error handling increments its counters and onPlaybackStateChanged clears both once playback is
 * ready. The budget therefore spans consecutive failures rather than single errors.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.android.purebilibili.feature.video.ui.section.VideoPlayerState;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import java.util.Locale;

public final class PlayerErrorListener
implements Player.Listener {
    public final VideoPlayerState playerState;
    public final PlayerViewModel viewModel;
    /**
     * Holds retryCount and cdnSwitchCount. All three retry branches draw on the same retryCount,
     * so an earlier network retry can use up the single decoder or non-network retry.
     */
    public final RetryCounters retryState;
    public final CoroutineScope scope;

    public PlayerErrorListener(VideoPlayerState playerStateHolder, PlayerViewModel playerViewModel, RetryCounters retryCounters, CoroutineScope coroutineScope) {
        this.playerState = playerStateHolder;
        this.viewModel = playerViewModel;
        this.retryState = retryCounters;
        this.scope = coroutineScope;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Reaching STATE_READY resets both budgets, so a later failure gets the full set of
        // retries and CDN switches again.
        if (playbackState == Player.STATE_READY) {
            RetryCounters retryState = this.retryState;
            retryState.retryCount = 0;
            retryState.cdnSwitchCount = 0;
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        // Throws NullPointerException on a null exception before anything is logged.
        playbackException.getClass();
        Throwable throwable = playbackException.getCause();
        String causeName;
        if (throwable != null) {
            causeName = throwable.getClass().getName();
        } else {
            causeName = null;
        }
        // The readable name of the numeric code, used in both the log line and the diagnostic
        // event.
        String errorCodeName = PlaybackException.getErrorCodeName(playbackException.errorCode);
        errorCodeName.getClass();
        int errorCode = playbackException.errorCode;
        String message = playbackException.getMessage();
        // The error log carries code, code name, message, cause class and the full stack trace.
        AppLog.write("E", "VideoPlayerState",
                GeneralHelpers.appendThreeStrings(ComposeErrors.startWithInt(errorCode, "\u274c Player error: code=", "(", errorCodeName, "), message="), message,
                        ", cause=", causeName) + "\n" + android.util.Log.getStackTraceString(playbackException));
        // A missing cause is recorded as unknown in the diagnostic event.
        String event = "playerError code=" + errorCodeName + " cause=" + (causeName == null ? "unknown" : causeName);
        VideoPlayerState playerState = this.playerState;
        playerState.getClass();
        playerState.addDiagnosticEvent(event);
        PlayerViewModel viewModel = this.viewModel;
        PlayerUiState uiState = viewModel.getUiState().getValue();
        boolean isSuccess = uiState instanceof PlayerUiState.Success;
        int decoderLike = 0;
        // An alternative CDN counts only while the UI state is Success and reports more than one
        // CDN; in any other state, network errors go straight to plain retries.
        int hasAlternativeCdn = isSuccess && ((PlayerUiState.Success) uiState).getCdnCount() > 1 ? 1 : 0;
        int currentErrorCode = playbackException.errorCode;
        RetryCounters retryState = this.retryState;
        int retryCount = retryState.retryCount;
        int cdnSwitchCount = retryState.cdnSwitchCount;
        String rawMessage = playbackException.getMessage();
        String safeMessage = rawMessage == null ? "" : rawMessage;
        // Locale.ROOT keeps lowercasing independent of the device locale, so the keyword match
        // below is case-insensitive without locale effects such as the Turkish dotted i.
        Locale locale = Locale.ROOT;
        String lowerMessage = safeMessage.toLowerCase(locale);
        lowerMessage.getClass();
        String lowerCause = (causeName == null ? "" : causeName).toLowerCase(locale);
        lowerCause.getClass();
        // Any of three keywords in the message or the cause class name marks the error as
        // decoder-like, e.g. a cause class containing MediaCodec.
        if (kotlin.text.StringsKt.contains(lowerMessage, "decoder", false) || kotlin.text.StringsKt.contains(lowerMessage, "mediacodec", false) || kotlin.text.StringsKt.contains(lowerMessage, "renderer", false)
                || kotlin.text.StringsKt.contains(lowerCause, "decoder", false) || kotlin.text.StringsKt.contains(lowerCause, "mediacodec", false) || kotlin.text.StringsKt.contains(lowerCause, "renderer", false)) {
            decoderLike = 1;
        }
        // Media3 I/O error codes that are handled as network failures
        boolean isNetworkError = kotlin.collections.CollectionsKt.listOf(new Integer[]{2001, 2002, 2000, 2004, 2005}).contains(currentErrorCode);
        // GIVE_UP is the fallback when no budget is left. Network errors prefer a CDN switch (at
        // most 2), then up to 3 backoff retries. A decoder-like error gets one codec-fallback
        // retry and any other error one plain retry, both only while retryCount is 0. Code 2003 is
        // not in the list above, so it takes the non-network path.
        RecoveryAction action = RecoveryAction.GIVE_UP;
        if (isNetworkError) {
            if (hasAlternativeCdn != 0 && cdnSwitchCount < 2) {
                action = RecoveryAction.SWITCH_CDN;
            } else if (retryCount < 3) {
                action = RecoveryAction.RETRY_NETWORK;
            }
        } else if (decoderLike != 0 && retryCount < 1) {
            action = RecoveryAction.RETRY_DECODER_FALLBACK;
        } else if (retryCount < 1) {
            action = RecoveryAction.RETRY_NON_NETWORK;
        }
        // The branches below depend on RecoveryAction's declaration order; reordering that enum
        // changes which recovery each action triggers.
        int ordinal = action.ordinal();
        CoroutineScope scope = this.scope;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Ordinal 4 logs a warning and launches nothing; the counters stay as they
                        // are until a STATE_READY resets them.
                        if (ordinal == 4) {
                            AppLog.write("W", "VideoPlayerState",
                                    "\u26a0\ufe0f Retry budget exhausted, waiting for manual user action");
                            return;
                        }
                        // Reached only if the ordinal falls outside 0 to 4.
                        ErrorReporter.unreachable();
                        return;
                    }
                    // Ordinal 3 counts against retryCount before launching the view-model action.
                    retryState.retryCount++;
                    CoroutineBuilders.launch(scope, null, null, new PlayerActionLambda2(viewModel, 16), 3);
                    return;
                }
                // Counting before the launch makes a repeat decoder error fall through to give-up
                // instead of looping.
                retryState.retryCount++;
                AppLog.write("W", "VideoPlayerState", "\ud83d\udedf Decoder-like error, retrying with safe codec fallback (AVC)");
                CoroutineBuilders.launch(scope, null, null, new PlayerActionLambda2(viewModel, 15), 3);
                return;
            }
            // Exponential backoff, capped at eight seconds
            long backoff = (1 << retryState.retryCount++) * 1000L;
            long delayMs = backoff > 8000L ? 8000L : backoff;
            CoroutineBuilders.launch(scope, null, null, new PlayerRetryBackoffTask(delayMs, viewModel), 3);
            return;
        }
        // Ordinal 0 uses one of the two allowed CDN switches and leaves retryCount untouched, so
        // network retries stay available after the switches run out.
        retryState.cdnSwitchCount++;
        CoroutineBuilders.launch(scope, null, null, new PlayerBackgroundTask(4, viewModel), 3);
    }
}
