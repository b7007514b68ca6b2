package com.android.purebilibili.core.database.entity

/** One searched keyword and when it was last searched. */
data class SearchHistory(val keyword: String, val timestamp: Long)
