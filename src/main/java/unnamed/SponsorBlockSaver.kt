/*
 * Encodes the configured segments with the default Json instance, stores the string under the
 * "sponsor_block" preference, then applies the segments' enableSkip setting.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SponsorBlockSaver(
        private val context: Context,
        private val config: SponsorSettings
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val json = Json
        val segments = config.segments
        val segmentsJsonStr = json.encodeToString(segments)
        putStringPreference(context, "sponsor_block", segmentsJsonStr)
        applySkipSetting(context, config.segments.enableSkip)
    }
}
