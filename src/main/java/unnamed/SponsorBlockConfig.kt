package unnamed

import com.android.purebilibili.data.model.response.SponsorBlockMarkerMode
import com.android.purebilibili.data.model.response.resolveSponsorBlockMarkerMode
import kotlinx.serialization.Serializable

/**
 * The SponsorBlock plugin's stored config (JSON under the plugin id "sponsor_block"): whether the
 * daily summary is on, which segments the progress bar marks ([SponsorBlockMarkerMode] by name), and
 * the wording the summary starts with (blank: the default wording).
 */
@Serializable
data class SponsorBlockConfig(
    val enabled: Boolean = true,
    val markerMode: String = SponsorBlockMarkerMode.SPONSOR_ONLY.name,
    val summaryPrefix: String = ""
) {
    fun normalized(): SponsorBlockConfig = copy(markerMode = resolveSponsorBlockMarkerMode(markerMode).name, summaryPrefix = summaryPrefix.trim())
}
