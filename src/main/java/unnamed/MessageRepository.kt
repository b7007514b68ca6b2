package unnamed

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule

/** The private-message calls and the device id that sent messages carry (made on first send, then kept). */
object MessageRepository {
    val api: BilibiliApi get() = NetworkModule.api

    @Volatile
    var deviceId: String? = null
}
