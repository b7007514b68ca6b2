/*
 * Reads the grid item at an index, then returns null as its content type.
 */
package com.android.purebilibili.feature.search

private class GridResultContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
