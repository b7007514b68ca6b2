/*
 * Fetches the background-music list for the video given by the aid and cid set at construction,
 * and returns the outcome as a Result instead of throwing. Entries missing a jump URL get one
 * built, and both the entry count and any failure are logged at warning level.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.BgmInfo

class BgmListLoader(private val startAid: Long, private val startCid: Long) {
    suspend fun load(): kotlin.Result<List<BgmInfo>> {
        return kotlin.runCatching {
            val response = NetworkModule.api.getBgmMultipleMusic(startAid, startCid)
            // A null data or null list gives an empty success, not a failure.
            val rawList = response.data?.list ?: emptyList()
            // An entry with a blank jumpUrl but a non-blank musicId gets a music-detail URL built
            // from that id plus this loader's cid and aid. Entries lacking both stay as they are.
            val list = rawList.map { item ->
                if (item.jumpUrl.isBlank() && item.musicId.isNotBlank()) {
                    item.copy(
                        jumpUrl = "https://music.bilibili.com/h5/music-detail" +
                                "?music_id=${item.musicId}" +
                                "&cid=$startCid" +
                                "&aid=$startAid" +
                                "&na_close_hide=1" +
                                "&isMulti=1"
                    )
                } else item
            }
            val msg = "BGM list API returned ${list.size} entries for aid=$startAid"
            Log.w("BgmList", msg)
            if (LogConfig.isLevelEnabled("W")) LogWriter.write("W", "BgmList", msg)
            list
        }.onFailure { error ->
            val msg = "BGM list API failed: ${error.message}"
            Log.w("BgmList", msg)
            if (LogConfig.isLevelEnabled("W")) LogWriter.write("W", "BgmList", msg)
        }
    }
}
