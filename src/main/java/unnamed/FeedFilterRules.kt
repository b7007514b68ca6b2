package unnamed

import android.content.Context
import com.android.purebilibili.feature.plugin.NativePlugin
import com.android.purebilibili.data.model.response.VideoItem
import kotlinx.serialization.json.Json

/** The list a feed video is shown in, which decides the [PiliNaraFeedFilterConfig] rules that apply. */
enum class FeedFilterScene {
    RECOMMEND,
    HOT,
    RANK,
    ZONE,
    FOLLOWED
}

/**
 * The feed filter of the stored [PiliNaraFeedFilterConfig] (JSON under the plug-in id [PLUGIN_ID] of
 * [KeyValueStore]; the plug-in centre's 推荐内容过滤, `NativePlugin.FEED_FILTER`, edits it and switches it on).
 * Whitelisted uploaders always pass, and so does the followed feed when
 * `exemptFilterForFollowed` is on. The recommend rules (blocked uploaders, minimum duration in seconds,
 * minimum plays, minimum like ratio in percent of plays, ban words) apply to the recommend feed, and to the
 * popular and ranking lists when `applyToHotVideos` / `applyToRankVideos` are on; a partition list
 * takes the zone ban words. Ban words are a regular expression (words joined by `|`) matched in the
 * title, case-insensitive; one that is no valid expression is matched as plain text.
 */
object FeedFilterRules {
    const val PLUGIN_ID = "pilinara_feed_filter"

    private val json = Json { ignoreUnknownKeys = true }

    /** The stored config, or the defaults when none is stored or it cannot be read. */
    fun read(context: Context): PiliNaraFeedFilterConfig = KeyValueStore.getString(context, PLUGIN_ID)?.let { raw ->
        runCatching { json.decodeFromString(PiliNaraFeedFilterConfig.Companion.serializer(), raw) }.getOrNull()
    } ?: PiliNaraFeedFilterConfig(0, 0L, 0L, 0, "", "", emptyMap<Any, Any>(), emptyMap<Any, Any>(), true, false, false, false)

    /** The config in force: none while the plug-in is off. */
    fun load(context: Context): PiliNaraFeedFilterConfig? = if (NativePlugin.FEED_FILTER.isEnabled(context)) read(context) else null

    fun allows(config: PiliNaraFeedFilterConfig?, video: VideoItem, scene: FeedFilterScene): Boolean {
        if (config == null || video.owner.mid in config.whitelistMids.keys) return true
        val recommendRules = when (scene) {
            FeedFilterScene.RECOMMEND -> true
            FeedFilterScene.HOT -> config.applyToHotVideos
            FeedFilterScene.RANK -> config.applyToRankVideos
            FeedFilterScene.ZONE -> return !matchesBanWord(config.banWordZone, video.title)
            FeedFilterScene.FOLLOWED -> !config.exemptFilterForFollowed
        }
        if (!recommendRules) return true
        val stat = video.stat
        return video.owner.mid !in config.recommendBlockedMids.keys &&
            (config.minDuration <= 0 || video.duration >= config.minDuration) &&
            (config.minPlay <= 0 || stat.view >= config.minPlay) &&
            (config.minLikeRatio <= 0 || stat.like * 100L >= config.minLikeRatio.toLong() * stat.view) &&
            !matchesBanWord(config.banWordRecommend, video.title)
    }

    private fun matchesBanWord(pattern: String, title: String): Boolean {
        if (pattern.isBlank()) return false
        return runCatching { Regex(pattern, RegexOption.IGNORE_CASE).containsMatchIn(title) }
            .getOrElse { title.contains(pattern, ignoreCase = true) }
    }
}
