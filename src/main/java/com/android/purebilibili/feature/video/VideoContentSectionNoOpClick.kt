/*
 * Shared click callback for places that need a handler but take no action.
 */
package com.android.purebilibili.feature.video

// 不做任何事的点击回调。
internal object VideoContentSectionNoOpClick : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}
