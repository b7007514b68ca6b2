/*
 * Checks follow status by the uploader's mid, not the aid; guests get false without any repository
 * call.
 */
package com.android.purebilibili.feature.video

import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.data.repository.ActionRepository

internal suspend fun isFollowingDeferred(isLogin: Boolean, info: ViewInfo): Boolean {
    return if (isLogin) ActionRepository.checkFollowStatus(info.owner.mid) else false
}
