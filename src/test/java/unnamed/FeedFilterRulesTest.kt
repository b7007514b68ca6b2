/*
 * Checks FeedFilterRules.allows for a PiliNaraFeedFilterConfig read from JSON, for each
 * FeedFilterScene. The video helper builds a VideoItem that passes every rule used here unless one
 * argument is overridden. The allowed helper returns the mids of the passing videos in input
 * order, so each video's mid identifies the rule it tests.
 */
package unnamed

import com.android.purebilibili.data.model.response.Owner
import com.android.purebilibili.data.model.response.Stat
import com.android.purebilibili.data.model.response.VideoItem
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which videos the stored feed filter lets through in each list. */
class FeedFilterRulesTest {
    private fun config(json: String) = Json.decodeFromString(PiliNaraFeedFilterConfig.Companion.serializer(), json)

    private fun video(mid: Long, title: String = "a video", duration: Int = 300, view: Int = 1000, like: Int = 100) =
        VideoItem(bvid = "BV$mid", title = title, owner = Owner(mid, "up$mid", ""), duration = duration, stat = Stat(view = view, like = like))

    private fun allowed(config: PiliNaraFeedFilterConfig, scene: FeedFilterScene, vararg videos: VideoItem) =
        videos.filter { FeedFilterRules.allows(config, it, scene) }.map { it.owner.mid }

    @Test
    fun recommendRulesLeaveOutBlockedShortUnwatchedDislikedAndBannedVideos() {
        // The thresholds are a 60 s minimum duration, 500 plays, a 5 percent like ratio, two ban
        // words joined by |, and mid 7 blocked.
        val rules = """"minDurationForRcmd":60,"minPlayForRcmd":500,"minLikeRatioForRecommend":5,"banWordForRecommend":"抽奖|free","recommendBlockedMids":{"7":"spam"}"""
        val filter = config("{$rules}")
        // Each video after the first breaks one rule. Mid 7 is blocked. 59 s is under 60. 499
        // plays is under 500. 49 likes of 1000 plays is 4.9 percent, under 5. The titles of mids 5
        // and 6 contain free in some letter case.
        val videos = arrayOf(
            video(1), video(7), video(2, duration = 59), video(3, view = 499), video(4, like = 49), video(5, title = "FREE 抽奖 now"),
            video(6, title = "a (free) gift")
        )
        assertEquals(listOf(1L), allowed(filter, FeedFilterScene.RECOMMEND, *videos))
        assertEquals(listOf(1L, 7L, 2L, 3L, 4L, 5L, 6L), allowed(filter, FeedFilterScene.HOT, *videos)) // hot and rank only when asked
        // With applyToRankVideos set, the rank list applies the same rules as recommend.
        assertEquals(listOf(1L), allowed(config("""{$rules,"applyToRankVideos":true}"""), FeedFilterScene.RANK, *videos))
    }

    @Test
    fun whitelistFollowedAndZoneListsHaveTheirOwnRules() {
        val filter = config("""{"minPlayForRcmd":500,"banWordForZone":"广告(","whitelistMids":{"3":"friend"},"exemptFilterForFollowed":false}""")
        // Mid 3 is whitelisted, so its single view passes the 500-play rule.
        assertEquals(listOf(3L), allowed(filter, FeedFilterScene.RECOMMEND, video(3, view = 1), video(4, view = 1)))
        // With exemptFilterForFollowed false, followed videos are filtered too, and the whitelist
        // still lets mid 3 through.
        assertEquals(listOf(3L), allowed(filter, FeedFilterScene.FOLLOWED, video(3, view = 1), video(4, view = 1)))
        // With an empty config, a followed video with one view is not filtered.
        assertEquals(listOf(4L), allowed(config("{}"), FeedFilterScene.FOLLOWED, video(4, view = 1)))
        // a ban word that is no valid expression is matched as plain text
        assertEquals(listOf(4L, 6L), allowed(filter, FeedFilterScene.ZONE, video(5, title = "一条广告(转)"), video(4, view = 1), video(6, title = "广告")))
    }
}
