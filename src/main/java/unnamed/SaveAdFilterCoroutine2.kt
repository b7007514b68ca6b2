package unnamed

import android.content.Context
import kotlinx.serialization.json.Json

/**
 * Persists the ad filter config as JSON under the "adfilter" key.
 */
class SaveAdFilterCoroutine2(
    private val context: Context,
    private val settings: AdFilterSettings,
    private val config: AdFilterConfig
) {
    suspend operator fun invoke() {
        // Replaces whatever was stored under "adfilter" with config encoded using default Json
        // settings.
        val adFilterJson = Json.encodeToString(AdFilterConfig.serializer(), config)
        KeyValueStore.putString(context, "adfilter", adFilterJson)
    }
}
