/*
 * Sends one playback heartbeat report and returns whether the server accepted it. The report
 * combines the constructor's position, duration and timing values with the cached member id and
 * CSRF token. Failures other than cancellation come back as false, so callers only check the
 * Boolean.
 */
package unnamed

import com.android.purebilibili.data.repository.VideoRepository
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

import com.android.purebilibili.core.network.NetworkModule

class HeartbeatReporter(
    private val bvid: String, private val playTime: Long,
    private val aid: Long, private val realPlayTime: Long, private val totalDuration: Long,
    private val lastPlayTime: Long, private val startTime: Long, private val endTime: Long,
    private val playType: Int, private val subType: Int?
) {
    suspend fun report(): Boolean {
        return try {
            val ctx = NetworkModule.appContext
            // With no app context, the disabled-setting check is skipped and the report is still
            // sent.
            if (ctx != null) {
                val b = SettingsKeys.isPlaybackReportDisabled(ctx)
                // Reporting is turned off: treat as success without sending anything.
                if (b) {
                    return true
                }
            }
            // A missing cached CSRF token is sent as an empty string instead of stopping the
            // report.
            val params = buildPlaybackReportParams(
                bvid,
                playTime,
                aid,
                realPlayTime,
                totalDuration,
                TokenManager.midCache,
                lastPlayTime,
                startTime,
                endTime,
                TokenManager.csrfCache ?: "",
                playType,
                subType
            )
            val resp = VideoRepository.api.reportHeartbeat(params)
            resp.code
            resp.message
            // Only response code 0 counts as success; any other code yields false without logging.
            if (resp.code == 0) {
                PlayerHelpers.log(Unit)
                true
            } else false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception, network errors included, is logged and turned into false instead of
            // being thrown to the caller.
            Log.w("VideoRepo", " Heartbeat failed: ${e.message}")
            false
        }
    }
}
