/*
 * Polls a cast session's remote media client every half second and mirrors its playing flag,
 * duration and position into sessionManager.playbackState. Polling resets that state and stops
 * once the client is gone or has gone too long without a media status. Small suspend setters write
 * an Int into MutablePreferences under a caller-supplied key, each through its own clamp or
 * normalizer. The weekly series loads in two requests: the issue list to find the highest number,
 * then that issue's videos.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.android.purebilibili.core.theme.normalizeThemeColorIndex
import com.android.purebilibili.data.model.response.VideoItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PopularSeriesLoader {
    /**
     * The loop ends when remoteMediaClient is null, when the error counter has reached 20, or when
     * the scope is no longer active; delay also throws if the coroutine is cancelled.
     */
    suspend fun pollSessionState(scope: CoroutineScope) {
        if (!scope.isActive) return
        // Poll the cast session every 0.5 s
        kotlinx.coroutines.delay(500)
        while (true) {
            val session = sessionManager.currentSession
            val info = session?.remoteMediaClient
            if (info != null) {
                if (info.mediaStatus == null) {
                    // Give up after 20 polls without a media status
                    if (sessionManager.sessionConnectionErrorVersion >= 20) {
                        sessionManager.playbackState.value = CastPlaybackState()
                        break
                    }
                    val next = sessionManager.sessionConnectionErrorVersion + 1
                    sessionManager.sessionConnectionErrorVersion = next
                    // While waiting for a status, the session counts as connected but not playing.
                    sessionManager.playbackState.value = sessionManager.playbackState.value.copy(
                        isPlaying = false,
                        isConnected = true
                    )
                } else {
                    sessionManager.sessionConnectionErrorVersion = 0
                    val currentState = sessionManager.playbackState.value
                    sessionManager.playbackState.value = currentState.copy(
                        isPlaying = info.isPlaying,
                        currentTitle = null,
                        isConnected = info.hasMediaSession(),
                        duration = info.streamDuration.takeIf { it >= 0L } ?: 0L,
                        position = info.approximateStreamPosition.takeIf { it >= 0L } ?: 0L,
                        err = info.streamDuration.takeIf { it >= 0L } ?: 0L
                    )
                }
            } else {
                // A null session or client resets playback state to its defaults and ends polling.
                sessionManager.playbackState.value = CastPlaybackState()
                break
            }
            if (!scope.isActive) break
            kotlinx.coroutines.delay(500)
        }
    }

    suspend fun loadPopularSeriesEntry(input: String): Any? {
        val result = aiSummaryRepo.fetch(input)
        // Any failure in the Result becomes null, so callers can't tell a failure from an absent
        // entry.
        return result.getOrNull()
    }

    suspend fun setSettingValue(prefs: MutablePreferences, value: Int, key: Preferences.Key<Int>) {
        prefs[key] = value
    }

    // Zero is stored as is, any other value is clamped to 85..115
    suspend fun setScaledSettingValue(prefs: MutablePreferences, value: Int, key: Preferences.Key<Int>) {
        // For example 70 becomes 85, 120 becomes 115 and 0 stays 0.
        prefs[key] = if (value != 0) value.coerceIn(85, 115) else 0
    }

    suspend fun setClampedSettingValue(prefs: MutablePreferences, value: Int, key: Preferences.Key<Int>) {
        // For example 0 becomes 1 and 90 becomes 60.
        prefs[key] = value.coerceIn(1, 60)
    }

    suspend fun setModeSettingValue(prefs: MutablePreferences, value: Int, key: Preferences.Key<Int>) {
        prefs[key] = SettingsManager.normalizeMode(value)
    }

    suspend fun setStyleSettingValue(prefs: MutablePreferences, value: Int, key: Preferences.Key<Int>) {
        prefs[key] = SettingsManager.normalizeStyle(value)
    }

    suspend fun setThemeColorIndex(prefs: MutablePreferences, value: Int, key: Preferences.Key<Int>) {
        prefs[key] = normalizeThemeColorIndex(value)
    }

    suspend fun setNormalizedSettingValue(prefs: MutablePreferences, value: Int, key: Preferences.Key<Int>) {
        prefs[key] = normalizeSettingValue(value)
    }

    suspend fun loadWeeklySeries(): Result<List<VideoItem>> {
        return try {
            val listResp = aiSummaryRepo.api.getWeeklySeriesList()
            if (listResp.code != 0) {
                // A nonzero code fails with the server message, or with a fallback text holding
                // the code when that message is blank.
                return Result.failure(Exception(if (listResp.message.isBlank()) "每周必看列表加载失败(${listResp.code})" else listResp.message))
            }
            // If data or its list is null, or the list is empty, issue 1 is requested.
            val latestWeek = listResp.data
                ?.list
                ?.map { it.number }
                ?.maxOrNull()
                ?: 1
            val response = aiSummaryRepo.api.getWeeklySeriesVideos(latestWeek)
            if (response.code != 0) {
                return Result.failure(Exception(if (response.message.isBlank()) "每周必看加载失败(${response.code})" else response.message))
            }
            // Items with an empty bvid are dropped, and null data gives an empty list that still
            // counts as success.
            val list = response.data
                ?.list
                ?.map { item -> item.toVideoItem() }
                ?.filter { candidate: VideoItem -> candidate.bvid.isNotEmpty() }
                .orEmpty()
            Result.success(list)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates instead of turning into a failure Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun refreshSettings(scope: CoroutineScope) {
        // Failures of either step are ignored, except cancellation
        try {
            aiSummaryRepo.prepare()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
        }
        // Preload runs even when prepare failed, since each call has its own try.
        try {
            aiSummaryRepo.preload()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
        }
    }
}
