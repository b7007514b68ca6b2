/*
 * Maps a list index to the content type that contentType returns for the item at that index.
 */
package com.android.purebilibili.feature.dynamic

import com.android.purebilibili.data.model.response.DynamicItem

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class DynamicItemsContentType(
    private val contentType: (DynamicItem) -> Any?,
    private val items: List<DynamicItem>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        // A null or non-Number argument fails this cast before any lookup.
        return invoke((value as Number).toInt())
    }

    operator fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
