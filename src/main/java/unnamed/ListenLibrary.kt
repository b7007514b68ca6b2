package unnamed

import com.android.purebilibili.data.model.response.FavoriteData

/** The 听视频 page's sections, in tab order ([sections] is the order the tabs index). */
enum class ListenSection(val title: String) {
    PLAYLISTS("播放列表"), ALBUMS("专辑"), ARTISTS("歌手");

    companion object {
        @JvmField
        val sections: List<ListenSection> = entries.toList()
    }
}

/** One of the account's favourite folders, listened to as a playlist. */
data class ListenPlaylist(val id: Long, val title: String, val cover: String, val trackCount: Int)

/** A favourited video listened to as a song: its page's cid, its length in ms and its owner. */
data class FavoriteEntry(
    val bvid: String, val cid: Long, val title: String, val cover: String, val durationMs: Long,
    val mid: Long, val ownerName: String, val ownerFace: String
) {
    companion object {
        /**
         * The song of a favourite: none for a collection (type 21), a favourite without a bvid (bv_id as its
         * fallback) or without an owner; a blank title becomes the bvid, a blank owner name "UP主<mid>".
         */
        fun of(period: FavoriteData): FavoriteEntry? {
            if (period.type == 21) return null
            val bvid = period.bvid.ifBlank { period.bv_id }.trim()
            val upper = period.upper ?: return null
            if (bvid.isBlank() || upper.mid <= 0L) return null
            return FavoriteEntry(
                bvid, period.ugc?.first_cid?.coerceAtLeast(0L) ?: 0L, period.title.trim().ifBlank { bvid }, period.cover.trim(),
                period.duration.coerceAtLeast(0) * 1000L, upper.mid, upper.name.trim().ifBlank { "UP主${upper.mid}" }, upper.face.trim()
            )
        }
    }
}

/** An UP主 of the favourites, listened to as a singer: the songs of theirs that the favourites hold. */
data class ListenArtist(val mid: Long, val name: String, val face: String, val songs: List<FavoriteEntry>) {
    val cover: String get() = face
}

/**
 * The 听视频 page's state (the tree's name for the listen view model's state): the section shown, the library of
 * each, and the open playlist, album or singer ([detailTitle] non-null) with its songs.
 */
data class AudioPlayerSource(
    val section: ListenSection = ListenSection.PLAYLISTS,
    val playlists: List<ListenPlaylist> = emptyList(),
    val albums: List<ListenVideoAlbum> = emptyList(),
    val artists: List<ListenArtist> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val detailTitle: String? = null,
    val detailTracks: List<FavoriteEntry> = emptyList(),
    val detailLoading: Boolean = false,
    val detailError: String? = null
)

/** How the listen page's pages lay out their rows: a list, or a grid from 600 dp of width. */
enum class ListenVideoLayoutMode { COMPACT_LIST, WIDE_GRID }
