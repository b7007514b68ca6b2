package unnamed

import android.content.Context
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** The skips SponsorBlock made, kept in the plugin's store as JSON, newest last (at most 500). */
object SponsorBlockSync {
    private val json = Json { ignoreUnknownKeys = true }
    private val serializer = ListSerializer(SponsorBlockSkipRecord.Companion.serializer())

    fun loadSkipHistory(context: Context): List<SponsorBlockSkipRecord> {
        val raw = KeyValueStore.readString(context, "sponsor_block", "skip_history") ?: return emptyList()
        return runCatching { json.decodeFromString(serializer, raw) }.getOrDefault(emptyList())
    }

    /** The stored history, as the settings panel shows it. */
    fun saveSkipHistory(context: Context): List<SponsorBlockSkipRecord> = loadSkipHistory(context)

    @Synchronized
    fun recordSkip(context: Context, record: SponsorBlockSkipRecord) {
        val next = (loadSkipHistory(context) + record).takeLast(500)
        KeyValueStore.writeString(context, "sponsor_block", "skip_history", json.encodeToString(serializer, next))
    }
}
