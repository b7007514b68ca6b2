/*
 * A one-argument function that returns null for every argument, whatever index is passed.
 */
package com.android.purebilibili.feature.dynamic

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object DynamicItemsNullKey : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? = null
}
