package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Dash(
    val duration: Long = 0,
    val minBufferTime: Float = 0f,
    val video: List<DashVideo> = emptyList(),
    val audio: List<DashAudio>? = null,
    val dolby: Dolby? = null,
    val flac: DashFlac? = null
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
