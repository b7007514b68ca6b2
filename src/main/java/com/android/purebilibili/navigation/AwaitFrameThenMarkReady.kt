/*
 * Suspends until the next frame is produced, then marks the bottom pager content as ready.
 */
package com.android.purebilibili.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

internal suspend fun awaitFrameThenMarkReady(bottomPagerContentReady: MutableState<Boolean>) {
    withFrameNanos { }
    bottomPagerContentReady.value = true
}
