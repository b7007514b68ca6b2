/*
 * Prepares what the player needs to play a video. It builds a media source factory whose requests
 * carry fixed Referer and User-Agent headers and go through the playback cache's data source
 * factory. It turns a video entry into a prefetch identity and picks video and audio URLs from a
 * play-URL response. It can also let a CDN override provider replace those URLs. applyCdnOverride
 * takes a PlaybackUrlPair like the one extractPlayUrls returns, and the object keeps no state
 * between calls.
 */
package unnamed

import android.content.Context
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.DashVideo
import com.android.purebilibili.data.model.response.PlayUrlData
import com.android.purebilibili.data.model.response.RelatedVideo
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.data.model.response.getBestAudio
import com.android.purebilibili.data.model.response.getBestVideo

object PlaybackSourceUtils {
    fun createMediaSourceFactory(context: Context): DefaultMediaSourceFactory {
        // Set as default request properties, so every request made through the OkHttp data source
        // factory sends these headers.
        val map = mapOf(
            "Referer" to "https://www.bilibili.com",
            "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"
        )
        val okHttpDataSourceFactory = OkHttpDataSource.Factory(NetworkModule.playbackOkHttpClient)
            .setDefaultRequestProperties(map)
        // The OkHttp factory is handed to PlaybackMediaCache, and the factory it returns is what
        // DefaultMediaSourceFactory uses to load media.
        val factory = PlaybackMediaCache.createDataSourceFactory(context, okHttpDataSourceFactory)
        return DefaultMediaSourceFactory(context).setDataSourceFactory(factory)
    }

    /**
     * Only ViewInfo and RelatedVideo are recognized; any other type gives null. A bvid that is
     * empty after trimming also gives null, because the ifEmpty block returns from the whole
     * function. Otherwise the trimmed bvid is kept, so "  abc " becomes "abc", and aid and cid are
     * copied unchanged.
     */
    fun toVideoIdentity(o: Any): PrefetchCandidate? {
        if (o is ViewInfo) {
            val bvid = o.bvid
            val nonSpaceBvid = bvid.trim().ifEmpty { return null }
            return PrefetchCandidate(nonSpaceBvid, o.aid, o.cid)
        }
        if (o is RelatedVideo) {
            val bvid = o.bvid
            val nonSpaceBvid = bvid.trim().ifEmpty { return null }
            return PrefetchCandidate(nonSpaceBvid, o.aid, o.cid)
        }
        return null
    }

    /**
     * Only the first URL of each override list counts, and only if it is not blank; otherwise the
     * incoming URL stays. With a null provider or a null override, the returned pair holds the
     * same URLs as the input.
     */
    fun applyCdnOverride(
        urls: PlaybackUrlPair,
        dashVideos: List<DashVideo>,
        dashAudios: List<Any>,
        overrideProvider: CdnOverrideProvider?
    ): PlaybackUrlPair {
        var selectedAudio = urls.audioUrl
        var selectedVideo = urls.videoUrl

        // Primary URL first, then the non-blank backup URLs of the quality-64 stream
        val distinctCandidates = buildList {
            // distinct() keeps the first occurrence, so the primary URL stays first even when a
            // backup repeats it.
            add(selectedVideo)
            addAll(
                dashVideos.firstOrNull { it.id == 64 }
                    ?.backupUrl
                    ?.filterNot { it.isBlank() }
                    .orEmpty()
            )
        }.distinct()
        val audioCandidates = ParcelAndComposeHelpers.buildAudioCandidates(selectedAudio, dashAudios)
        val override = overrideProvider?.let {
            (it as ProfileLoader).resolveOverride(distinctCandidates, audioCandidates)
        }

        // A blank first entry is ignored rather than falling through to the next entry in the
        // list.
        override?.videoUrls?.firstOrNull()?.let { value ->
            if (!value.isBlank()) {
                selectedVideo = value
            }
        }
        override?.audioUrls?.firstOrNull()?.let { value ->
            if (!value.isBlank()) {
                selectedAudio = value
            }
        }

        return PlaybackUrlPair(videoUrl = selectedVideo, audioUrl = selectedAudio)
    }

    /**
     * DASH data wins when present. getBestVideo is asked for quality 64, preferring HEVC or AV1
     * only when the device reports a decoder for that format.
     */
    fun extractPlayUrls(data: PlayUrlData): PlaybackUrlPair? {
        val hevcPreferred = CodecCapabilities.isDecoderSupported("video/hevc")
        val av1Preferred = CodecCapabilities.isDecoderSupported("video/av01")
        val dash = data.dash
        if (dash != null) {
            val video = getBestVideo(
                dash,
                64,
                preferHevc = hevcPreferred,
                preferAv1 = av1Preferred
            )
            val audio = getBestAudio(dash)
            // If the DASH video has no non-empty URL, the first durl URL is used, still paired
            // with the DASH audio. If neither is non-empty, the function returns null.
            val resolvedVideo = video?.getValidUrl()?.takeIf { it.isNotEmpty() }
                ?: data.durl
                    ?.firstOrNull()
                    ?.url
                    ?.takeIf { it.isNotEmpty() }
                ?: return null
            return PlaybackUrlPair(
                videoUrl = resolvedVideo,
                audioUrl = audio?.getValidUrl()?.takeIf { it.isNotEmpty() }
            )
        }

        // Without DASH, only the first durl entry is tried and audio stays null.
        val fallbackVideo = data.durl
            ?.firstOrNull()
            ?.url
            ?.takeIf { it.isNotEmpty() }
            ?: return null
        return PlaybackUrlPair(videoUrl = fallbackVideo, audioUrl = null)
    }
}
