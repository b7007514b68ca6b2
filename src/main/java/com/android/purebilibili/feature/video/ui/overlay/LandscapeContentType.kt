/*
 * Adapts a per-item content-type function into an index-based lookup for lazy lists.
 */
package com.android.purebilibili.feature.video.ui.overlay

private class LandscapeContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
