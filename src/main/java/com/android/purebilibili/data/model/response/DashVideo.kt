package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DashVideo(
    val id: Int = 0,
    @SerialName("baseUrl") val baseUrl: String = "",
    @SerialName("backupUrl") val backupUrl: List<String>? = null,
    val bandwidth: Int = 0,
    val mimeType: String = "",
    val codecs: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val frameRate: String = "",
    val codecid: Int = 0
) {
    /** The main URL, or the first backup one when the main is blank. */
    fun getValidUrl(): String = baseUrl.ifBlank { backupUrl?.firstOrNull { it.isNotBlank() }.orEmpty() }
}
