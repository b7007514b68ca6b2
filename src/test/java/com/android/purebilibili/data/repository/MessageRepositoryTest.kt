/*
 * Signs in and checks chat and notice calls: a sent text comes back as the newest message, older
 * ones are reached through minSeqno, the session's pin and do-not-disturb flags are set and then
 * reset, a liked item is deleted from the likes feed, and system notices page by cursor.
 */
package com.android.purebilibili.data.repository

import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MessageRepository
import unnamed.fetchSystemNotices
import unnamed.setSessionDnd
import unnamed.setSessionTop

/** Chat history, sending and chat settings, the likes feed and the system notices through the real network layer against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageRepositoryTest {
    @Test
    fun sentMessageComesBackNewestFirstAndOlderPagesFollowTheSeqno() = runBlocking {
        StandInRule.signIn()
        MessageRepository.sendTextMessage(1, 2001, "see you").getOrThrow()
        // Page size 1 with seqno 0 asks for only the newest message; hasMore 1 says an older one
        // remains, and its minSeqno is where the next request starts.
        val newest = MessageRepository.getMessages(2001, 1, 1, 0).getOrThrow()
        assertEquals("{\"content\":\"see you\"}", newest.messages!!.single().content)
        assertEquals(1, newest.hasMore)
        val older = MessageRepository.getMessages(2001, 1, 20, newest.minSeqno).getOrThrow()
        assertEquals(listOf("{\"content\":\"hello\"}"), older.messages!!.map { it.content })
        // Uid 42 has no chat partner on the server, so sending fails with the server's message.
        assertEquals("对方不存在", MessageRepository.sendTextMessage(1, 42, "hi").exceptionOrNull()?.message)
        assertTrue(setSessionTop(2001, 1, true).isSuccess && setSessionDnd(true, 2001, 1).isSuccess)
        // unpinned and heard again: the stand-in outlives the test, and the inbox tests expect no session pinned
        setSessionTop(2001, 1, false).getOrThrow()
        setSessionDnd(false, 2001, 1).getOrThrow()
    }

    @Test
    fun likesCanBeDeletedAndSystemNoticesPageByCursor() = runBlocking {
        StandInRule.signIn()
        val like = MessageRepository.getLikeMessageFeed(null, null).getOrThrow().total!!.items!!.first()
        assertEquals(listOf(2002L), like.users.map { it.mid })
        assertTrue(MessageRepository.deleteFeedItem(2, like.id).isSuccess)
        assertTrue(MessageRepository.getLikeMessageFeed(null, null).getOrThrow().total!!.items!!.none { it.id == like.id })
        val notices = fetchSystemNotices(null).getOrThrow()
        // With no cursor the first page holds 20 notices, cursors 23 down to 4; passing 4 returns
        // the three below it.
        assertEquals((23L downTo 4L).toList(), notices.map { it.cursor })
        assertEquals(listOf(3L, 2L, 1L), fetchSystemNotices(4).getOrThrow().map { it.cursor })
        assertTrue(MessageRepository.markSystemNoticesRead(23).isSuccess)
        StandInRule.signOut()
        assertEquals("请先登录", MessageRepository.getLikeMessageFeed(null, null).exceptionOrNull()?.message)
    }
}
