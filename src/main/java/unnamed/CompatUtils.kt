package unnamed

import com.android.purebilibili.data.model.response.VideoItem

/** Where a play of a video list starts: the list as the player's [playlist] and the index of the chosen video. */
class ButtonClickAction(@JvmField val playlist: List<PlaylistItem>, @JvmField val startIndex: Int)

object CompatUtils {
    /** The videos [items] as a playlist that starts at [bvid]'s video; null when [bvid] is null or not listed. */
    @JvmStatic
    fun findPlaylistStart(bvid: String?, items: List<VideoItem>): ButtonClickAction? {
        val index = items.indexOfFirst { it.bvid == bvid }
        if (bvid == null || index < 0) return null
        return ButtonClickAction(
            items.map { PlaylistItem(it.bvid, it.title, it.pic, it.owner.name, it.duration.toLong(), false, null, null) },
            index
        )
    }
}
