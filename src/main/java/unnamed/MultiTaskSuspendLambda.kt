/*
 * Calls remote APIs and turns their replies into Result values or into view-model state.
 * getCollectedFolders and sendMessage treat a zero response code as success and any other code, or
 * a thrown exception, as failure, and both rethrow coroutine cancellation. sendMessage reads csrf
 * and mid from TokenManager and keeps a generated device id on MessageRepository for later sends.
 * toggleFollow picks repository calls from the requested status and the known follow state. It
 * then writes the result into the view model's caches and detail, or clears those caches and
 * reloads the detail.
 */
package unnamed

import android.util.Log

import com.android.purebilibili.data.model.response.FavFolderSource
import com.android.purebilibili.data.model.response.UserStatus
import com.android.purebilibili.feature.bangumi.BangumiViewModel

import java.util.UUID

/**
 * 获取我订阅的收藏集列表
 *
 * @param mid 当前登录用户 mid
 * @param pn 页码（从 1 开始）
 * @param ps 每页数量
 * @param platform 平台标识
 * @return Result 包装，Result 内返回 FavPageResult（列表 + 总数）
 */
suspend fun getCollectedFolders(
    mid: Long,
    pn: Int,
    ps: Int,
    platform: String
): Result<FavPageResult> {
    return try {
        val response = FavoriteRepository.api.getCollectedFavFolders(mid, pn, ps, platform)
        if (response.code == 0) {
            // A null data or list gives an empty page with total 0.
            val rawItems = response.data?.list.orEmpty()
            // Each folder is tagged SUBSCRIBED, whatever source the server sent.
            val items = rawItems.map { it.copy(source = FavFolderSource.SUBSCRIBED) }
            val total = response.data?.count ?: 0
            Result.success(FavPageResult(items, total))
        } else {
            Result.failure(ApiErrorUtils.apiError(
                response.code,
                "获取收藏合集失败",
                response.message
            ))
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        // 关键：协程取消异常必须重新抛出，不能被 catch 吞掉！
        throw e
    } catch (e: retrofit2.HttpException) {
        // Only HTTP errors get the fixed message; other exceptions pass through unchanged at the
        // next catch.
        Result.failure(ApiErrorUtils.wrapException("获取收藏合集失败", e))
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/**
 * 发送私信
 *
 * 未登录或无法取得当前用户 mid 时直接返回失败；接口错误码转换为可读提示。
 */
suspend fun sendMessage(
    receiverId: Long,
    receiverType: Int,
    msgType: Int,
    content: String
): Result<Any> {
    return try {
        val csrf = TokenManager.csrf
        // These early returns leave the function before any network call.
        if (csrf.isNullOrEmpty()) {
            return Result.failure(Exception("请先登录"))
        }
        val mid = TokenManager.mid
        if (mid == null || mid <= 0L) {
            return Result.failure(Exception("无法获取用户信息，请重新登录"))
        }
        // Whole seconds, e.g. 12,345 ms becomes 12.
        val timestamp = System.currentTimeMillis() / 1000L
        // 设备 id 首次使用时生成并缓存
        var deviceId = MessageRepository.deviceId
        // The id is stored on the shared repository, so later sends reuse it instead of making a
        // new one.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            MessageRepository.deviceId = deviceId
        }
        val response = MessageRepository.api.sendMsg(
            mid,
            receiverId,
            receiverType,
            msgType,
            content,
            timestamp,
            deviceId,
            csrf = csrf,
            csrfToken = csrf
        )
        val data = response.data
        // A zero code with null data still counts as failure and falls into the mapping below,
        // giving the server message or "发送失败 (0)".
        if (response.code == 0 && data != null) {
            return Result.success(data)
        }
        // Known codes get fixed hints. Any other code uses the server message, or, when that is
        // empty, e.g. code 123 gives "发送失败 (123)".
        val errorMessage = when (response.code) {
            -400 -> "请求参数错误"
            -101 -> "请先登录"
            21007 -> "消息过长，无法发送"
            21015 -> "需绑定手机号才能发送消息"
            21020 -> "发送频率过快，请稍后再试"
            21026 -> "不能给自己发消息"
            25003 -> "对方隐私设置限制，无法发送"
            25005 -> "已拉黑对方，请先解除拉黑"
            21046 -> "发送过于频繁，请24小时后再试"
            21047 -> "对方未关注你，最多发送1条消息"
            else -> response.message.ifEmpty { "发送失败 (${response.code})" }
        }
        Result.failure(Exception(errorMessage))
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("MessageRepo", "sendMessage exception: ${e.message}", e)
        Result.failure(e)
    }
}

/**
 * 切换番剧追番状态
 *
 * status 为 -1 表示取消追番；未追番时先追番，再按需更新状态。
 * 成功后同步本地缓存与详情状态，失败时清除缓存并重新加载详情。
 */
suspend fun toggleFollow(viewModel: BangumiViewModel, seasonId: Long, status: Int) {
    // The detail is used only if it belongs to this season; otherwise only the caches decide.
    val currentDetail = (viewModel._detailState.value as? BangumiDetailSuccess)?.detail
        ?.takeIf { it.seasonId == seasonId }
    // Any one of the three sources marking the season as followed makes isFollowing true.
    val isFollowing = currentDetail?.userStatus?.follow == 1 ||
        viewModel.followStatusCache[seasonId] == true ||
        (viewModel.followStatusValueCache[seasonId] ?: 0) > 0

    // Examples: if not followed, status 2 only follows, while status 3 follows and then updates
    // the status. If already followed, any status other than -1 only updates.
    val result: Result<Boolean> = if (status == -1) {
        BangumiRepository.unfollowBangumi(seasonId)
    } else if (isFollowing) {
        BangumiRepository.updateFollowStatus(status, seasonId)
    } else if (status == 2) {
        BangumiRepository.followBangumi(seasonId)
    } else {
        val followResult = BangumiRepository.followBangumi(seasonId)
        if (followResult.isFailure) {
            // If the follow step fails, the status update is skipped and that failure is returned.
            Result.failure(followResult.exceptionOrNull() ?: Exception("追番失败"))
        } else {
            BangumiRepository.updateFollowStatus(status, seasonId)
        }
    }

    val error = result.exceptionOrNull()
    if (error == null) {
        val isFollowed = status != -1
        viewModel.followStatusCache[seasonId] = isFollowed
        if (isFollowed) {
            viewModel.followedSeasonIds.add(seasonId)
            viewModel.followStatusValueCache[seasonId] = status
        } else {
            viewModel.followedSeasonIds.remove(seasonId)
            viewModel.followStatusValueCache.remove(seasonId)
        }
        // The state is read again after the network calls, so a detail loaded meanwhile is updated
        // instead of the earlier snapshot.
        val updatedState = viewModel._detailState.value as? BangumiDetailSuccess
        val updatedDetail = updatedState?.detail
        if (updatedDetail != null && updatedDetail.seasonId == seasonId) {
            val followValue = if (isFollowed) 1 else 0
            val statusValue = if (isFollowed) status else 0
            // If userStatus was null, a new one is built from the same two values.
            val newStatus = updatedDetail.userStatus?.copy(followValue, statusValue)
                ?: UserStatus(followValue, statusValue)
            viewModel._detailState.value = BangumiDetailSuccess(updatedDetail.copy(userStatus = newStatus))
        }
        Log.d("BangumiVM", "追番状态更新成功: seasonId=$seasonId, status=$status")
    } else {
        Log.e("BangumiVM", "Toggle follow failed: ${error.message}")
        // Dropping both cached entries lets isFollowing rely on the reloaded detail next time.
        viewModel.followStatusCache.remove(seasonId)
        viewModel.followStatusValueCache.remove(seasonId)
        viewModel.loadSeasonDetail(seasonId)
    }
}
