/*
 * Holds the update_num count decoded from JSON, which is zero when the key is absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class DynamicUpdateCountData(
    val update_num: Int = 0
)
