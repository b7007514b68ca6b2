/*
 * One audio stream of a DASH answer; getValidUrl gives the address that getBestAudio filters on
 * before it picks a stream.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DashAudio(
    val id: Int = 0,
    @SerialName("baseUrl") val baseUrl: String = "",
    @SerialName("backupUrl") val backupUrl: List<String>? = null,
    val bandwidth: Int = 0,
    val mimeType: String = "",
    val codecs: String = ""
) {
    /**
     * A blank baseUrl falls back to the first non-blank backup; with none left, or a null list,
     * the result is empty.
     */
    fun getValidUrl(): String = baseUrl.ifBlank { backupUrl?.firstOrNull { it.isNotBlank() }.orEmpty() }
}
