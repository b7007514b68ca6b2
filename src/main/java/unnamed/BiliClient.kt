package unnamed

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule

/** The main web API for the share and link helpers. */
object BiliClient {
    val api: BilibiliApi get() = NetworkModule.api
}
