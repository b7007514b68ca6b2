/*
 * Series paging: num defaults to 1 and size to 30.
 */
package com.android.purebilibili.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class SeriesArchivesPage(
    val num: Int = 1,
    val size: Int = 30,
    val total: Int = 0
)
