/*
 * Serializable wrapper for a nullable EmoticonPkg list, which defaults to null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class LiveEmoticonData(
    val data: List<EmoticonPkg>? = null
)
