package com.android.purebilibili.data.repository

import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.data.model.response.MessageFeedAtData
import com.android.purebilibili.data.model.response.MessageFeedReplyData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MessageFeedFetcher
import unnamed.MessageRepository

/** The at and reply feeds through the real network layer against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageFeedFetcherTest {
    @Test
    fun feedsNeedTheSessionAndAnswerTheirOwnData() = runBlocking {
        StandInRule.signIn()
        assertTrue(MessageFeedFetcher(0, null, null).fetch().getOrThrow() is MessageFeedAtData)
        assertTrue(MessageFeedFetcher(2, null, null).fetch().getOrThrow() is MessageFeedReplyData)
        // twenty a page: the 21 mentions of the stand-in go on to a second page
        val at = MessageRepository.getAtMessageFeed(null, null).getOrThrow()
        assertEquals(20 to false, at.items!!.size to at.cursor?.isEnd)
        StandInRule.signOut()
        assertEquals("账号未登录", MessageFeedFetcher(0, null, null).fetch().exceptionOrNull()?.message)
        assertEquals("请先登录", MessageRepository.getAtMessageFeed(null, null).exceptionOrNull()?.message)
    }
}
