/*
 * Renders one feed entry as a Compose card: an author header with an overflow menu, an optional
 * rich-text description, one media section for each populated field of module_dynamic.major, a
 * nested card for forwarded items, and a row of forward, comment and like buttons. DynamicCardV2
 * reads the item's modules once. It derives the click target, the watch-later id and the delete
 * action with remember keyed on the item, and it sends all navigation out through its callback
 * parameters. RichTextContent turns description nodes into an annotated string with inline emoji
 * images and URL annotations. Its tap handler passes any annotated URL to openExternalLink, which
 * prefers an activity from another package and falls back to the Compose UriHandler.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.android.purebilibili.data.model.response.DrawItem
import com.android.purebilibili.data.model.response.DynamicDesc
import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.data.model.response.DynamicStatModule
import com.android.purebilibili.data.model.response.DynamicType
import com.android.purebilibili.data.model.response.OpusContentBlock
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.filled.HandThumbsup
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowTurnUpRight
import io.github.alexzhirkevich.cupertino.icons.outlined.EllipsisVertical
import io.github.alexzhirkevich.cupertino.icons.outlined.HandThumbsup
import io.github.alexzhirkevich.cupertino.icons.outlined.Message
import io.github.alexzhirkevich.cupertino.icons.outlined.Trash
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The whole card is clickable only when hasClickAction is true. A non-null onCardClick takes over
 * the tap completely; otherwise the resolved target is routed through dispatchTarget. When compact
 * is true, the bottom padding and the divider are dropped, and null is passed as maxCount to the
 * draw and article grids instead of 9. The caller owns isLiked; the card only displays it and
 * reports taps through onLikeClick.
 */
