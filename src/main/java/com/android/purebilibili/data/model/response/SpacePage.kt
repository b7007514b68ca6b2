/*
 * Paging info; pn defaults to 1, ps to 30 and count to 0.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SpacePage(
    val pn: Int = 1,
    val ps: Int = 30,
    val count: Int = 0
)
