/*
 * Turns dynamic-feed items into navigation targets and image sources, and routes a target to the
 * matching callback. resolveDynamicTarget, buildImageSource and getArchiveAid look at item.orig
 * first, so a repost is handled by what it reposts, then inspect the major payload in a fixed
 * priority order. The id helpers try a bvid, then a jump URL, then a numeric aid, and return
 * either a bvid string or an "av"-prefixed aid. Live content is read from an embedded JSON string
 * with the shared lenient json instance. The remaining helpers turn display flags into content
 * blocks, a line limit and whether a target is actionable.
 */
package unnamed

import com.android.purebilibili.data.model.response.ArchiveMajor
import com.android.purebilibili.data.model.response.ArchiveStat
import com.android.purebilibili.data.model.response.ArticleMajor
import com.android.purebilibili.data.model.response.DrawItem
import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.data.model.response.OpusMajor
import com.android.purebilibili.data.model.response.UgcSeasonMajor
import kotlinx.serialization.json.Json

/**
 * Ignores unknown keys so extra fields in the embedded live JSON don't make decoding fail.
 */
val json = Json {
    ignoreUnknownKeys = true
}

/**
 * The article and dynamic callbacks are optional, so those targets do nothing when their callback
 * is null; NoTarget also does nothing.
 */
fun dispatchTarget(
    target: DynamicTarget,
    onVideo: (String) -> Unit,
    onBangumi: (Long, Long?) -> Unit,
    onArticle: ((Long, String?) -> Unit)?,
    onDynamic: ((String) -> Unit)?,
    onUser: (Long) -> Unit,
    onLive: (Long, String, String?) -> Unit
) {
    when (target) {
        is OpenVideo -> onVideo(target.bvid)
        is OpenBangumiNavKey -> onBangumi(target.seasonId, target.episodeId)
        is OpenArticle -> onArticle?.invoke(target.articleId, target.title)
        is OpenDynamicDetail -> onDynamic?.invoke(target.dynamicId)
        is OpenLive -> onLive(target.roomId, target.title, target.uname)
        is OpenUser -> onUser(target.mid)
        NoTarget -> Unit
    }
}

/**
 * Ids on the major win, and the jump URL only fills a season or episode id that is non-positive.
 * Example: season_id 0, epid 5 and a season URL give that season id with episode 5. Returns null
 * only when both ids end up non-positive.
 */
fun extractSeasonEpIds(major: ArchiveMajor): OpenBangumiNavKey? {
    var sid = if (major.season_id > 0) major.season_id else 0L
    var epid = if (major.epid > 0) major.epid else 0L
    when (val target = JumpUrlParser.parse(major.jump_url)) {
        is SeasonTarget -> if (sid <= 0L) {
            sid = target.seasonId
        }

        is EpisodeTarget -> if (epid <= 0L) {
            epid = target.episodeId
        }

        else -> Unit
    }
    return if (sid > 0L || epid > 0L) OpenBangumiNavKey(sid, epid) else null
}

/**
 * Tries the bvid field, then jump_url, both through the link parser, then the aid text. An aid of
 * " 123 " gives "av123", while "0" or non-numeric text gives null.
 */
fun extractVideoId(major: ArchiveMajor): String? {
    return parseAvFromUrl(major.bvid)
        ?: parseAvFromUrl(major.jump_url)
        ?: major.aid.trim().toLongOrNull()
            ?.takeIf { it > 0L }
            ?.let { "av$it" }
}

fun toDrawItems(major: ArticleMajor): List<DrawItem> {
    return getCoverUrls(major).map { url ->
        DrawItem(src = url)
    }
}

fun getCoverUrls(major: ArticleMajor): List<String> {
    return major.covers
        .map { it.trim() }
        .filter { it.isNotEmpty() }
}

/**
 * Prefers a non-blank bvid from the parsed link, else a positive aid as "av" plus the number.
 * Blank input returns null without parsing.
 */
fun parseAvFromUrl(raw: String?): String? {
    val value = raw?.trim().orEmpty()
    if (value.isEmpty()) return null
    val extracted = LinkParser.parse(value)
    extracted.bvid?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
    return extracted.aid
        ?.takeIf { it > 0L }
        ?.let { "av$it" }
}

/**
 * In non-detailed mode an opus post opens the dynamic itself rather than an image preview.
 * Otherwise URLs come from the first non-empty source: draw items, then opus pics, then article
 * covers. An out-of-range index gives NoMediaSource, e.g. index 3 with 3 images, or any index on
 * an empty list.
 */
fun buildImageSource(
    item: DynamicItem,
    clickedIndex: Int,
    showDetailedDraw: Boolean
): MediaSource {
    val resolved = item.orig ?: item
    val major = resolved.modules.module_dynamic?.major ?: return MediaSource.NoMediaSource
    val urls = when {
        !showDetailedDraw && major.opus != null -> {
            val dynamicId = resolved.id_str.trim()
            return if (dynamicId.isEmpty()) {
                MediaSource.NoMediaSource
            } else {
                MediaSource.DynamicIdContent(dynamicId)
            }
        }

        major.draw?.items?.isNotEmpty() == true -> major.draw.items.map { it.src }
        major.opus?.pics?.isNotEmpty() == true -> major.opus.pics.map { it.url }
        major.article != null -> getCoverUrls(major.article)
        else -> emptyList()
    }
    if (clickedIndex !in urls.indices) return MediaSource.NoMediaSource
    return MediaSource.PreviewImages(
        images = urls,
        clickedIndex = clickedIndex
    )
}

