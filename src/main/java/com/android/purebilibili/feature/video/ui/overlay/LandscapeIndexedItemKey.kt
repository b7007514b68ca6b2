/*
 * Turns a key function of index and item into an index-only key lookup for lazy lists.
 */
package com.android.purebilibili.feature.video.ui.overlay

private class LandscapeIndexedItemKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
