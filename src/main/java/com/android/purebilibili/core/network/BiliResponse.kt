package com.android.purebilibili.core.network

import kotlinx.serialization.Serializable

/** The site's answer envelope for calls whose data has no named wrapper: code 0 is success, message says why not. */
@Serializable
data class BiliResponse<T>(
    val code: Int = 0,
    val message: String = "",
    val ttl: Int = 0,
    val data: T? = null
)

/** A list page as the list calls answer it (count, list, has_more). */
@Serializable
data class BiliListData<T>(
    val count: Int = 0,
    val total: Int = 0,
    val list: List<T>? = null,
    val has_more: Boolean = false
)

/** The envelope of the pgc (bangumi) calls, which carry their payload in `result`. */
@Serializable
data class PgcResponse<T>(
    val code: Int = 0,
    val message: String = "",
    val result: T? = null
)
