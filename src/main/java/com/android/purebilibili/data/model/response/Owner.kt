/*
 * Serializable owner record; absent mid, name or face fields decode as zero or empty strings.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Owner(
    val mid: Long = 0L,
    val name: String = "",
    val face: String = ""
)
