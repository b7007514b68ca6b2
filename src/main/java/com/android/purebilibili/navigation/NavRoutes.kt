/*
 * Converts between route strings and navigation keys in both directions. navKeyOf splits a route
 * into its path and query, asks NavKind which destination the route names, then builds that
 * destination's key from the path argument and the query parameters. Any key that takes no
 * argument is looked up in objectKeys by its route base. routeOf writes each key back in the same
 * layout, percent-encoding its free-text parts. A route that cannot be read, whether its kind is
 * unknown, a required number is bad or a lookup finds nothing, becomes an UnknownNavKey that keeps
 * the route text unchanged.
 */
package com.android.purebilibili.navigation

import android.net.Uri
import com.android.purebilibili.navigation3.`BiliPaiNavKey$AnimationSettings`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$AppearanceSettings`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$AtMe`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$BottomBarSettings`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$DownloadList`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Dynamic`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Favorite`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$History`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Home`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$IconSettings`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Inbox`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$LikeMe`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$LikedVideos`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$ListenVideo`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$LiveArea`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$LiveFollowing`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$LiveList`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$LiveSearch`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Login`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$MainHost`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Onboarding`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$OpenSourceLicenses`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Partition`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$PermissionSettings`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$PlaybackSettings`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Profile`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$ReplyMe`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Search`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$SearchTrending`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$Settings`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$SettingsSearch`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$SettingsShare`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$SystemNotice`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$TipsSettings`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$WatchLater`
import com.android.purebilibili.navigation3.`BiliPaiNavKey$WebDavBackup`
import unnamed.ArticleDetail
import unnamed.BangumiDetailKey
import unnamed.BangumiNavKey
import unnamed.BangumiPlayerKey
import unnamed.ChatKey
import unnamed.`BiliPaiNavKey$SeasonSeriesDetail`
import unnamed.CategoryKey2
import unnamed.`BiliPaiNavKey$PluginsSettings`
import unnamed.DynamicDetailNavKey
import unnamed.LiveAreaDetailKey
import unnamed.LiveNavKey
import unnamed.MusicDetailKey
import unnamed.NativeMusicNavKey
import unnamed.OfflineVideoPlayerKey
import unnamed.NavKey
import unnamed.NavKind
import unnamed.SettingsCategory
import unnamed.SettingsState
import unnamed.SharedEntryScene
import unnamed.FollowingNavKey
import unnamed.SpaceNavKey
import unnamed.StoryNavKey
import unnamed.TopicDetailNavKey
import unnamed.UnknownNavKey
import unnamed.WebNavKey

/** The keys of the destinations that take no argument; each stands under its route base alone. */
private val objectKeys: List<NavKey> = listOf(
    `BiliPaiNavKey$MainHost`.INSTANCE, `BiliPaiNavKey$Home`.INSTANCE, `BiliPaiNavKey$ListenVideo`.INSTANCE,
    `BiliPaiNavKey$Dynamic`.INSTANCE, `BiliPaiNavKey$Search`.INSTANCE, `BiliPaiNavKey$SearchTrending`.INSTANCE,
    `BiliPaiNavKey$Settings`.INSTANCE, `BiliPaiNavKey$SettingsSearch`.INSTANCE, `BiliPaiNavKey$OpenSourceLicenses`.INSTANCE,
    `BiliPaiNavKey$AppearanceSettings`.INSTANCE, `BiliPaiNavKey$IconSettings`.INSTANCE, `BiliPaiNavKey$AnimationSettings`.INSTANCE,
    `BiliPaiNavKey$PlaybackSettings`.INSTANCE, `BiliPaiNavKey$PermissionSettings`.INSTANCE, `BiliPaiNavKey$BottomBarSettings`.INSTANCE,
    `BiliPaiNavKey$SettingsShare`.INSTANCE, `BiliPaiNavKey$WebDavBackup`.INSTANCE, `BiliPaiNavKey$TipsSettings`.INSTANCE,
    `BiliPaiNavKey$Profile`.INSTANCE, `BiliPaiNavKey$History`.INSTANCE, `BiliPaiNavKey$Favorite`.INSTANCE,
    `BiliPaiNavKey$LikedVideos`.INSTANCE, `BiliPaiNavKey$WatchLater`.INSTANCE, `BiliPaiNavKey$Onboarding`.INSTANCE,
    `BiliPaiNavKey$DownloadList`.INSTANCE, `BiliPaiNavKey$LiveList`.INSTANCE, `BiliPaiNavKey$LiveSearch`.INSTANCE,
    `BiliPaiNavKey$LiveArea`.INSTANCE, `BiliPaiNavKey$LiveFollowing`.INSTANCE, `BiliPaiNavKey$Inbox`.INSTANCE,
    `BiliPaiNavKey$ReplyMe`.INSTANCE, `BiliPaiNavKey$AtMe`.INSTANCE, `BiliPaiNavKey$LikeMe`.INSTANCE,
    `BiliPaiNavKey$SystemNotice`.INSTANCE, `BiliPaiNavKey$Login`.INSTANCE, `BiliPaiNavKey$Partition`.INSTANCE
)

