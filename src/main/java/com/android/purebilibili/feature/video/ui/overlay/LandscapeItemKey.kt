/*
 * Turns a per-item key function into an index lookup, and an out-of-range index throws.
 */
package com.android.purebilibili.feature.video.ui.overlay

private class LandscapeItemKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
