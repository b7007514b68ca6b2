/*
 * A song's stream: sid, type, size, timeout and title, plus cdns, a list of strings that decodes
 * as empty when absent.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SongStreamData(
    val sid: Long = 0,
    val type: Int = 0,
    val size: Long = 0,
    val timeout: Long = 0,
    val cdns: List<String> = emptyList(),
    val title: String = ""
)
