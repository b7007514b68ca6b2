package unnamed

import com.android.purebilibili.core.network.NetworkModule

// Moved out of ViewModelActionContinuation.kt (which is not built) for the liked-videos page.

/**
 * runCatching also captures exceptions thrown by the request. A non-zero code fails with the
 * server message, or with a fallback plus the code if the message is blank. Missing data gives an
 * empty list, not a failure.
 */
suspend fun fetchLikedVideos(mid: Long) = runCatching {
    val api = NetworkModule.api
    val response = api.getLikedVideos(mid)
    if (response.code != 0) {
        error(response.message.ifBlank { "获取点赞视频失败：" + response.code })
    }
    (response.data?.list ?: emptyList()).map { it.toVideoItem() }
}
