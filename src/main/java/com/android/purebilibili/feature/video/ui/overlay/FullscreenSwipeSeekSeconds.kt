/*
 * Sets the swipe seek seconds as the current value of a produceState scope.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.runtime.ProduceStateScope

private suspend fun ProduceStateScope<Int>.updateSwipeSeekSeconds(seconds: Int) {
    value = seconds
}
