package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The link a message feed card opens: the site's app link, its web link, or one built from the item's business. */
class MessageFeedCommonTest {
    @Test
    fun theSitesLinksComeFirstThenAVideoCommentOrAnArticleIsBuiltAndOtherwiseNothingOpens() {
        assertEquals("bilibili://video/7", MessageFeedCommon.resolveTargetUri("bilibili://video/7", "https://b", 1, 9, 0, 0, 0))
        assertEquals("https://b", MessageFeedCommon.resolveTargetUri(" ", "https://b", 1, 9, 0, 0, 0))
        assertEquals("av9", (JumpUrlParser.parse(MessageFeedCommon.resolveTargetUri("", "", 1, 9, 0, 5, 0)) as VideoId).videoId)
        assertEquals(ArticleIdTarget(9), JumpUrlParser.parse(MessageFeedCommon.resolveTargetUri("", "", 12, 9, 0, 0, 0)))
        assertNull(MessageFeedCommon.resolveTargetUri("", "", 17, 9, 0, 0, 0))
        assertNull(MessageFeedCommon.resolveTargetUri("", "", 1, 0, 0, 0, 0))
    }
}
