/*
 * Maps a list index to the value key returns for the item at that index.
 */
package com.android.purebilibili.feature.dynamic

import com.android.purebilibili.data.model.response.DynamicItem

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class DynamicItemsKey(
    private val key: (DynamicItem) -> Any,
    private val items: List<DynamicItem>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        // A null or non-Number argument fails this cast, and an out-of-range index fails at items.
        return invoke((value as Number).toInt())
    }

    operator fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
