/*
 * Models the video detail page as one of three states. Loading counts retry attempts. Success
 * holds the loaded video with its streams, qualities, CDN lines, subtitles and the user's relation
 * to it. Error wraps a load error. Every Success field past the video info and play URL has a
 * default, so the state can be created from those two alone and updated with copy. Read-only
 * aliases on Success and two typealiases give other code alternate names for the same values.
 */
package unnamed

import com.android.purebilibili.data.model.VideoLoadError
import com.android.purebilibili.data.model.response.AiAudioInfo
import com.android.purebilibili.data.model.response.AiSummaryData
import com.android.purebilibili.data.model.response.BgmInfo
import com.android.purebilibili.data.model.response.DashAudio
import com.android.purebilibili.data.model.response.DashVideo
import com.android.purebilibili.data.model.response.RelatedVideo
import com.android.purebilibili.data.model.response.VideoshotData
import com.android.purebilibili.data.model.response.ViewInfo

/** The video detail page's state: loading, a loaded video with its playback and user state, or a load error. */
sealed class PlayerUiState {
    /** Equal by [message] alone. */
    data class Loading(val retryAttempt: Int = 0, val maxAttempts: Int = 4, val message: String = "加载中...") : PlayerUiState() {
        /**
         * retryAttempt and maxAttempts take no part in equality, so Loading(1) equals Loading(3)
         * when their messages match. A StateFlow holding a Loading would not emit for a change of
         * attempt count alone.
         */
        override fun equals(other: Any?) = other is Loading && other.message == message
        /**
         * Hashes the message only, in step with equals, so equal Loading values always share a
         * hash code.
         */
        override fun hashCode() = message.hashCode()
    }

    /**
     * Equality and copy cover every constructor field, with lists and maps compared by content.
     * onlineCount defaults to an empty string rather than null, and a new Success starts with
     * quality 0 and no cached DASH streams.
     */
    data class Success(
        @JvmField val info: ViewInfo,
        @JvmField val playUrl: String,
        @JvmField val audioUrl: String? = null,
        @JvmField val related: List<RelatedVideo> = emptyList(),
        @JvmField val currentQuality: Int = 0,
        @JvmField val playbackQualityMode: MediaUtils = AutoModeSetting.INSTANCE,
        @JvmField val adaptiveDashSource: AdaptiveDashPlaybackSource? = null,
        @JvmField val qualityLabels: List<String> = emptyList(),
        @JvmField val qualityIds: List<Int> = emptyList(),
        @JvmField val switchableQualityIds: List<Int> = emptyList(),
        @JvmField val startPosition: Long = 0L,
        @JvmField val pendingPlaybackTransitionPositionMs: Long? = null,
        @JvmField val cachedDashVideos: List<DashVideo> = emptyList(),
        @JvmField val cachedDashAudios: List<DashAudio> = emptyList(),
        @JvmField val isQualitySwitching: Boolean = false,
        @JvmField val requestedQuality: Int? = null,
        @JvmField val isLoggedIn: Boolean = false,
        @JvmField val isVip: Boolean = false,
        @JvmField val isFollowing: Boolean = false,
        @JvmField val isFavorited: Boolean = false,
        @JvmField val isLiked: Boolean = false,
        @JvmField val coinCount: Int = 0,
        @JvmField val emoteMap: Map<String, String> = emptyMap(),
        @JvmField val isInWatchLater: Boolean = false,
        @JvmField val followingMids: Set<Long> = emptySet(),
        @JvmField val videoTags: List<Any> = emptyList(),
        @JvmField val currentCdnIndex: Int = 0,
        @JvmField val allVideoUrls: List<String> = emptyList(),
        @JvmField val allAudioUrls: List<String> = emptyList(),
        @JvmField val cdnLineDiagnostics: List<Any> = emptyList(),
        @JvmField val isCdnProbing: Boolean = false,
        @JvmField val videoshotData: VideoshotData? = null,
        @JvmField val videoCodecId: Int = 0,
        @JvmField val audioCodecId: Int = 0,
        @JvmField val onlineCount: String? = "",
        @JvmField val aiSummary: AiSummaryData? = null,
        @JvmField val bgmInfo: BgmInfo? = null,
        @JvmField val bgmInfoList: List<BgmInfo> = emptyList(),
        @JvmField val aiAudio: AiAudioInfo? = null,
        @JvmField val currentAudioLang: String? = null,
        @JvmField val videoDurationMs: Long = 0L,
        @JvmField val subtitleEnabled: Boolean = false,
        @JvmField val subtitleOwnerBvid: String? = null,
        @JvmField val subtitleOwnerCid: Long = 0L,
        @JvmField val subtitlePrimaryLanguage: String? = null,
        @JvmField val subtitleSecondaryLanguage: String? = null,
        @JvmField val subtitlePrimaryTrackKey: String? = null,
        @JvmField val subtitleSecondaryTrackKey: String? = null,
        @JvmField val subtitleTracks: List<Any> = emptyList(),
        @JvmField val subtitlePrimaryLikelyAi: Boolean = false,
        @JvmField val subtitleSecondaryLikelyAi: Boolean = false,
        @JvmField val subtitlePrimaryCues: List<Any> = emptyList(),
        @JvmField val subtitleSecondaryCues: List<Any> = emptyList(),
        @JvmField val ownerFollowerCount: Int? = null,
        @JvmField val ownerVideoCount: Int? = null,
        @JvmField val videoNoteState: VideoNoteUiState = VideoNoteUiState(false, null, "", "", null, 0, null, 0xFF),
        /** The page's prompt where the AI summary cannot be shown (none for the video, or the fetch failed); `loadAiSummary` sets it. */
        @JvmField val aiSummaryPrompt: String? = null
    ) : PlayerUiState() {
        // the names the tree's video page content (videoDetailPhoneContentLayer) reads these values under
        val loggedIn: Boolean get() = isLoggedIn
        // Each alias reads its field at every access, so a copy with a changed flag changes the
        // alias too.
        val following: Boolean get() = isFollowing
        val favorited: Boolean get() = isFavorited
        val liked: Boolean get() = isLiked
        val inWatchLater: Boolean get() = isInWatchLater
        // quality is the numeric currentQuality, not one of the qualityLabels.
        val quality: Int get() = currentQuality

        /** Never 0: no URLs still count as one line, so the count works as a divisor. */
        val cdnCount: Int get() = if (allVideoUrls.isNotEmpty()) allVideoUrls.size else 1
    }

    /**
     * canRetry defaults to true, so an error counts as retryable unless its creator passes false.
     */
    data class Error(@JvmField val error: VideoLoadError, @JvmField val canRetry: Boolean = true) : PlayerUiState() {
        /**
         * The message is computed from the error on each read rather than stored, so it takes no
         * part in equality.
         */
        val userMessage: String get() = error.toUserMessage()
    }
}

/** The names the decompiled callers give the loaded state (PlaySuccess.java is its decompiled second copy). */
typealias PlaySuccess = PlayerUiState.Success
/**
 * Both typealiases name the same class, so values pass between code using either name without
 * conversion.
 */
typealias PlayerUiStateLoaded = PlayerUiState.Success
