/*
 * Checks whether the video's aid is in the user's favorites; guests get false without querying the
 * repository.
 */
package com.android.purebilibili.feature.video

import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.data.repository.ActionRepository

internal suspend fun isFavoritedDeferred(isLogin: Boolean, info: ViewInfo): Boolean {
    return if (isLogin) ActionRepository.checkFavoriteStatus(info.aid) else false
}
