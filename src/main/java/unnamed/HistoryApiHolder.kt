package unnamed

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.HistoryListData

/** The main web API for the watch-history calls. */
object HistoryApiHolder {
    val api: BilibiliApi get() = NetworkModule.api

    /** One page of the history, continuing after the cursor ([max], [viewAt], [business]; zeros and "" for the first). */
    suspend fun fetchHistoryPage(ps: Int, max: Long, viewAt: Long, business: String): Result<HistoryListData> = runCatching {
        val response = api.getHistoryList(ps, max, viewAt, business)
        response.data?.takeIf { response.code == 0 }
            ?: throw Exception(response.message.ifEmpty { "历史记录加载失败(${response.code})" })
    }

    /** Whether recording the watch history is paused for the account. */
    suspend fun fetchHistoryPauseStatus(): Result<Boolean> = runCatching {
        val response = api.getHistoryShadow()
        if (response.code != 0) throw Exception(response.message.ifEmpty { "获取历史记录状态失败(${response.code})" })
        response.data ?: false
    }
}