@Composable
fun DynamicCardV2(
    item: DynamicItem,
    onVideoClick: (String) -> Unit,
    onBangumiClick: ((Long, Long) -> Unit)?,
    onUserClick: (Long) -> Unit,
    onLiveClick: ((Long, String, String) -> Unit)?,
    onArticleClick: ((Long, String) -> Unit)? = null,
    onDynamicDetailClick: ((String) -> Unit)? = null,
    compact: Boolean = false,
    onCardClick: ((DynamicItem) -> Unit)? = null,
    imageLoader: ImageLoader,
    onCommentClick: (DynamicItem) -> Unit = {},
    onForwardClick: (DynamicItem) -> Unit = {},
    onLikeClick: (DynamicItem) -> Unit = {},
    onWatchLaterClick: ((Long) -> Unit)? = null,
    onDeleteClick: ((DynamicDeleteAction) -> Unit)? = null,
    isLiked: Boolean = false
) {
    // The three modules can each be null. Every section below checks its own module, so a card
    // with no author, dynamic or stat module still renders.
    val moduleAuthor = item.modules.module_author
    val moduleDynamic = item.modules.module_dynamic
    val moduleStat = item.modules.module_stat

    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    // Reads the AUTO_PLAY_COVER preference as lifecycle-aware state. A missing key counts as true,
    // and the value is true before the first emission. It is used only as autoPlay for the preview
    // dialogs and is passed on to ForwardedDynamicCard.
    val autoPlayVideo by SettingsKeys.getSettingsDataStore(context)
        .data
        .map { preferences -> preferences[SettingsKeys.AUTO_PLAY_COVER] ?: true }
        .collectAsStateWithLifecycle(initialValue = true)

    // Recomputed only when either timestamp field changes. A positive pub_ts is formatted relative
    // to now; zero or a negative value falls back to the pub_time string. A missing author gives
    // "".
    val pubTime = remember(moduleAuthor?.pub_time, moduleAuthor?.pub_ts) {
        moduleAuthor?.let {
            if (it.pub_ts > 0L) {
                formatRelativeTimeNow(it.pub_ts)
            } else {
                it.pub_time
            }
        } ?: ""
    }

    // True when there is at least one draw item or at least one opus picture. It is passed to
    // normalizeDesc together with the raw desc.
    val showCover = moduleDynamic?.major?.draw?.items?.isNotEmpty() == true ||
        moduleDynamic?.major?.opus?.pics?.isNotEmpty() == true
    val desc = moduleDynamic?.desc?.let { RichTextUtils.normalizeDesc(it, showCover) }

    // Empty when the item has no opus, or when getContentBlocksIfEnabled returns no blocks for the
    // current compact flag.
    val opusBlocks = moduleDynamic?.major?.opus?.let { getContentBlocksIfEnabled(it, compact) }
        ?: emptyList()

    // Also true when there is no opus at all, because opusBlocks is then empty. As a result, plain
    // video or draw items still show their description in section 2.
    val isOpusPureText = opusBlocks.isEmpty()

    val type = DynamicType.Companion.fromApiValue(item.type)
    // These three values are keyed on the item, so they are recomputed only when a non-equal item
    // is passed in, not on every recomposition.
    val target = remember(item) { resolveDynamicTarget(item) }
    val aid = remember(item) { getArchiveAid(item) }
    val deleteAction = remember(item) { DynamicActionUtils.resolveDeleteAction(item) }
    // Holds the action waiting for confirmation, and null means no dialog. Keying on id_str resets
    // it to closed when the card is reused for another dynamic.
    val showDeleteDialog = remember(item.id_str) { mutableStateOf<DynamicDeleteAction?>(null) }
    // Decides whether the outer clickable is enabled at all. Only whether each callback is present
    // matters here, not which lambda it is.
    val hasClickAction = remember(target, onArticleClick, onDynamicDetailClick, onCardClick) {
        isActionable(
            target,
            onArticleClick != null,
            onDynamicDetailClick != null,
            onCardClick != null
        )
    }

    // The confirm button clears the state before calling onDeleteClick, so the dialog closes even
    // when no delete callback was given.
    showDeleteDialog.value?.let { action ->
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = null },
            confirmButton = { TextButton(onClick = { showDeleteDialog.value = null; onDeleteClick?.invoke(action) }) { Text(action.confirmText, color = MaterialTheme.colorScheme.error) } },
            dismissButton = { TextButton(onClick = { showDeleteDialog.value = null }) { Text("取消") } },
            icon = { Icon(CupertinoIcons.Default.Trash, contentDescription = null) },
            title = { Text(action.title) },
            text = { Text(action.content) }
        )
    }

    // In compact mode the inner column has no bottom padding, and the divider at the end is also
    // skipped.
    val vPadding = if (compact) 0.dp else 10.dp
    val bModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = DynamicCardMetrics.horizontalPadding)

    Column(
        modifier = bModifier
            .clickable(enabled = hasClickAction) {
                // Adapts the nullable parameters that dispatchTarget supplies. A null episodeId
                // becomes 0L, a null title or uname becomes "", and a missing bangumi, article or
                // live callback makes that tap do nothing.
                if (onCardClick != null) onCardClick(item) else dispatchTarget(
                    target, onVideoClick, { seasonId, episodeId -> onBangumiClick?.invoke(seasonId, episodeId ?: 0L) },
                    { id, title -> onArticleClick?.invoke(id, title.orEmpty()) }, onDynamicDetailClick, onUserClick,
                    { roomId, title, uname -> onLiveClick?.invoke(roomId, title, uname.orEmpty()) }
                )
            }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DynamicCardMetrics.contentHorizontalPadding)
                .padding(top = 12.dp, bottom = vPadding)
        ) {
            // Menu visibility lives in this composition and is not keyed on the item.
            var showMenu by remember { mutableStateOf(false) }

            // 1. Header (Always show if author exists)
            if (moduleAuthor != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val faceUrl = if (moduleAuthor.face.startsWith("http://")) {
                        moduleAuthor.face.replace("http://", "https://")
                    } else {
                        moduleAuthor.face
                    }
                    // This reads LocalContext.current again; it is the same context as the one
                    // captured above.
                    val request = HashCombiner.buildImageRequest(ImageRequest.Builder(LocalContext.current), faceUrl, true)
                    // The avatar opens the user only when mid is positive; a mid of 0 leaves it
                    // inert.
                    AsyncImage(
                        model = request, contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .clickable(enabled = moduleAuthor.mid > 0L) { onUserClick(moduleAuthor.mid) },
                        contentScale = ContentScale.Crop
                    )
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        // Only a vip status of exactly 1 switches the name to the primary color.
                        val isVip = moduleAuthor.vip?.status == 1
                        val nameColor = if (isVip) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
                        Text(text = moduleAuthor.name, color = nameColor, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                        Text(text = pubTime, color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f), fontSize = 12.sp)
                    }

                    Box {
                        IconButton(onClick = { showMenu = true }) {
                            Icon(CupertinoIcons.Default.EllipsisVertical, contentDescription = "菜单", tint = MaterialTheme.colorScheme.onSurface)
                        }
                        // The menu can be empty. This happens when the item has no archive aid or
                        // watch-later callback and resolveDeleteAction returned null.
                        DropdownMenu(
                            expanded = showMenu,
                            onDismissRequest = { showMenu = false },
                            modifier = Modifier.background(MaterialTheme.colorScheme.surfaceContainer)
                        ) {
                             // Both conditions are required: an item with an aid still hides this
                             // entry if the caller passed no onWatchLaterClick.
                             if (aid != null && onWatchLaterClick != null) {
                                 DropdownMenuItem(
                                     text = { Text("稍后再看") },
                                     onClick = {
                                         showMenu = false
                                         onWatchLaterClick(aid)
                                     }
                                 )
                             }
                             // This entry does not delete anything. It closes the menu and stores
                             // the action, which opens the confirmation dialog above on the next
                             // composition.
                             if (deleteAction != null) {
                                 DropdownMenuItem(
                                     text = { Text(deleteAction.label, color = MaterialTheme.colorScheme.error) },
                                     onClick = {
                                         showMenu = false
                                         showDeleteDialog.value = deleteAction
                                     },
                                     leadingIcon = { Icon(CupertinoIcons.Default.Trash, contentDescription = null, tint = MaterialTheme.colorScheme.error) }
                                 )
                             }
                        }
                    }
                }
                // The header spacer sits inside the author check, so a card without an author
                // starts directly with its content.
                Spacer(Modifier.height(12.dp))
            }

            // 2. Text Content (only when the opus has no content blocks of its own)
            if (desc != null && RichTextUtils.hasContent(desc) && isOpusPureText) {
                RichTextContent(desc = desc, onUserClick = onUserClick)
                Spacer(Modifier.height(12.dp))
            }

            // 3. Media Content (Video, Pure Image, Article, Opus)
            // 3.1 Archive (Video/Bangumi)
            moduleDynamic?.major?.archive?.let { archive ->
                val bvid = extractVideoId(archive).orEmpty()
                val label = ArchiveLabels.sourceLabel(archive)
                // The transition key uses archive.bvid directly, not the id extracted above.
                val transitionKey = SharedElementKeys.videoCover(archive.bvid)
                DynamicArchiveCard(
                    archive = archive,
                    onClick = {
                        if (bvid.isNotBlank()) onVideoClick(bvid) else onDynamicDetailClick?.invoke(item.id_str)
                    },
                    pubTs = moduleAuthor?.pub_ts ?: 0L,
                    sourceLabel = label,
                    transitionKey = transitionKey
                )
                Spacer(Modifier.height(12.dp))
            }

            // Bangumi items reuse the archive card layout but have a fixed source label.
            moduleDynamic?.major?.pgc?.let { pgc ->
                val bangumiTarget = extractSeasonEpIds(pgc)
                // If the pgc bvid is blank, the key falls back to the item id, so it never depends
                // on an empty string.
                val transitionKey = SharedElementKeys.videoCover(if (pgc.bvid.isBlank()) item.id_str else pgc.bvid)
                DynamicArchiveCard(
                    archive = pgc,
                    onClick = {
                        if (bangumiTarget != null && onBangumiClick != null) {
                            // Opens the bangumi only when both the season and episode ids could be
                            // extracted and a bangumi callback exists; otherwise it falls back to
                            // the detail callback.
                            onBangumiClick(bangumiTarget.seasonId, bangumiTarget.episodeId)
                        } else {
                            onDynamicDetailClick?.invoke(item.id_str)
                        }
                    },
                    pubTs = moduleAuthor?.pub_ts ?: 0L,
                    sourceLabel = "番剧",
                    transitionKey = transitionKey
                )
                Spacer(Modifier.height(12.dp))
            }

            // 3.2 Draw Images
            moduleDynamic?.major?.draw?.let { draw ->
                var drawPreviewIndex by remember { mutableIntStateOf(-1) }
                var drawSourceRect by remember { mutableStateOf<Rect?>(null) }
                // The preview caption is the author name and the description text, each "" when
                // absent.
                val previewInfo = remember(moduleAuthor?.name, desc?.text) {
                    ImagePreviewInfo(moduleAuthor?.name ?: "", desc?.text ?: "")
                }
                DynamicImageGrid(
                    items = draw.items,
                    imageLoader = imageLoader,
                    maxCount = if (compact) null else 9,
                    onImageClick = { index, rect ->
                        drawPreviewIndex = index
                        drawSourceRect = rect
                    }
                )
                Spacer(Modifier.height(12.dp))
                // The dialog receives every draw item's src, not only the ones the grid shows. For
                // example, with 12 items and a cap of 9, it can still page through all 12.
                if (drawPreviewIndex >= 0) {
                    ImagePreviewDialog(
                        images = draw.items.map { it.src },
                        initialIndex = drawPreviewIndex,
                        sourceRect = drawSourceRect,
                        previewInfo = previewInfo,
                        autoPlay = autoPlayVideo,
                        onDismiss = { drawPreviewIndex = -1 }
                    )
                }
            }

            // 3.3 Opus (Rich Text blocks and fallback images)
            moduleDynamic?.major?.opus?.let { opus ->
                var opusPreviewIndex by remember { mutableIntStateOf(-1) }
                var opusSourceRect by remember { mutableStateOf<Rect?>(null) }
                // 摘要只在有可显示内容时使用
                val summaryDesc = remember(opus.summary, opus.pics) {
                    opus.summary?.let { summary ->
                        RichTextUtils.normalizeDesc(
                            DynamicDesc(summary.text, summary.rich_text_nodes),
                            opus.pics.isNotEmpty()
                        ).takeIf { RichTextUtils.hasContent(it) }
                    }
                }
                // Caption text precedence: a non-blank description, then the summary text, then
                // "".
                val previewInfo = remember(moduleAuthor?.name, desc?.text, summaryDesc?.text) {
                    val text = desc?.text?.takeIf { it.isNotBlank() } ?: summaryDesc?.text ?: ""
                    ImagePreviewInfo(moduleAuthor?.name ?: "", text)
                }

                // The opus title is shown above the content whether or not blocks are present.
                if (opus.title != null && opus.title.isNotEmpty()) {
                    Text(
                        text = opus.title,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )
                }

                // The summary is used only when the item's own description has no content, so the
                // same text is not shown twice.
                if (!RichTextUtils.hasContent(desc)) {
                    if (summaryDesc != null && RichTextUtils.hasContent(summaryDesc)) {
                        RichTextContent(desc = summaryDesc, onUserClick = onUserClick)
                        Spacer(Modifier.height(12.dp))
                    }
                }

                // The block path. Text, image and link-card blocks are laid out in order, and any
                // image block can open a preview over the opus pictures.
                if (opusBlocks.isNotEmpty()) {
                    val imageUrls = remember(opus.pics) { opus.pics.map { it.url } }
                    var blockPreviewIndex by remember { mutableIntStateOf(-1) }
                    // 图片块在 imageUrls 中的序号
                    var imageCounter = 0
                    opusBlocks.forEach { block ->
                        when (block) {
                            is OpusContentBlock.Text -> {
                                Text(
                                    text = block.text,
                                    style = MaterialTheme.typography.bodyLarge,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    modifier = Modifier.padding(bottom = 12.dp)
                                )
                            }
                            is OpusContentBlock.Image -> {
                                // This is the post-increment value. The first image block gets 0,
                                // the second gets 1, and so on.
                                val imageIndex = imageCounter++
                                val aspectRatio = remember(block.pic.width, block.pic.height) {
                                    if (block.pic.width > 0 && block.pic.height > 0) {
                                        block.pic.width.toFloat() / block.pic.height.toFloat()
                                    } else null
                                }

                                // Tapping is enabled only when the block's number falls inside
                                // imageUrls. With three image blocks but two opus pics, the third
                                // image is not clickable.
                                AsyncImage(
                                    model = block.pic.url,
                                    contentDescription = opus.title ?: "",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .then(if (aspectRatio != null) Modifier.aspectRatio(aspectRatio) else Modifier)
                                        .clip(RoundedCornerShape(12.dp))
                                        .clickable(enabled = imageIndex >= 0 && imageIndex < imageUrls.size) {
                                            blockPreviewIndex = imageIndex
                                        },
                                    contentScale = ContentScale.FillWidth
                                )
                                Spacer(Modifier.height(12.dp))
                            }
                            is OpusContentBlock.LinkCard -> {
                                // Link cards open jump_url directly through the UriHandler; they
                                // do not go through openExternalLink.
                                DynamicOpusLinkCard(
                                    card = block.card,
                                    modifier = Modifier.padding(bottom = 12.dp),
                                    onClick = { uriHandler.openUri(block.card.jump_url) }
                                )
                            }
                        }
                    }
                    // This preview is given no sourceRect, unlike the grid previews, and it shows
                    // the full opus pics list.
                    if (blockPreviewIndex >= 0) {
                        ImagePreviewDialog(
                            images = imageUrls,
                            initialIndex = blockPreviewIndex,
                            previewInfo = previewInfo,
                            autoPlay = autoPlayVideo,
                            onDismiss = { blockPreviewIndex = -1 }
                        )
                    }
                } else if (opus.pics.isNotEmpty()) {
                    DynamicImageGrid(
                        items = opus.pics.map { DrawItem(it.url, it.width, it.height) },
                        imageLoader = imageLoader,
                        maxCount = getLinesLimit(compact),
                        onImageClick = { index, rect ->
                            opusPreviewIndex = index
                            opusSourceRect = rect
                        }
                    )
                    Spacer(Modifier.height(12.dp))
                    if (opusPreviewIndex >= 0) {
                        ImagePreviewDialog(
                            images = opus.pics.map { it.url },
                            initialIndex = opusPreviewIndex,
                            sourceRect = opusSourceRect,
                            previewInfo = previewInfo,
                            autoPlay = autoPlayVideo,
                            onDismiss = { opusPreviewIndex = -1 }
                        )
                    }
                }
            }

            // 3.4 Article
            moduleDynamic?.major?.article?.let { article ->
                val previewImages = remember(article.covers) { getCoverUrls(article) }
                if (previewImages.isNotEmpty()) {
                    var articlePreviewIndex by remember { mutableIntStateOf(-1) }
                    var articleSourceRect by remember { mutableStateOf<Rect?>(null) }
                    // Caption text: a non-blank description first; otherwise the article desc, or
                    // the article title when the desc is blank.
                    val previewInfo = remember(moduleAuthor?.name, desc?.text, article.title, article.desc) {
                        val text = desc?.text?.takeIf { it.isNotBlank() }
                            ?: article.desc.let { articleDesc -> if (articleDesc.isBlank()) article.title else articleDesc }
                        ImagePreviewInfo(moduleAuthor?.name ?: "", text)
                    }
                    val articleImages = remember(article.covers) { toDrawItems(article) }
                    DynamicImageGrid(
                        items = articleImages,
                        imageLoader = imageLoader,
                        maxCount = if (compact) null else 9,
                        onImageClick = { index, rect ->
                            if (compact && onDynamicDetailClick != null) {
                                onDynamicDetailClick(item.id_str)
                            } else {
                                articlePreviewIndex = index
                                articleSourceRect = rect
                            }
                        }
                    )
                    Spacer(Modifier.height(12.dp))
                    if (articlePreviewIndex >= 0) {
                        ImagePreviewDialog(
                            images = previewImages,
                            initialIndex = articlePreviewIndex,
                            sourceRect = articleSourceRect,
                            previewInfo = previewInfo,
                            autoPlay = autoPlayVideo,
                            onDismiss = { articlePreviewIndex = -1 }
                        )
                    }
                }
            }

            // 3.5 UGC Season
            moduleDynamic?.major?.ugc_season?.let { season ->
                val seasonArchive = toArchiveMajor(season)
                // A blank id makes the card tap fall back to the detail callback.
                val seasonBvid = getAvIdOrUrl(season).orEmpty()
                if (seasonArchive != null) {
                    DynamicArchiveCard(
                        archive = seasonArchive,
                        onClick = {
                            if (seasonBvid.isNotBlank()) onVideoClick(seasonBvid) else onDynamicDetailClick?.invoke(item.id_str)
                        },
                        pubTs = moduleAuthor?.pub_ts ?: 0L,
                        isUgcSeason = true,
                        seasonTitle = season.title,
                        transitionKey = SharedElementKeys.videoCover(seasonArchive.bvid)
                    )
                    Spacer(Modifier.height(12.dp))
                } else {
                    Text(
                        text = "合集：" + season.title,
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(8.dp))
                }
            }

            // 3.6 Live Rcmd
            moduleDynamic?.major?.live_rcmd?.let { live ->
                LiveRcmdCard(
                    liveRcmd = live,
                    onClick = { roomId, title, uname -> onLiveClick?.invoke(roomId, title, uname) }
                )
                Spacer(Modifier.height(12.dp))
            }

            // 4. Inner Content (Forward)
            if (type == DynamicType.FORWARD && item.orig != null) {
                ForwardedDynamicCard(
                    item.orig,
                    onVideoClick,
                    onBangumiClick,
                    onUserClick,
                    imageLoader,
                    autoPlayVideo
                )
                Spacer(Modifier.height(12.dp))
            }

            // 5. Stat module (fallback to empty stats)
            val stat = moduleStat ?: DynamicStatModule()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(DynamicCardMetrics.actionSpacing),
                verticalAlignment = Alignment.Top
            ) {
                // Forward and comment are disabled when their forbidden flag is set; the like
                // button receives no enabled flag.
                DynamicActionButton(
                    icon = CupertinoIcons.Default.ArrowTurnUpRight,
                    count = stat.forward.count,
                    contentDescription = "转发",
                    enabled = !stat.forward.forbidden,
                    onClick = { onForwardClick(item) },
                    modifier = Modifier.weight(1f)
                )

                DynamicActionButton(
                    icon = CupertinoIcons.Default.Message,
                    count = stat.comment.count,
                    contentDescription = "评论",
                    enabled = !stat.comment.forbidden,
                    onClick = { onCommentClick(item) },
                    modifier = Modifier.weight(1f)
                )

                // The filled icon and isActive both follow the caller-supplied isLiked, so the
                // icon changes only when the caller updates that flag after onLikeClick.
                DynamicActionButton(
                    icon = if (isLiked) CupertinoIcons.Filled.HandThumbsup else CupertinoIcons.Default.HandThumbsup,
                    count = stat.like.count,
                    contentDescription = "点赞",
                    isActive = isLiked,
                    onClick = { onLikeClick(item) },
                    modifier = Modifier.weight(1f)
                )
            }
        }

        // The divider sits outside the inner padded column, so it spans the width left after the
        // outer horizontal padding.
        if (!compact) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.7.dp,
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.32f)
            )
        }
    }
}

