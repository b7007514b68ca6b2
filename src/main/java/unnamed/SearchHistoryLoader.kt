/*
 * Picks up profiles that still need an avatar, fetches them, saves what was found and returns the
 * refreshed profile store; it also applies one action per index to a playback session. In load,
 * candidates come from the up entries first and from the query history second. They then go
 * through deduplication, an avatar check against the merged profiles, a cap and the fetch.
 */
package unnamed

import android.content.Context
import java.util.Locale

class SearchHistoryLoader {

    /**
     * Fetches profiles for up to ten ups that still lack an avatar, saves any found
     * and then reloads the profile store.
     */
    suspend fun load(
        context: Context,
        upEntries: List<UpEntry>,
        cachedProfiles: List<UpProfile>,
        queryHistory: List<String>
    ): Any? {
        val knownProfiles = mergeUpProfiles(upEntries, cachedProfiles)
        val usefulFilterUps = upEntries
            .sortedByDescending { it.mid }
            .filterNot {
                // Keeps only named entries whose avatar resolves blank; the earlier sort means
                // higher mids are fetched first when the cap applies.
                it.name.isBlank() || !upAvatarOf(it, knownProfiles).isBlank()
            }
            .map { item -> item.name to item.mid }
        // History queries carry mid 0, so they are deduplicated, matched and fetched by name only.
        val queryUps = queryHistory.map { name -> name to 0L }
        val seenIdentity = HashSet<String>()
        val candidateUps = (usefulFilterUps + queryUps)
            .filter { (name, mid) ->
                // Deduplicate by mid when known, otherwise by lower-cased name
                val identity = if (mid > 0L) {
                    "mid:$mid"
                } else {
                    "name:${name.lowercase(Locale.ROOT)}"
                }
                // HashSet.add returns false for a repeat, so only the first pair with each
                // identity passes, and entry pairs come before history ones.
                seenIdentity.add(identity)
            }
            .filter { (name, mid) ->
                val matched = knownProfiles.firstOrNull { item -> mid > 0L && item.mid == mid }
                    ?: knownProfiles.firstOrNull { item -> item.name.equals(name, ignoreCase = true) }
                // A mid match is preferred over a name match, and a pair with no match at all also
                // counts as lacking an avatar.
                matched?.avatar.isNullOrBlank()
            }
            .take(10)
            .mapNotNull { (name, mid) ->
                if (mid > 0L) fetchUpProfileByMid(mid, name)
                else fetchUpProfileByName(name)
            }
        // Saving is skipped when every fetch returned null, but the store is still refreshed and
        // returned.
        if (candidateUps.isNotEmpty()) {
            UpProfileStore.save(context, candidateUps)
        }
        return UpProfileStore.refresh(context)
    }

    suspend fun play(player: SpeedPlayer, ids: Array<ItemAction>, session: PlaybackSession) {
        // Each action's position in the array is the item index passed to the player.
        ids.forEachIndexed { index, id ->
            when (id.ordinal) {
                0 -> Unit
                1 -> player.updateItem(session, index)
                2 -> player.removeItem(session, index)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
