/*
 * Serializable model with a count that defaults to zero and a favoured flag that defaults to
 * false.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FavouredData(
    val count: Int= 0,
    val favoured: Boolean = false
)