/**
 * Renders the description as one Text with inline emoji images. A tap on a URL annotation opens
 * that link, and a long press opens a selection dialog with the plain text.
 */
@Composable
fun RichTextContent(
    desc: DynamicDesc,
    onUserClick: (Long) -> Unit
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current

    // 点击链接时用于启动跳转
    val coroutineScope = rememberCoroutineScope()

    // Extract emojis for inline content
    val emojis = remember(desc.rich_text_nodes) {
        desc.rich_text_nodes
            .filter { it.type.endsWith("EMOJI") && it.emoji != null }
            .associate { it.text to it.emoji!!.icon_url }
    }

    val primaryColor = MaterialTheme.colorScheme.primary
    val onSurfaceColor = MaterialTheme.colorScheme.onSurface

    // Rebuilt only when desc or one of the two theme colors changes.
    val annotatedString = remember(desc, primaryColor, onSurfaceColor) {
        buildAnnotatedString {
            if (desc.rich_text_nodes.isNotEmpty()) {
                for (node in desc.rich_text_nodes) {
                    // Strips the common prefix, so "RICH_TEXT_NODE_TYPE_AT" becomes "AT". Types
                    // without the prefix are compared as they are.
                    val type = node.type.removePrefix("RICH_TEXT_NODE_TYPE_")
                    // The node text is used as both the inline id and the fallback text, matching
                    // the keys in emojis. An emoji node with an empty icon URL falls through and
                    // is rendered as text.
                    if (type == "EMOJI" && !node.emoji?.icon_url.isNullOrEmpty()) {
                        appendInlineContent(node.text, node.text)
                        continue
                    }
                    // 显式链接节点，或带有可解析地址且文本里含链接的普通节点
                    val isLink = type !in setOf("AT", "TOPIC") && (
                        type in setOf("WEB", "LINK", "URL") || run {
                            val url = RichTextUtils.normalizeJumpUrl(node.jump_url)
                                ?: RichTextUtils.urlRegex.find(node.text)?.value
                            !url.isNullOrBlank() && RichTextUtils.urlRegex.containsMatchIn(node.text)
                        }
                    )
                    if (isLink) {
                        val text = node.text
                        // The jump URL takes precedence over a URL found in the text. For a WEB
                        // node with neither, url is null when it is passed to appendLink.
                        val url = RichTextUtils.normalizeJumpUrl(node.jump_url)
                            ?: RichTextUtils.urlRegex.find(node.text)?.value
                        RichTextUtils.appendLink(this, text, url, primaryColor)
                    } else if (type != "AT" && type != "TOPIC") {
                        withStyle(SpanStyle(color = onSurfaceColor)) {
                            RichTextUtils.appendAutoLinkedText(this, node.text, primaryColor)
                        }
                    } else {
                        // Mentions and topics get only a color and weight; no annotation is added
                        // here, so tapping them opens nothing.
                        withStyle(SpanStyle(color = primaryColor, fontWeight = FontWeight.Medium)) {
                            append(node.text)
                        }
                    }
                }
            } else {
                // When there are no nodes, the raw text is auto-linked without the extra onSurface
                // span; the Text color below still applies.
                RichTextUtils.appendAutoLinkedText(this, desc.text, primaryColor)
            }
        }
    }

    // Each emoji is a 1.4em square, centered on the line and filled by its image. This map is
    // rebuilt on every composition.
    val inlineContent = emojis.mapValues { (_, iconUrl) ->
        InlineTextContent(
            Placeholder(
                width = 1.4.em,
                height = 1.4.em,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            AsyncImage(
                model = iconUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    // 纯文本内容，用于选择/复制
    val textForCopy = remember(desc.rich_text_nodes, desc.text) {
        val joined = desc.rich_text_nodes.joinToString("") { it.text }
        (if (joined.isBlank()) desc.text else joined).trim()
    }

    // Keyed on the text, so a new description starts with the dialog closed.
    val showContentDialog = remember(textForCopy) { mutableStateOf(false) }
    // Filled by onTextLayout; a tap before the first layout is ignored.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    // 点击链接跳转，长按弹出内容选择
    val textModifier = Modifier.pointerInput(textForCopy, annotatedString) {
        // The tap is converted to a character offset, and only annotations tagged "URL" at that
        // exact offset are opened.
        detectTapGestures(
            onLongPress = { showContentDialog.value = true },
            onTap = { offset ->
                val layout = layoutResult ?: return@detectTapGestures
                val position = layout.getOffsetForPosition(offset)
                val url = annotatedString.getStringAnnotations("URL", position, position).firstOrNull()?.item
                if (url != null) {
                    // openExternalLink runs inside the composition's coroutine scope.
                    coroutineScope.launch { openExternalLink(context, url, uriHandler) }
                }
            }
        )
    }

    Text(
        text = annotatedString,
        modifier = textModifier,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 15.sp,
        lineHeight = 22.sp,
        inlineContent = inlineContent,
        onTextLayout = {
            layoutResult = it
        }
    )

    // SelectionLambda receives the plain copy text; its dismiss lambda clears the flag.
    if (showContentDialog.value) {
        SelectionLambda(
            content = textForCopy,
            title = "选择动态内容"
        ) { showContentDialog.value = false }
    }
}

// ========== Helper Functions ==========

fun openExternalLink(context: Context, url: String, uriHandler: UriHandler) {
    // 优先交给本应用以外的应用处理
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // A plain Context, rather than an Activity, requires this flag for startActivity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    // 检查是否有应用能处理该 Intent
    val packageManager = context.packageManager
    // An empty result, for example when no other app is visible to this package, leads straight to
    // the UriHandler fallback.
    val resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

    // Takes the first matching activity that belongs to a package other than this app, in the
    // order the package manager returned them.
    val bestResolve = resolveInfoList.firstOrNull { it.activityInfo?.packageName != context.packageName }
    val packageName = bestResolve?.activityInfo?.packageName
    val launched = if (packageName != null && !packageName.isBlank()) {
        // setPackage pins the intent to that one app, so no chooser appears. Any exception from
        // startActivity counts as not launched.
        runCatching { context.startActivity(intent.setPackage(packageName)) }.isSuccess
    } else {
        false
    }

    // 回退到 UriHandler 打开
    if (!launched) {
        // Any Throwable from the UriHandler is swallowed, so a URL that nothing can open just
        // leaves the tap without effect.
        try {
            uriHandler.openUri(url)
        } catch (e: Throwable) {
        }
    }
}
