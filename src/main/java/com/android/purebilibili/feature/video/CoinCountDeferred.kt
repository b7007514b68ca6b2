/*
 * Looks up coins already given to the video's aid when logged in; guests get 0 without any
 * request.
 */
package com.android.purebilibili.feature.video

import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.data.repository.ActionRepository

internal suspend fun coinCountDeferred(isLogin: Boolean, info: ViewInfo): Int {
    return if (isLogin) ActionRepository.checkCoinStatus(info.aid) else 0
}
