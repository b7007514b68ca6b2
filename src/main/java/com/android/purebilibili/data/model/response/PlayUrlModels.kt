package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Play URL models: the video playurl answer (DASH streams or progressive durl) and the live
// playurl answer (streams, formats, codecs).

@Serializable
data class PlayUrlData(
    val quality: Int = 0,
    val format: String = "",
    val timelength: Long = 0,
    @SerialName("accept_description") val accept_description: List<String> = emptyList(),
    @SerialName("accept_quality") val accept_quality: List<Int> = emptyList(),
    @SerialName("video_codecid") val videoCodecid: Int = 0,
    val durl: List<Durl>? = null,
    val dash: Dash? = null,
    @SerialName("support_formats") val support_formats: List<FormatItem>? = null,
    @SerialName("last_play_time") val lastPlayTime: Long = 0,
    @SerialName("last_play_cid") val lastPlayCid: Long = 0
)

@Serializable
data class Durl(
    val order: Int = 0,
    val length: Long = 0,
    val size: Long = 0,
    val url: String = "",
    @SerialName("backup_url") val backup_url: List<String>? = null
)

@Serializable
data class Dash(
    val duration: Long = 0,
    val minBufferTime: Float = 0f,
    val video: List<DashVideo> = emptyList(),
    val audio: List<DashAudio>? = null,
    val dolby: Dolby? = null,
    val flac: DashFlac? = null
)

@Serializable
data class DashFlac(
    val display: Boolean = false,
    val audio: DashAudio? = null
)

@Serializable
data class DashVideo(
    val id: Int = 0,
    @SerialName("baseUrl") val baseUrl: String = "",
    @SerialName("backupUrl") val backupUrl: List<String>? = null,
    val bandwidth: Int = 0,
    val mimeType: String = "",
    val codecs: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val frameRate: String = "",
    val codecid: Int = 0
) {
    /** The main URL, or the first backup one when the main is blank. */
    fun getValidUrl(): String = baseUrl.ifBlank { backupUrl?.firstOrNull { it.isNotBlank() }.orEmpty() }
}

@Serializable
data class DashAudio(
    val id: Int = 0,
    @SerialName("baseUrl") val baseUrl: String = "",
    @SerialName("backupUrl") val backupUrl: List<String>? = null,
    val bandwidth: Int = 0,
    val mimeType: String = "",
    val codecs: String = ""
) {
    fun getValidUrl(): String = baseUrl.ifBlank { backupUrl?.firstOrNull { it.isNotBlank() }.orEmpty() }
}

@Serializable
data class FormatItem(
    val quality: Int = 0,
    val format: String = "",
    @SerialName("new_description") val new_description: String = "",
    @SerialName("display_desc") val display_desc: String = "",
    val codecs: List<String>? = null
)

private fun codecRank(codecs: String, preferHevc: Boolean, preferAv1: Boolean): Int = when {
    codecs.startsWith("av01") -> if (preferAv1) 3 else 0
    codecs.startsWith("hev") || codecs.startsWith("hvc") -> if (preferHevc) 2 else 0
    codecs.startsWith("avc") -> 1
    else -> 0
}

/**
 * The stream to play for [targetQn]: the best quality at or below the target (the lowest one when
 * none is), then the preferred codec (AV1, HEVC, then AVC as the flags allow), then the highest
 * bandwidth. Null when the answer has no video stream with a URL.
 */
fun getBestVideo(dash: Dash, targetQn: Int, preferHevc: Boolean = false, preferAv1: Boolean = false): DashVideo? {
    val playable = dash.video.filter { it.getValidUrl().isNotEmpty() }
    if (playable.isEmpty()) return null
    val qn = playable.map { it.id }.filter { it <= targetQn }.maxOrNull() ?: playable.minOf { it.id }
    return playable.filter { it.id == qn }.sortedWith(
        compareByDescending<DashVideo> { codecRank(it.codecs, preferHevc, preferAv1) }.thenByDescending { it.bandwidth }
    ).first()
}

/**
 * The audio stream with the highest bandwidth, Hi-Res (flac) and Dolby tracks included; null when
 * there is none.
 */
fun getBestAudio(dash: Dash): DashAudio? =
    (dash.audio.orEmpty() + listOfNotNull(dash.flac?.audio) + dash.dolby?.audio.orEmpty())
        .filter { it.getValidUrl().isNotEmpty() }
        .maxByOrNull { it.bandwidth }

@Serializable
data class LivePlayUrlData(
    @SerialName("room_id") val roomId: Long = 0,
    @SerialName("live_status") val liveStatus: Int = 0,
    @SerialName("playurl_info") val playurlInfo: LivePlayUrlInfo? = null,
    @SerialName("quality_description") val qualityDescription: List<LiveQuality>? = null,
    @SerialName("current_qn") val currentQn: Int = 0,
    val durl: List<LiveDurl>? = null
)

@Serializable
data class LivePlayUrlInfo(
    val playurl: LivePlayUrl? = null
)

@Serializable
data class LivePlayUrl(
    @SerialName("g_qn_desc") val qnDesc: List<LiveQuality> = emptyList(),
    val stream: List<StreamInfo> = emptyList()
)

@Serializable
data class StreamInfo(
    @SerialName("protocol_name") val protocolName: String = "",
    val format: List<FormatInfo> = emptyList()
)

@Serializable
data class FormatInfo(
    @SerialName("format_name") val formatName: String = "",
    val codec: List<CodecInfo> = emptyList()
)

@Serializable
data class CodecInfo(
    @SerialName("codec_name") val codecName: String = "",
    @SerialName("current_qn") val currentQn: Int = 0,
    @SerialName("accept_qn") val acceptQn: List<Int> = emptyList(),
    @SerialName("base_url") val baseUrl: String = "",
    @SerialName("url_info") val urlInfo: List<UrlInfo> = emptyList()
)
