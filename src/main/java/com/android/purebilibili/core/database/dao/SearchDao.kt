package com.android.purebilibili.core.database.dao

import com.android.purebilibili.core.database.entity.SearchHistory

/** The searched keywords of `search_history`, one row a keyword (`SearchDao_Impl` runs the queries). */
interface SearchDao {
    /** Adds [history], or replaces the row of its keyword. */
    suspend fun insert(history: SearchHistory)

    /** The newest [limit] keywords, newest first. */
    suspend fun getRecent(limit: Int): List<SearchHistory>

    suspend fun delete(keyword: String)

    suspend fun clearAll()
}