/**
 * Priority is pgc bangumi, then an archive or ugc-season video, then article, then live room, then
 * the dynamic itself, then the author, and finally NoTarget. The first match returns, so a post
 * carrying both a video and an article opens the video.
 */
fun resolveDynamicTarget(item: DynamicItem): DynamicTarget {
    val resolved = item.orig ?: item
    val upMid = resolved.modules.module_author?.mid ?: 0L
    val major = resolved.modules.module_dynamic?.major
    major?.pgc?.let { pgc ->
        extractSeasonEpIds(pgc)?.let { return it }
    }
    val videoId = major?.archive?.let(::extractVideoId) ?: major?.ugc_season?.let(::getAvIdOrUrl)
    if (videoId != null) {
        return OpenVideo(videoId)
    }
    // Articles with a non-positive id are skipped. The jump URL may point to a dynamic detail or
    // to a different article id; otherwise the article's own id is used, with desc standing in for
    // a blank title.
    major?.article?.takeIf { it.id > 0L }?.let { article ->
        when (val target = JumpUrlParser.parse(article.jump_url)) {
            is DynamicIdentifier -> return OpenDynamicDetail(target.dynamicId)
            is ArticleIdTarget -> return OpenArticle(
                target.articleId,
                article.title.ifBlank { article.desc }
            )
            else -> return OpenArticle(
                article.id,
                article.title.ifBlank { article.desc }
            )
        }
    }
    major?.live_rcmd?.let { liveRcmd ->
        val authorName = resolved.modules.module_author?.name.orEmpty()
        // Malformed content yields null and the code falls through to the dynamic or user fallback
        // instead of throwing.
        val liveInfo = runCatching {
            val container = json.decodeFromString(
                LiveContentInfo.serializer(),
                liveRcmd.content
            )
            container.livePlayInfo
        }.getOrNull()
        val roomId = liveInfo?.roomId?.takeIf { it > 0L }
        if (liveInfo != null && roomId != null) {
            val safeTitle = liveInfo.title.ifBlank { liveInfo.uname }
            // Prefers the post's author name, else the live uid as text, or an empty string if the
            // uid is non-positive.
            val safeUname = authorName.ifBlank {
                liveInfo.uid.takeIf { it > 0L }?.toString().orEmpty()
            }
            return OpenLive(
                roomId,
                safeTitle.ifBlank { "直播间" },
                safeUname
            )
        }
    }
    // A blank id_str falls through to the author's profile when mid is positive.
    val dynamicId = resolved.id_str.trim().takeIf { it.isNotEmpty() }
    return dynamicId?.let { OpenDynamicDetail(it) }
        ?: upMid.takeIf { it > 0L }?.let { OpenUser(it) }
        ?: NoTarget
}

fun getContentBlocksIfEnabled(
    major: OpusMajor,
    openCollapsedRichText: Boolean
) = if (openCollapsedRichText) major.contentBlocks else emptyList()

/**
 * null means no line cap; with collapsed rich text off, at most 9 lines are shown.
 */
fun getLinesLimit(openCollapsedRichText: Boolean): Int? {
    return if (openCollapsedRichText) null else 9
}

/**
 * Checks the archive aid text, then the season's nested archive aid text, then the season's
 * numeric aid; the first positive value wins.
 */
fun getArchiveAid(item: DynamicItem): Long? {
    val resolved = item.orig ?: item
    val major = resolved.modules.module_dynamic?.major ?: return null
    major.archive?.aid?.trim()?.toLongOrNull()?.takeIf { it > 0L }?.let { return it }
    major.ugc_season?.archive?.aid?.trim()?.toLongOrNull()?.takeIf { it > 0L }?.let { return it }
    major.ugc_season?.aid?.takeIf { it > 0L }?.let { return it }
    return null
}

/**
 * An existing archive is returned as it is. Otherwise an archive is built only when the title or
 * cover is non-blank. Its bvid field holds whatever getAvIdOrUrl finds, which may be an "av"
 * string, or is empty.
 */
fun toArchiveMajor(major: UgcSeasonMajor): ArchiveMajor? {
    major.archive?.let { return it }
    val hasBasicInfo = listOf(major.title, major.cover).any { it.isNotBlank() }
    if (!hasBasicInfo) return null
    val id = getAvIdOrUrl(major).orEmpty()
    return ArchiveMajor(
        aid = major.aid.takeIf { it > 0L }?.toString().orEmpty(),
        bvid = id,
        title = major.title,
        cover = major.cover,
        desc = major.desc.ifBlank { major.intro },
        duration_text = major.duration_text,
        stat = ArchiveStat(play = major.stat.play, danmaku = major.stat.danmaku),
        jump_url = major.jump_url
    )
}

/**
 * Tries the nested archive first, then the jump URL, then the numeric aid.
 */
fun getAvIdOrUrl(major: UgcSeasonMajor): String? {
    major.archive?.let { extractVideoId(it) }?.let { return it }
    parseAvFromUrl(major.jump_url)?.let { return it }
    return major.aid.takeIf { it > 0L }?.let { "av$it" }
}

/**
 * With collapsed rich text on, every target is actionable, even NoTarget. Otherwise article and
 * dynamic targets follow their flags, NoTarget is not actionable, and all others are.
 */
fun isActionable(
    target: DynamicTarget,
    openArticle: Boolean,
    openOpusDetail: Boolean,
    openCollapsedRichText: Boolean
): Boolean {
    if (openCollapsedRichText) {
        return true
    }
    return when (target) {
        is OpenArticle -> openArticle
        is OpenDynamicDetail -> openOpusDetail
        NoTarget -> false
        else -> true
    }
}
