/*
 * Adapts a per-item key function to an index-only key lookup over items.
 */
package com.android.purebilibili.feature.video.ui.section

internal class BgmSheetItemKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
