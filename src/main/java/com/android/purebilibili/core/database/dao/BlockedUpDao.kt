package com.android.purebilibili.core.database.dao

import com.android.purebilibili.core.database.entity.BlockedUp
import kotlinx.coroutines.flow.Flow

/** The blocked uploaders of `blocked_ups` (the tree's `BlockedUpDaoImpl` runs the queries). */
interface BlockedUpDao {
    /** Every blocked uploader, newest first, again on each change. */
    fun observeAll(): Flow<List<BlockedUp>>

    /** Whether [mid] is blocked, again on each change. */
    fun observeByMid(mid: Long): Flow<Boolean>

    suspend fun findByMid(mid: Long): BlockedUp?

    suspend fun deleteByMid(mid: Long)

    /** Adds [blockedUp], or replaces the row of its mid. */
    suspend fun insert(blockedUp: BlockedUp)

    suspend fun getAll(): List<BlockedUp>
}
