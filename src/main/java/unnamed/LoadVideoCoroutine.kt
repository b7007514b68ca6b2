/*
 * Runs one video load for a player view model, from reading preferences through to publishing the
 * outcome. It first checks that the request token and bvid still match the view model's current
 * load, then sets a loading state and derives the target quality, codec, HDR and data-saver
 * choices from shared preferences, network transport and session state. These values form a
 * PlaybackLoadConfig for loadPlayback, which runs under a 15-second timeout. The result is written
 * into the view model's UI state only if the same request is still current. When this job is still
 * the registered active load job, it clears that reference on exit.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.android.purebilibili.data.model.VideoLoadError
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withTimeout

/**
 * Coroutine body of loadVideo: resolves quality and codec preferences, loads the playback
 * data and pushes the result into the player state.
 */
internal class LoadVideoCoroutine(
    private val viewModel: PlayerViewModel,
    private val requestToken: Long,
    private val bvid: String,
    private val request: PlaybackRequest,
    private val startPositionMs: Long,
    private val resumeExisting: Boolean,
    private val resumeFallbackPosition: Long
) {
    /**
     * Suspends for the whole load and must run inside the job stored as activeLoadJob so that the
     * finally block can match it. The scope parameter is not used in the body.
     */
    suspend fun run(scope: CoroutineScope) {
        val vm = viewModel
        // Captured before any suspension so the finally block can compare this coroutine's Job by
        // identity with the view model's active load job.
        val currentJob = currentCoroutineContext()[Job]
        // Another load may have started before this coroutine ran. If the token or bvid no longer
        // match, it exits without touching the UI state.
        if (!SurfaceColorHelper.isSameKey(
                vm.getCurrentLoadRequestToken(),
                requestToken,
                bvid,
                vm.getCurrentBvid()
            )
        ) {
            return
        }
        vm._uiState.value = PlayerUiStateFactory.loading()
        // True only when TokenManager.sessDataCache is non-null and non-empty.
        val videoCid = TokenManager.sessDataCache?.isNotEmpty() == true
        // These defaults apply unchanged when appContext is null: quality 64, and auto-highest
        // turned off.
        var playbackCid = 64
        var wifiQualityPref = 64
        var autoHighestQualityPref = false
        vm.appContext?.let { context ->
            val qualityPrefs = context.getSharedPreferences("quality_settings", Context.MODE_PRIVATE)
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            val isWifi = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            // The stored quality preference depends on the transport. Wi-Fi reads wifi_quality
            // (default 80), and any other network, or no network, reads mobile_quality (default
            // 64).
            val targetQuality = if (isWifi) {
                qualityPrefs.getInt("wifi_quality", 80)
            } else {
                qualityPrefs.getInt("mobile_quality", 64)
            }
            wifiQualityPref = targetQuality
            autoHighestQualityPref = context.getSharedPreferences("quality_settings", Context.MODE_PRIVATE)
                .getBoolean("auto_highest_quality", false)
            val hasVip = PlaybackEntitlement.resolveHighQualityAccess(
                videoCid,
                TokenManager.isVipCache,
                targetQuality,
                autoHighestQualityPref
            )
            // The raw preference is clamped using the login flag, VIP access and the auto-highest
            // setting. For example, a preference of 80 stays 80 or comes out lower depending on
            // ClampHelper.
            playbackCid = ClampHelper.clampPlaybackQuality(
                targetQuality,
                autoHighestQualityPref,
                videoCid,
                hasVip
            )
        }
        val tvDolby = vm.appContext?.let { SettingsKeys.getAudioQuality(it) } ?: -1
        val selectedCodec = vm.appContext?.let { SettingsKeys.getVideoCodec(it) } ?: "hev1"
        val sessionCodec = vm.playbackSessionStore.state.value.sessionCodecs
        // The codec comes from the request's preferred codec, the stored setting (default hev1)
        // and the codecs recorded in the playback session store.
        val tvAudioPref = CodecSelector.resolveVideoCodec(
            request.preferredCodec,
            selectedCodec,
            sessionCodec
        )
        val preferredVideoCodec = vm.appContext?.let { SettingsKeys.getFallbackVideoCodec(it) } ?: "avc1"
        val tvSupportsHdr = CodecCapabilities.isHdrSupported(vm.appContext)
        val tvSupportsDolbyVision = CodecCapabilities.isDolbyVisionSupported(vm.appContext)
        // AV1 is allowed only as CodecSelector decides from the session codecs and whether an AV1
        // decoder reports support.
        val av1Allowed = CodecSelector.isCodecAllowed(
            sessionCodec,
            CodecCapabilities.isDecoderSupported("video/av01")
        )
        // The request's override wins, then the stored setting, then true.
        val useAvcPref = request.autoPlayOverride
            ?: vm.appContext?.let { SettingsKeys.getAutoPlay(it) }
            ?: true
        // Starts as true only when the active network has cellular transport; the data-saver mode
        // below may then replace it.
        var isConstrainedNetworkForResolve = false
        vm.appContext?.let { context ->
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            isConstrainedNetworkForResolve = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
        }
        // A missing context or preference falls back to mode id 1 and to MOBILE_ONLY when fromId
        // resolves nothing.
        val dataSaverModeName = vm.appContext
            ?.getSharedPreferences("data_saver", Context.MODE_PRIVATE)
            ?.getInt("mode", 1)
            ?.let(NetworkMode::fromId)
            ?: NetworkMode.MOBILE_ONLY
        // 按省流模式决定是否视为受限网络
        isConstrainedNetworkForResolve = when (dataSaverModeName.ordinal) {
            // Ordinal 0 never treats the network as constrained.
            0 -> false
            // Ordinal 1 keeps the cellular check made above.
            1 -> isConstrainedNetworkForResolve
            // Ordinal 2 always treats the network as constrained.
            2 -> true
            else -> throw NoWhenBranchMatchedException()
        }
        // Data saving lowers quality only when the network is constrained and the clamped quality
        // is above 32. For example, 80 on cellular with mode 1 becomes 32, while 16 stays 16.
        val isDataSaverActive = isConstrainedNetworkForResolve && playbackCid > 32
        val selectedQuality = if (isDataSaverActive) 32 else playbackCid

        try {
            val loadConfig = PlaybackLoadConfig(
                tvAudioPref,
                selectedQuality,
                tvDolby,
                preferredVideoCodec,
                useAvcPref,
                av1Allowed,
                tvSupportsHdr,
                tvSupportsDolbyVision
            )
            // If loadPlayback does not finish within 15000 ms, the call throws
            // TimeoutCancellationException, which is handled below.
            val loadResult = withTimeout(15000L) {
                vm.loadPlayback(request, resumeFallbackPosition, loadConfig)
            }

            when (loadResult) {
                is PlaySuccess -> {
                    val success = loadResult.data
                    // The network call may have outlived this request. The result is dropped if a
                    // newer load has taken over.
                    if (!SurfaceColorHelper.isSameKey(
                            vm.getCurrentLoadRequestToken(),
                            requestToken,
                            request.bvid,
                            vm.getCurrentBvid()
                        )
                    ) {
                        return
                    }
                    vm.setCurrentCid(success.info.cid)

                    val duration = success.duration
                    // A negative position from the result becomes 0. That then falls through to
                    // the caller's startPositionMs, or to 0 if that value is also negative.
                    val requestedStartPosition = loadResult.startPosition.coerceAtLeast(0L)
                    val normalizedStartPosition = when {
                        requestedStartPosition > 0L -> requestedStartPosition
                        startPositionMs < 0L -> 0L
                        else -> startPositionMs
                    }
                    // A start point within 5000 of the end restarts from 0. For example, with a
                    // duration of 100000 and a start of 96000, 96000 >= 95000, so playback starts
                    // at 0. A duration of 0 or less skips this check.
                    val actualStartPos = if (duration > 0 && normalizedStartPosition >= duration - 5000) {
                        0L
                    } else {
                        normalizedStartPosition
                    }
                    // Picks the URLs and CDN candidate that are both played and published in the
                    // UI state, so the two stay consistent.
                    val pp = vm.resolvePlaybackCdnCandidateSelection(
                        success.videoUrl,
                        success.audioUrl,
                        success.currentQuality,
                        success.cachedDashVideos,
                        success.cachedDashAudios,
                        success.cdnHint
                    )

                    // A fresh load replaces the media at the computed start position. When
                    // resuming, the existing player is kept and only its volume and playing state
                    // are restored.
                    if (!resumeExisting) {
                        // 直接替换播放内容
                        vm.playResolvedPlayback(
                            pp.videoUrl,
                            pp.audioUrl,
                            pp.selectedCandidate,
                            actualStartPos,
                            useAvcPref,
                            pp.resolvedQualityId
                        )
                    } else {
                        // 继续当前播放：确保播放器有音量且在播放
                        vm.exoPlayer?.let { player ->
                            player.volume = 1f
                            if (!player.isPlaying) player.play()
                        }
                    }

                    // 更新 UI
                    vm._uiState.value = PlayerUiState.Success(
                        success.info,
                        pp.videoUrl,
                        pp.audioUrl,
                        success.relatedVideos,
                        success.currentQuality,
                        pp.selectedCandidate,
                        success.qualityIds,
                        success.qualityLabels,
                        success.supportedFormats,
                        success.cachedDashVideos,
                        success.cachedDashAudios,
                        success.isLoggedIn,
                        success.isVip,
                        success.hasLiked,
                        success.hasCoined,
                        success.hasFavorited,
                        success.coinCount,
                        success.metadataMap,
                        pp.videoCandidates,
                        pp.audioCandidates,
                        pp.candidateSummaries,
                        0,
                        0,
                        success.aiAudioInfo,
                        success.sourceTag,
                        success.duration
                    )

                    // 目标画质无法使用时提示切换失败
                    val targetQuality = if (!autoHighestQualityPref) wifiQualityPref else playbackCid
                    // When auto-highest is off, the comparison uses the uncapped preference.
                    // Otherwise it uses the clamped quality, and the result is reduced according
                    // to login, VIP, data-saver and the maximum quality available.
                    val effectiveQuality = SurfaceColorHelper.resolveEffectiveQuality(
                        success.isLoggedIn,
                        success.isVip,
                        isDataSaverActive,
                        success.maxAvailableQuality,
                        targetQuality
                    )
                    val restriction = SurfaceColorHelper.resolveQualityRestriction(
                        success.isLoggedIn,
                        success.isVip,
                        effectiveQuality,
                        success.currentQuality,
                        isDataSaverActive
                    )
                    // The failure dialog appears only when a restriction is found. It reports
                    // whether the DASH list is non-empty and whether it contains the effective
                    // quality id.
                    if (restriction != null) {
                        vm.showQualitySwitchFailureDialog(
                            effectiveQuality,
                            hasDashVideos = success.cachedDashVideos.isNotEmpty(),
                            targetQualityAvailable = success.cachedDashVideos.any { it.id == effectiveQuality },
                            restriction = restriction
                        )
                    }
                    vm.maybeEmitResumePlaybackSuggestion(request.resumeCandidate, success.info)
                    // The request token is passed along so this deferred work can be matched
                    // against the current load.
                    vm.scheduleDeferredPostLoadWork(
                        success.info.bvid,
                        success.info.cid,
                        success.info.aid,
                        success.info.owner.mid,
                        success.isLoggedIn,
                        requestToken
                    )

                    // 加载视频笔记
                    val videoAid = success.info.aid
                    val noteEnabled = vm.appContext?.getSharedPreferences("video_note_settings", Context.MODE_PRIVATE)
                        ?.getBoolean("video_note_enabled", true) ?: true
                    // Notes load only when the setting (default true) is enabled and the aid is
                    // positive.
                    if (noteEnabled && videoAid > 0) {
                        vm.loadVideoNote(success.info.bvid, success.info.aid)
                    }
                    vm.updatePlaylist(success.info, success.relatedVideos)

                    WarpGraphicAccelerator.logLoad(request.bvid, success.info.title)
                }
                is PlaybackErrorInfo -> {
                    // A late error from a superseded request is discarded so it cannot overwrite a
                    // newer load's state.
                    if (SurfaceColorHelper.isSameKey(
                            vm.getCurrentLoadRequestToken(),
                            requestToken,
                            request.bvid,
                            vm.getCurrentBvid()
                        )
                    ) {
                        LoadErrorLogger.logError(request.bvid, loadResult.error.toUserMessage())
                        vm._uiState.value = PlayerUiState.Error(
                            loadResult.error,
                            loadResult.isRetryable
                        )
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            // 超时处理
            if (SurfaceColorHelper.isSameKey(
                    vm.getCurrentLoadRequestToken(),
                    requestToken,
                    request.bvid,
                    vm.getCurrentBvid()
                )
            ) {
                // A timeout is logged, recorded as a failure and shown as a Timeout error only
                // when this request is still current.
                val timeoutMsg = "⚠️ Video load timed out for ${request.bvid}"
                Log.e("PlayerVM", timeoutMsg)
                if (LogConfig.isLevelEnabled("E")) LogWriter.write("E", "PlayerVM", timeoutMsg)
                LoadFailureTracker.record(request.bvid, "timeout")
                vm._uiState.value = PlayerUiState.Error(VideoLoadError.Timeout)
            }
        } catch (ce: CancellationException) {
            // 协程取消直接向上抛出，不记录错误
            throw ce
        } catch (e: Exception) {
            // 捕获其他异常
            val currentToken = vm.getCurrentLoadRequestToken()
            // Unexpected failures of a superseded request return silently. The finally block still
            // runs.
            if (!SurfaceColorHelper.isSameKey(
                    currentToken,
                    requestToken,
                    request.bvid,
                    vm.getCurrentBvid()
                )
            ) {
                return
            }

            val errorMsg = "⚠️ Unexpected load exception\n${e.stackTraceToString()}"
            Log.e("PlayerVM", "⚠️ Unexpected load exception", e)
            if (LogConfig.isLevelEnabled("E")) LogWriter.write("E", "PlayerVM", errorMsg)

            vm._uiState.value = PlayerUiState.Error(VideoLoadError.UnknownError(e))
        } finally {
            // A newer load may already have replaced activeLoadJob. Comparing by identity clears
            // the field only when it still holds this coroutine's job.
            if (vm.activeLoadJob === currentJob) {
                vm.activeLoadJob = null
            }
        }
    }
}
