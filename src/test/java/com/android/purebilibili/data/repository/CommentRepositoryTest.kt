/*
 * Signs in, pages through video 101's comments two at a time until every counted comment is seen,
 * posts a reply under the first one and finds it among that root's sub-replies, then checks that
 * pinning the root fails with the server's message.
 */
package com.android.purebilibili.data.repository

import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Comment pages, a sent reply showing up under its root, and a refused pin. */
@RunWith(RobolectricTestRunner::class)
class CommentRepositoryTest {
    @Test
    fun pagesThroughCommentsAndASentReplyAppearsUnderItsRoot() = runBlocking {
        StandInRule.signIn()
        val first = CommentRepository.getComments(oid = 101, page = 1, pageSize = 2, sort = 0).getOrThrow()
        val total = first.page!!.count
        val seen = first.replies.orEmpty().map { it.rpid }.toMutableList()
        var page = 2
        // The loop runs until the collected ids reach page.count; the non-empty check on each
        // later page makes a page with no replies fail the test instead of looping forever.
        while (seen.size < total) {
            val next = CommentRepository.getComments(oid = 101, page = page++, pageSize = 2, sort = 0).getOrThrow()
            assertTrue(next.replies.orEmpty().isNotEmpty())
            seen += next.replies.orEmpty().map { it.rpid }
        }
        // A distinct count equal to the total means no comment came back on two different pages.
        assertEquals(total, seen.distinct().size)

        val root = seen.first()
        val sent = CommentRepository.addComment(101, 1, "agreed", root = root).getOrThrow()
        val under = CommentRepository.getSubReplies(101, 1, root, 1).getOrThrow().replies.orEmpty()
        assertTrue(under.any { it.rpid == sent!!.rpid })

        val refused = CommentRepository.setCommentTop(101, root, top = true)
        assertFalse(refused.isSuccess)
        assertEquals("没有权限", refused.exceptionOrNull()?.message)
    }
}
