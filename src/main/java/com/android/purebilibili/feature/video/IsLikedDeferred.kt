/*
 * Checks whether the logged-in user liked the video's aid; returns false for guests without a
 * request.
 */
package com.android.purebilibili.feature.video

import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.data.repository.ActionRepository

internal suspend fun isLikedDeferred(isLogin: Boolean, info: ViewInfo): Boolean {
    return if (isLogin) ActionRepository.checkLikeStatus(info.aid) else false
}
