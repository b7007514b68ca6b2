/*
 * Tests two helpers of the dynamic card. RichTextUtils marks web addresses inside text as URL
 * annotations and normalizes jump links. DynamicActionUtils.resolveDeleteAction offers a delete
 * action only when the dynamic's author mid equals TokenManager.midCache. The second test changes
 * that shared cache and restores it in finally, so later tests see the old value.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import com.android.purebilibili.data.model.response.DynamicAuthorModule
import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.data.model.response.DynamicModules
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The rules of the dynamic card's pieces: links in its text, the delete menu. */
class DynamicCardPartsTest {
    @Test
    fun webAddressesInTheTextBecomeLinksAndOnlyThey() {
        val text = buildAnnotatedString { RichTextUtils.appendAutoLinkedText(this, "see https://a.b/c?d=1 and http://e.f", Color.Blue) }
        assertEquals("see https://a.b/c?d=1 and http://e.f", text.text)
        // Annotations carry the tag URL, keep the query string, and start at each address's
        // offset. The first starts at 4, after "see ". The second starts at 26, which is 4 plus 17
        // characters of the first address plus 5 for " and ".
        assertEquals(listOf("https://a.b/c?d=1" to 4, "http://e.f" to 26), text.getStringAnnotations("URL", 0, text.length).map { it.item to it.start })
        // Surrounding spaces are trimmed and a scheme-relative address gains https. Blank input
        // gives null.
        assertEquals("https://x.y/z", RichTextUtils.normalizeJumpUrl(" //x.y/z "))
        assertNull(RichTextUtils.normalizeJumpUrl(" "))
    }

    @Test
    fun onlyTheAccountsOwnDynamicOffersTheDeleteMenu() {
        fun dynamic(mid: Long) = DynamicItem(id_str = "77", modules = DynamicModules(module_author = DynamicAuthorModule(mid = mid)))
        val before = TokenManager.midCache
        try {
            TokenManager.midCache = 5L
            assertEquals("77", DynamicActionUtils.resolveDeleteAction(dynamic(5L))?.dynamicId)
            assertNull(DynamicActionUtils.resolveDeleteAction(dynamic(6L)))
            TokenManager.midCache = null // signed out
            // A null cache means no account, so even a matching author gets no delete action.
            assertNull(DynamicActionUtils.resolveDeleteAction(dynamic(5L)))
        } finally {
            TokenManager.midCache = before
        }
    }
}