/**
 * The navigation key a route string stands for: "video/BV1..?cid=1&cover=..", "space/42",
 * "live/7?title=&uname=&site=bilibili", "live_area_detail/3/31?title=..", "bangumi?type=1", "bangumi/33?epId=0", "bangumi/play/33?epId=4&position=0", "music/55", "native_music/BV1..?cid=1&title=..", "article/66?title=",
 * "dynamic_detail/7", "topic/9", "category/211?name=..", "season_series_detail/season/5?mid=42&title=..&ownerName=..",
 * "plugins_settings?importUrl=..", "settings_category/PRIVACY_STORAGE", "web?url=..&title=", or the
 * route base of a destination without arguments ("history"). A route the app has no key for is
 * kept whole in an [UnknownNavKey].
 */
fun navKeyOf(route: String): NavKey {
    // The whole route goes to Uri.parse only to read query parameters; the path is cut from the
    // raw string on the next line.
    val uri = Uri.parse(route)
    // Everything after '?' is dropped and trailing slashes are trimmed, so "space/42/?x=1" gives
    // "space/42" and "history/" matches the base "history".
    val path = route.substringBefore('?').trimEnd('/')
    // An unrecognised kind returns at once, and routeOf hands back the same stored route string,
    // so the route survives a round trip unchanged.
    val kind = NavKind.of(route) ?: return UnknownNavKey(route)
    // For "space/42" with kind route "space", removing "space/" leaves "42", which is then
    // percent-decoded. A bare "space" has no such prefix, so the argument stays "space", fails
    // toLongOrNull below and ends as UnknownNavKey. Kinds without an argument get "".
    val argument = if (kind.takesArgument) Uri.decode(path.removePrefix(kind.route + "/")) else ""
    // Returns null when the parameter is absent. Each branch below picks its own default for that
    // case.
    fun query(name: String): String? = uri.getQueryParameter(name)
    val key: NavKey? = when (kind) {
        // A missing or non-numeric cid becomes 0L, and a missing cover becomes an empty string.
        NavKind.VIDEO_DETAIL -> SharedEntryScene(
            argument, query("cid")?.toLongOrNull() ?: 0L, query("cover").orEmpty(), false, false, false,
            0L, 0L, 0L, false, null, kind.route
        )
        NavKind.SPACE -> argument.toLongOrNull()?.let { SpaceNavKey(it, kind.route) }
        // The user id comes from the query ("?mid="), not the path, and defaults to 0L.
        NavKind.FOLLOWING -> FollowingNavKey(query("mid")?.toLongOrNull() ?: 0L)
        // The site defaults to "bilibili". The room id stays a string exactly as decoded from the
        // path.
        NavKind.LIVE -> LiveNavKey(query("site") ?: "bilibili", argument, query("title").orEmpty(), query("uname").orEmpty())
        // "3/31" splits into [3, 31] and becomes parent 3, area 31. A missing or non-numeric part
        // leaves fewer than two numbers, so the result is null.
        NavKind.LIVE_AREA_DETAIL -> argument.split('/').mapNotNull { it.toIntOrNull() }.takeIf { it.size == 2 }
            ?.let { (parent, area) -> LiveAreaDetailKey(parent, area, query("title").orEmpty()) }
        // With no "type" parameter, or a non-numeric one, the initial type is 1.
        NavKind.BANGUMI -> BangumiNavKey(query("type")?.toIntOrNull() ?: 1)
        // The season id must be numeric. A missing epId means 0L.
        NavKind.BANGUMI_DETAIL -> argument.toLongOrNull()?.let {
            BangumiDetailKey(it, query("epId")?.toLongOrNull() ?: 0L, kind.route)
        }
        // Both epId and position default to 0L when absent or not numbers.
        NavKind.BANGUMI_PLAYER -> argument.toLongOrNull()?.let {
            BangumiPlayerKey(it, query("epId")?.toLongOrNull() ?: 0L, query("position")?.toLongOrNull() ?: 0L)
        }
        // The talker id must be numeric. The session type defaults to 1 and the name to an empty
        // string.
        NavKind.CHAT -> argument.toLongOrNull()?.let { ChatKey(it, query("type")?.toIntOrNull() ?: 1, query("name").orEmpty(), kind.route) }
        // The music id is passed on as the decoded path text, without any check.
        NavKind.MUSIC_DETAIL -> MusicDetailKey(argument, kind.route)
        // The bvid comes from the path, while cid and title come from the query.
        NavKind.NATIVE_MUSIC -> NativeMusicNavKey(query("cid")?.toLongOrNull() ?: 0L, query("title").orEmpty(), argument)
        // An article whose id is not a number falls back to UnknownNavKey.
        NavKind.ARTICLE_DETAIL -> argument.toLongOrNull()?.let { ArticleDetail(it, query("title").orEmpty(), kind.route) }
        // The dynamic id stays a string, so ids too long for a Long are kept intact.
        NavKind.DYNAMIC_DETAIL -> DynamicDetailNavKey(argument)
        // A topic id that is not numeric yields null.
        NavKind.TOPIC_DETAIL -> argument.toLongOrNull()?.let { TopicDetailNavKey(it, kind.route) }
        // The category id must fit an Int. The name defaults to an empty string.
        NavKind.CATEGORY -> argument.toIntOrNull()?.let { CategoryKey2(it, query("name").orEmpty(), kind.route) }
        // "season/5" splits into type "season" and id "5". Any other number of segments, or an id
        // that is not numeric, gives null.
        NavKind.SEASON_SERIES_DETAIL -> argument.split('/').takeIf { it.size == 2 }?.let { (type, id) ->
            val mid = query("mid")?.toLongOrNull() ?: 0L
            id.toLongOrNull()?.let {
                `BiliPaiNavKey$SeasonSeriesDetail`(type, it, mid, query("title").orEmpty(), query("ownerName").orEmpty(), false, kind.route)
            }
        }
        // importUrl may be null. routeOf then writes the bare route base with no query.
        NavKind.PLUGINS_SETTINGS -> `BiliPaiNavKey$PluginsSettings`(query("importUrl"), kind.route)
        // The task id is taken as the decoded path text.
        NavKind.OFFLINE_VIDEO_PLAYER -> OfflineVideoPlayerKey(argument)
        // The path argument must equal an enum constant's name exactly, case included, for example
        // "PRIVACY_STORAGE". Otherwise the route is unknown.
        NavKind.SETTINGS_CATEGORY -> SettingsCategory.entries.firstOrNull { it.name == argument }?.let { SettingsState(it, kind.route) }
        // A web route with no url parameter gives null, which becomes UnknownNavKey.
        NavKind.WEB -> query("url")?.let { WebNavKey(it, query("title").orEmpty(), kind.route) }
        // The query's cid becomes the story key's first value and the path argument its seed bvid.
        // This matches how routeOf writes seedAid into "cid".
        NavKind.STORY -> StoryNavKey(query("cid")?.toLongOrNull() ?: 0L, argument, query("cover").orEmpty(), query("title").orEmpty())
        else -> objectKeys.firstOrNull { it.routeBase == path }
    }
    // Every null result falls back to UnknownNavKey holding the original route, not the trimmed
    // path. That includes an argument-free kind whose path matches no entry in objectKeys.
    return key ?: UnknownNavKey(route)
}

