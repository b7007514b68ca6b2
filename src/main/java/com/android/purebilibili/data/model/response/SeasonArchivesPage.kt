/*
 * Paging of season archives; page_num defaults to 1 and page_size to 30.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeasonArchivesPage(
    @SerialName("page_num") val pageNum: Int = 1,
    @SerialName("page_size") val pageSize: Int = 30,
    val total: Int = 0
)
