/*
 * Turns an index into a key by passing it and items[index] to key.
 */
package com.android.purebilibili.feature.video.ui.section

internal class BgmStripItemKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
