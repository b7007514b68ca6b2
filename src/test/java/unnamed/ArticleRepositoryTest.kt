/*
 * Exercises ArticleRepository.fetchArticle end to end against the server set up by StandInRule,
 * for two known article ids and one unknown id. Each call returns a Result: getOrThrow unwraps a
 * success, and exceptionOrNull reads the message of a refusal. The article's blocks are compared
 * as one whole list, so the order of the parsed blocks matters as much as their content.
 */
package unnamed

import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An article read through the real network layer against the API stand-in, in both body forms, and a missing one. */
@RunWith(RobolectricTestRunner::class)
class ArticleRepositoryTest {
    @Test
    fun paragraphArticleGivesBlocksInOrderWithTitleSummaryAndCoverFallbacks() = runBlocking {
        // Signing out first shows that reading an article needs no account.
        StandInRule.signOut()
        val article = ArticleRepository.fetchArticle(3001).getOrThrow()
        assertEquals(
            listOf(
                ArticleBlock.SectionTitle("Why noodles"),
                ArticleBlock.TextBlock("Noodles are quick. @UpBeta"),
                ArticleBlock.ImageData("https://i0.hdslb.com/article/3001-1.png", 640, 360),
                ArticleBlock.ImageData("https://i0.hdslb.com/article/line.png", 0, 0)
            ),
            article.blocks
        )
        assertEquals("Noodle notes", article.title)
        // The summary here equals the text of the first text block.
        assertEquals("Noodles are quick. @UpBeta", article.summary)
        // The cover equals the URL of the first image block.
        assertEquals("https://i0.hdslb.com/article/3001-1.png", article.coverUrl)
        assertEquals("UpAlpha" to 2001L, article.author to article.mid)
    }

    @Test
    fun htmlArticleDropsBlankParagraphsAndReadsTheFigureImage() = runBlocking {
        val article = ArticleRepository.fetchArticle(3002).getOrThrow()
        assertEquals(
            listOf(
                ArticleBlock.SectionTitle("Scales"),
                ArticleBlock.TextBlock("Practise slowly & daily."),
                ArticleBlock.ImageData("https://i0.hdslb.com/article/3002-1.png", 800, 450)
            ),
            article.blocks
        )
        assertEquals("https://i0.hdslb.com/face/2002.png", article.avatarUrl)
        // In the second article the only image is the last block, and the cover takes its URL.
        assertEquals(article.blocks.last().let { (it as ArticleBlock.ImageData).url }, article.coverUrl)
        // An unknown id gives a failed Result whose message is the server's text, passed through
        // unchanged.
        assertEquals("啥都木有", ArticleRepository.fetchArticle(9999).exceptionOrNull()?.message)
    }
}
