package unnamed

import com.android.purebilibili.data.model.response.VideoItem

/** The video a watch-later play opens: its bvid, page cid and aid. */
class PlayTarget(@JvmField val bvid: String, @JvmField val cid: Long, @JvmField val aid: Long)

/** The watch-later page's rules that its actions call (the page is `feature/watchlater/WatchLaterScreen`). */
object WatchLaterScreen {
    /** The listed video [bvid]: the given [cid], or the list's own when none is given, and the list's aid. */
    @JvmStatic
    fun resolvePlayTarget(cid: Long, bvid: String, items: List<VideoItem>): PlayTarget {
        val item = items.firstOrNull { it.bvid == bvid }
        return PlayTarget(bvid, cid.takeIf { it > 0 } ?: item?.cid ?: 0L, item?.aid ?: 0L)
    }
}
