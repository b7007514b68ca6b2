package com.android.purebilibili.core.database.entity

/**
 * An uploader the user blocked (a row of `blocked_ups`, keyed by [mid]): their videos are left out
 * of the feeds. The profile fields are those of the uploader when blocked or last synced.
 */
data class BlockedUp(
    val mid: Long,
    val name: String = "",
    val face: String = "",
    val blockedAt: Long = System.currentTimeMillis(),
    val level: Int? = null,
    val sign: String = "",
    val vipLabel: String = "",
    val officialTitle: String = "",
    val follower: Long? = null,
    val archiveCount: Int? = null,
    val isDeleted: Boolean = false,
    val lastSyncedAt: Long? = null
)
