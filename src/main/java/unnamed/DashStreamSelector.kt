package unnamed

import com.android.purebilibili.data.model.response.Dash
import com.android.purebilibili.data.model.response.DashAudio

/** Picks the audio stream of a DASH answer for audio-only playback. */
object DashStreamSelector {
    /** A chosen stream; [url] is its first usable address. */
    class Source(val stream: DashAudio, val isHiRes: Boolean, val isDolby: Boolean) {
        fun url(): String? = stream.getValidUrl().ifEmpty { null }
    }

    class Selection(val audio: Track?)

    class Track(val qualityId: Int, val source: Source?)

    /**
     * The Hi-Res (flac) track when [hiResEnabled] and the answer has one, else the Dolby track when
     * [dolbyEnabled], else the plain track of [audioQuality] or the best one below it (the lowest
     * when all are above).
     */
    fun select(dash: Dash, audioQuality: Int, speed: Float, hiResEnabled: Boolean, dolbyEnabled: Boolean): Selection {
        val usable = { a: DashAudio -> a.getValidUrl().isNotEmpty() }
        val hiRes = dash.flac?.audio?.takeIf { hiResEnabled && usable(it) }
        if (hiRes != null) return Selection(Track(hiRes.id, Source(hiRes, isHiRes = true, isDolby = false)))
        val dolby = dash.dolby?.audio.orEmpty().filter(usable).maxByOrNull { it.bandwidth }?.takeIf { dolbyEnabled }
        if (dolby != null) return Selection(Track(dolby.id, Source(dolby, isHiRes = false, isDolby = true)))
        val plain = dash.audio.orEmpty().filter(usable)
        if (plain.isEmpty()) return Selection(null)
        val chosen = plain.filter { it.id <= audioQuality }.maxWithOrNull(compareBy<DashAudio> { it.id }.thenBy { it.bandwidth })
            ?: plain.minWith(compareBy<DashAudio> { it.id }.thenByDescending { it.bandwidth })
        return Selection(Track(chosen.id, Source(chosen, isHiRes = false, isDolby = false)))
    }
}
