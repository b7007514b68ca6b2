/*
 * Serializes the settings' filterConfig to JSON and stores it in KeyValueStore under the key
 * "adfilter".
 */
package unnamed

import android.content.Context
import kotlinx.serialization.json.Json

internal class SaveAdFilterCoroutine(
    private val `$context`: Context,
    private val `$config`: AdFilterSettings
) {
    suspend fun save() {
        val payload = Json.encodeToString(AdFilterConfig.serializer(), `$config`.filterConfig)
        KeyValueStore.putString(`$context`, "adfilter", payload)
    }
}
