/*
 * Holds wbiImg from the wbi_img key, null when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebKeyData(
    @SerialName("wbi_img") val wbiImg: WbiImg? = null
)
