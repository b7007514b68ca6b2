/*
 * Checks VideoFilterRules.isVideoVisible on one fixed video, with each rule decoded from JSON
 * through FilterRule's serializer. false means a rule hid the video. Each operator and field gets
 * its own case, as do a non-hide action, failed matches and extra conditions.
 */
package unnamed

import com.android.purebilibili.data.model.response.Owner
import com.android.purebilibili.data.model.response.Stat
import com.android.purebilibili.data.model.response.VideoItem
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class VideoFilterRulesTest {
    /**
     * The fields the rules test: title Big AD week, owner Up, 5 views and duration 20.
     */
    private val video = VideoItem(bvid = "BV1", title = "Big AD week", owner = Owner(name = "Up"), stat = Stat(view = 5), duration = 20)

    private fun visible(vararg rules: String) = VideoFilterRules.isVideoVisible(
        video, rules.map { Json.decodeFromString(FilterRule.serializer(), it) }
    )

    @Test
    fun hideRulesMatchByOperatorAndOtherActionsNeverHide() {
        // The title has AD in capitals, so contains matches regardless of case.
        assertEquals(false, visible("""{"field":"title","op":"contains","value":"ad"}"""))
        // in matches when the field equals any value in the list, here the 5 in [1,5].
        assertEquals(false, visible("""{"field":"view","op":"in","value":[1,5]}"""))
        // Duration 20 is compared with the Double 30.5.
        assertEquals(false, visible("""{"field":"duration","op":"lt","value":30.5}"""))
        // The regex only has to match part of the title, week.
        assertEquals(false, visible("""{"field":"title","op":"regex","value":"w[e]+k"}"""))
        // The rule matches, but the highlight action does not hide the video.
        assertEquals(true, visible("""{"field":"title","op":"contains","value":"ad","action":"highlight"}"""))
        // An Int equals only Int text; a bad pattern, an unknown operator or a missing field match nothing.
        assertEquals(true, visible("""{"field":"view","op":"eq","value":5.0}"""))
        assertEquals(true, visible("""{"field":"title","op":"regex","value":"("}""", """{"field":"title","op":"like","value":"x"}"""))
        assertEquals(true, visible("""{"field":"nothing","op":"ne","value":"x"}"""))
        // The rule's own test and its conditions must all hold.
        assertEquals(true, visible("""{"field":"title","op":"contains","value":"ad","conditions":[{"field":"owner","op":"eq","value":"Other"}]}"""))
    }
}
