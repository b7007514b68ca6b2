package unnamed

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule

/** The main web API for the watch-history calls. */
object HistoryApiHolder {
    val api: BilibiliApi get() = NetworkModule.api
}