/** The route string of a key, the form [navKeyOf] reads back to an equal key. */
fun routeOf(key: NavKey): String = when (key) {
    is SharedEntryScene -> VideoRoute.createRoute(key.bvid, key.cid, key.coverUrl)
    is SpaceNavKey -> "${key.routeBase}/${key.mid}"
    is FollowingNavKey -> "${key.routeBase}?mid=${key.mid}"
    is LiveAreaDetailKey -> "${key.routeBase}/${key.parentAreaId}/${key.areaId}?title=${Uri.encode(key.title)}"
    is LiveNavKey -> "${key.routeBase}/${key.roomId}?title=${Uri.encode(key.title)}&uname=${Uri.encode(key.uname)}&site=${key.siteId}"
    is BangumiNavKey -> "${key.routeBase}?type=${key.initialType}"
    is BangumiDetailKey -> "${key.routeBase}/${key.seasonId}?epId=${key.epId}"
    is BangumiPlayerKey -> "${key.routeBase}/${key.seasonId}?epId=${key.epId}&position=${key.resumePositionMs}"
    is ChatKey -> "${key.routeBase}/${key.talkerId}?type=${key.sessionType}&name=${Uri.encode(key.userName)}"
    is MusicDetailKey -> "${key.routeBase}/${key.musicId}"
    is NativeMusicNavKey -> "${key.routeBase}/${key.bvid}?cid=${key.cid}&title=${Uri.encode(key.title)}"
    is ArticleDetail -> "${key.routeBase}/${key.articleId}?title=${Uri.encode(key.title)}"
    is DynamicDetailNavKey -> "${key.routeBase}/${Uri.encode(key.dynamicId)}"
    is TopicDetailNavKey -> "${key.routeBase}/${key.topicId}"
    is StoryNavKey -> "${key.routeBase}/${key.seedBvid}?cid=${key.seedAid}&cover=${Uri.encode(key.seedCover)}&title=${Uri.encode(key.seedTitle)}"
    is CategoryKey2 -> "${key.routeBase}/${key.tid}?name=${Uri.encode(key.name)}"
    is `BiliPaiNavKey$SeasonSeriesDetail` ->
        "${key.routeBase}/${key.type}/${key.id}?mid=${key.mid}&title=${Uri.encode(key.title)}&ownerName=${Uri.encode(key.ownerName)}"
    is `BiliPaiNavKey$PluginsSettings` ->
        key.importUrl?.let { "${key.routeBase}?importUrl=${Uri.encode(it)}" } ?: key.routeBase
    is SettingsState -> "${key.routeBase}/${key.category.name}"
    is OfflineVideoPlayerKey -> "${key.routeBase}/${Uri.encode(key.taskId)}"
    is WebNavKey -> "${key.routeBase}?url=${Uri.encode(key.url)}&title=${Uri.encode(key.title)}"
    is UnknownNavKey -> key.route
    else -> key.routeBase
}
