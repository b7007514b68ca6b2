package com.android.purebilibili.core.database.entity

/** One searched keyword and when it was last searched (a row of `search_history`, keyed by [keyword]). */
data class SearchHistory(val keyword: String, val timestamp: Long)
