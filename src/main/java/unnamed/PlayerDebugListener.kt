/*
 * Copies Media3 playback analytics into a debug info snapshot held by the player state, and adds
 * short tokens to its diagnostic event log. Each callback reads the current snapshot and writes
 * back a new one; it never changes the old one in place. Decoder and format callbacks update track
 * and status fields through helper functions. Dropped frames add up in a text counter, positive
 * bandwidth estimates are formatted, and the first rendered frame sets the render state. Codec and
 * sink errors also log the exception and, when error logging is on, write the status text and
 * stack trace to the log writer.
 */
package unnamed

import android.util.Log
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener

class PlayerDebugListener(
    val playerState: PlayerStateHolder,
) : AnalyticsListener {
    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) {
        // Only the decoder name is supplied here; the format arrives separately through
        // onVideoInputFormatChanged.
        playerState.debugInfoState.value =
            withVideoTrack(playerState.debugInfoState.value, null, decoderName)
        // The value is read again so the status lands on top of the track update; reusing the
        // earlier snapshot would drop the decoder name.
        playerState.debugInfoState.value =
            withVideoStatus(playerState.debugInfoState.value, "video decoder initialized")
        playerState.addDiagnosticEvent("videoDecoder=$decoderName")
    }

    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long,
    ) {
        playerState.debugInfoState.value =
            withAudioTrack(playerState.debugInfoState.value, null, decoderName)
        playerState.debugInfoState.value =
            withAudioStatus(playerState.debugInfoState.value, "audio decoder initialized")
        playerState.addDiagnosticEvent("audioDecoder=$decoderName")
    }

    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?,
    ) {
        // Here the format is supplied and the decoder name is left null, the mirror of
        // onVideoDecoderInitialized.
        playerState.debugInfoState.value =
            withVideoTrack(playerState.debugInfoState.value, format, null)
        playerState.debugInfoState.value =
            withVideoStatus(playerState.debugInfoState.value, "video format ${formatMime(format.sampleMimeType)}")
    }

    override fun onAudioInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?,
    ) {
        // Same two-step update as the video path, so the audio status is applied to the snapshot
        // that already holds the new format.
        playerState.debugInfoState.value =
            withAudioTrack(playerState.debugInfoState.value, format, null)
        playerState.debugInfoState.value =
            withAudioStatus(playerState.debugInfoState.value, "audio format ${formatMime(format.sampleMimeType)}")
    }

    override fun onDroppedVideoFrames(
        eventTime: AnalyticsListener.EventTime,
        droppedFrames: Int,
        elapsedMs: Long,
    ) {
        var current = playerState.debugInfoState.value
        if (droppedFrames > 0) {
            // The counter is stored as text, and an unparsable value counts as 0. For example, "5"
            // plus 3 dropped frames stores "8", while frameSummary shows only this batch of 3.
            val dropped = (current.droppedFrames.toIntOrNull() ?: 0) + droppedFrames
            current =
                current.copy(
                    droppedFrames = dropped.toString(),
                    frameSummary = "dropped $droppedFrames frames",
                )
        }
        // When no frames were dropped, the unchanged snapshot is written back.
        playerState.debugInfoState.value = current
        if (droppedFrames > 0) {
            playerState.addDiagnosticEvent("droppedFrames=$droppedFrames")
        }
    }

    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long,
    ) {
        val current = playerState.debugInfoState.value
        playerState.debugInfoState.value =
            if (bitrateEstimate > 0) {
                current.copy(
                    bandwidth = formatBandwidth(bitrateEstimate.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
                )
            } else {
                // An estimate of zero or below keeps the previous bandwidth text.
                current
            }
    }

    override fun onVideoCodecError(
        eventTime: AnalyticsListener.EventTime,
        videoCodecError: Exception,
    ) {
        playerState.debugInfoState.value =
            withVideoStatus(playerState.debugInfoState.value, "video codec error")
        // The event log gets only the exception's simple class name; the full stack trace goes
        // into crashReport.
        playerState.addDiagnosticEvent("videoCodecError=${videoCodecError.javaClass.simpleName}")
        val crashReport = "Video codec error\n" + stackTraceText(videoCodecError)
        Log.e("VideoPlayerState", "Video codec error", videoCodecError)
        // Log.e always runs; the extra copy through LogWriter is written only when level "E" is
        // enabled.
        if (BiliContentUtils.isLogEnabled("E")) {
            LogWriter.write("E", "VideoPlayerState", crashReport)
        }
    }

    override fun onAudioCodecError(
        eventTime: AnalyticsListener.EventTime,
        audioCodecError: Exception,
    ) {
        playerState.debugInfoState.value =
            withAudioStatus(playerState.debugInfoState.value, "audio codec error")
        // Follows the same error pattern as the video codec error, under the same
        // "VideoPlayerState" tag.
        playerState.addDiagnosticEvent("audioCodecError=${audioCodecError.javaClass.simpleName}")
        val crashReport = "Audio codec error\n" + stackTraceText(audioCodecError)
        Log.e("VideoPlayerState", "Audio codec error", audioCodecError)
        if (BiliContentUtils.isLogEnabled("E")) {
            LogWriter.write("E", "VideoPlayerState", crashReport)
        }
    }

    override fun onAudioSinkError(
        eventTime: AnalyticsListener.EventTime,
        audioSinkError: Exception,
    ) {
        playerState.debugInfoState.value =
            withAudioStatus(playerState.debugInfoState.value, "audio sink error")
        // Sink errors get the same status, event and logging treatment as the codec errors.
        playerState.addDiagnosticEvent("audioSinkError=${audioSinkError.javaClass.simpleName}")
        val crashReport = "Audio sink error\n" + stackTraceText(audioSinkError)
        Log.e("VideoPlayerState", "Audio sink error", audioSinkError)
        if (BiliContentUtils.isLogEnabled("E")) {
            LogWriter.write("E", "VideoPlayerState", crashReport)
        }
    }

    override fun onRenderedFirstFrame(
        eventTime: AnalyticsListener.EventTime,
        output: Any,
        renderTimeMs: Long,
    ) {
        // copy keeps every other debug field and changes only the render state and summary.
        playerState.debugInfoState.value =
            playerState.debugInfoState.value.copy(
                renderState = "rendered",
                frameSummary = "first frame rendered",
            )
        playerState.addDiagnosticEvent("firstFrameRendered")
    }
}
