package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json

/**
 * The video playlist the player moves through: the list, the current index, the play mode and
 * whether the list came from outside the player (watch later, a user's space ...). Each change is
 * written to the "playlist_manager_state" preferences as one JSON snapshot, which the application
 * reads back at start ([applicationContext], the flows, [resolveIndex], [refreshDerivedState]).
 */
object PlaylistManager {
    @JvmField var applicationContext: Context? = null
    @JvmField val json: Json = Json

    @JvmField val playlistFlow = MutableStateFlow<List<PlaylistItem>>(emptyList())
    @JvmField val currentIndexFlow = MutableStateFlow(-1)
    @JvmField val playModeFlow = MutableStateFlow(PlayMode.SEQUENTIAL)
    @JvmField val externalFlag = MutableStateFlow(false)
    @JvmField val externalSourceFlow = MutableStateFlow(PlaylistSource.NONE)

    val isExternalPlaylist: StateFlow<Boolean> = externalFlag
    private val currentItemFlow = MutableStateFlow<PlaylistItem?>(null)

    /** Replaces the list and starts at [startIndex]; a list from [source] other than NONE is external. */
    @JvmStatic
    fun setPlaylist(items: List<PlaylistItem>, startIndex: Int, source: PlaylistSource) {
        playlistFlow.value = items
        currentIndexFlow.value = resolveIndex(startIndex, items)
        externalFlag.value = source != PlaylistSource.NONE
        externalSourceFlow.value = source
        refreshDerivedState()
        save()
    }

    @JvmStatic
    fun setPlayMode(mode: PlayMode) {
        playModeFlow.value = mode
        save()
    }

    /** Moves to [index] and returns its item, or null (and no move) when the list has no such index. */
    @JvmStatic
    fun playAt(index: Int): PlaylistItem? {
        if (index !in playlistFlow.value.indices) return null
        currentIndexFlow.value = index
        refreshDerivedState()
        save()
        return currentItemFlow.value
    }

    /** [index] when the list holds it, else -1 (nothing current). */
    @JvmStatic
    fun resolveIndex(index: Int, playlist: List<*>): Int = if (index in playlist.indices) index else -1

    /** Recomputes the current item from the list and the index. */
    @JvmStatic
    fun refreshDerivedState() {
        currentItemFlow.value = playlistFlow.value.getOrNull(currentIndexFlow.value)
    }

    private fun save() {
        val context = applicationContext ?: return
        val snapshot = PlaylistSnapshot(
            currentIndexFlow.value, externalSourceFlow.value, playModeFlow.value,
            playlistFlow.value, externalFlag.value
        )
        context.getSharedPreferences("playlist_manager_state", Context.MODE_PRIVATE).edit()
            .putString("snapshot_json", json.encodeToString(PlaylistSnapshot.Companion.serializer(), snapshot))
            .apply()
    }
}
