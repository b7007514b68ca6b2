/*
 * The last watched episode: lastEpId, lastEpIndex as text and lastTime, read from snake_case keys
 * and each 0 or empty when missing.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WatchProgress(
    @SerialName("last_ep_id") val lastEpId: Long = 0,
    @SerialName("last_ep_index") val lastEpIndex: String = "",
    @SerialName("last_time") val lastTime: Long = 0
)
