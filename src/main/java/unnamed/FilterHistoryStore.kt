/*
 * Keeps two capped lists as JSON strings in KeyValueStore under the "adfilter" group: filter
 * entries under "filter_history" and uploader profiles under "up_profiles". uploadFilters rewrites
 * the filter list while holding filterLock. After releasing that lock, it passes the entry's
 * uploader identity to uploadProfiles, which does its own rewrite under profileLock. The two locks
 * are therefore never held together. Both loaders return an empty list when the key is missing or
 * its JSON does not decode.
 */
package unnamed

import android.content.Context
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

object FilterHistoryStore {
    /**
     * ignoreUnknownKeys lets stored JSON that carries extra fields still decode into the current
     * classes.
     */
    val JSON = Json { ignoreUnknownKeys = true }
    /**
     * Serializes the read-modify-write of "filter_history" so two concurrent uploads cannot each
     * write a list missing the other's entry; loadFilters itself does not take it.
     */
    val filterLock = kotlinx.coroutines.sync.Mutex()
    val profileLock = kotlinx.coroutines.sync.Mutex()

    suspend fun uploadFilters(context: Context, filter: FilterEntry) {
        filterLock.lock()
        try {
            // The new entry goes first because distinctBy keeps the first occurrence, so it
            // replaces a stored entry with the same five-field key. The result is then ordered
            // newest-first by ts and cut to 120.
            val next = (listOf(filter) + loadFilters(context))
                .distinctBy { "${it.category}:${it.text}:${it.itemId}:${it.detail}:${it.upId}" }
                .sortedByDescending { it.ts }
                .take(120)
            KeyValueStore.writeString(context, "adfilter", "filter_history", JSON.encodeToString(ListSerializer(FilterEntry.serializer()), next))
        } finally {
            filterLock.unlock(null)
        }
        // Only entries with a name plus a text or positive numeric id feed the profile list,
        // matching the filter in uploadProfiles.
        if (filter.upName.isNotBlank() && (filter.upIdText.isNotBlank() || filter.upId > 0L)) {
            uploadProfiles(context, listOf(AdFilterUpProfile(filter.upName, filter.upIdText, filter.upId, filter.ts)))
        }
    }

    suspend fun loadFilters(context: Context): List<FilterEntry> {
        val raw = KeyValueStore.readString(context, "adfilter", "filter_history") ?: return emptyList()
        // Undecodable JSON is treated as empty, so the next upload writes a list built only from
        // new entries.
        return runCatching { JSON.decodeFromString(ListSerializer(FilterEntry.serializer()), raw) }.getOrDefault(emptyList())
    }

    suspend fun loadProfiles(context: Context): List<AdFilterUpProfile> {
        val raw = KeyValueStore.readString(context, "adfilter", "up_profiles") ?: return emptyList()
        return runCatching { JSON.decodeFromString(ListSerializer(AdFilterUpProfile.serializer()), raw) }.getOrDefault(emptyList())
    }

    suspend fun uploadProfiles(context: Context, list: List<AdFilterUpProfile>) {
        // A list with no usable profile returns before locking or touching storage.
        val fresh = list.filter { it.upName.isNotBlank() && (it.upIdText.isNotBlank() || it.upId > 0L) }
        if (fresh.isEmpty()) return
        profileLock.lock()
        try {
            // Incoming profiles are placed ahead of stored ones before merging, then sorted by
            // lastSeen descending and capped at 160.
            val next = BiliContentUtils.mergeEntries(fresh + loadProfiles(context)).sortedByDescending { it.lastSeen }.take(160)
            KeyValueStore.writeString(context, "adfilter", "up_profiles", JSON.encodeToString(ListSerializer(AdFilterUpProfile.serializer()), next))
        } finally {
            profileLock.unlock(null)
        }
    }

}
