/*
 * Shows a modal bottom sheet of comments for the selected dynamic item, and lays out each
 * top-level comment with a collapsible preview of its nested replies. The overlay host collects
 * the view model's state flows, finds the selected item and works out a comment count to display,
 * then passes everything to the sheet. The sheet owns the scroll position, the input text and the
 * image-preview state, and it asks for the next page when the list reaches its last item. Picture
 * taps inside a comment go up through a click handler so the sheet can open the preview. The
 * sub-reply sheet is composed by the host whether or not a dynamic item is selected.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.HandThumbsup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.runtime.collectAsState

@Composable
fun renderCommentItem(
    item: ReplyItem,
    onReply: (ReplyItem) -> Unit,
    pictureContent: CommentPictureClickHandler
) {
    val onSurface = MaterialTheme.colorScheme.onSurface
    val onSurfaceVariant = MaterialTheme.colorScheme.onSurfaceVariant
    // Keyed on rpid, so when this slot shows a different comment the reply preview starts
    // collapsed again instead of keeping the previous comment's state.
    var expanded by remember(item.rpid) { mutableStateOf(false) }
    val replies = item.replies.orEmpty()
    val replyPreviewCount = 3
    // When collapsed, only the first three replies are shown: with 5 loaded replies, 3 are shown
    // until the toggle is tapped. A null reply list becomes an empty list and shows nothing.
    val visibleReplies = remember(item.replies, expanded) {
        if (expanded) replies else replies.take(replyPreviewCount)
    }
    // True only for more than three replies, so a comment with exactly three replies shows them
    // all and gets no toggle.
    val hasMoreReplies = remember(item.replies) { replies.size > replyPreviewCount }

    // Recomputed only when the member object changes; the result may be null, and that decides
    // below whether the name is allowed to shrink.
    val decoration = remember(item.member) {
        CommentReplyDecorations.buildDecoration(
            item.member,
            CommentReplyDecorations.decorationSourceOf(item.member)
        )
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AsyncImage(
            model = item.member.avatar.let {
                // Rewrites the http scheme to https; any other URL, including an empty one, is
                // passed through unchanged.
                if (it.startsWith("http://")) it.replace("http://", "https://") else it
            },
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(12.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header row: user name, relative time and optional decoration
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a badge after it, weight(1f, fill = false) lets a long name shrink and
                // ellipsize so the badge is not pushed off the row; with no badge the name keeps
                // its natural width.
                Text(
                    text = item.member.uname,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = if (decoration != null) Modifier.weight(1f, fill = false) else Modifier
                )
                Spacer(modifier = Modifier.width(8.dp))

                // ctime is in seconds, and the text is recomputed only on recomposition, so it
                // does not tick on its own. For example, diff = 7200 gives 7200 / 3600 = 2, which
                // reads "2 hours ago". A ctime in the future gives a negative diff, which falls
                // into the "just now" branch. From 604800 seconds (seven days) on, it shows the
                // month and day, with ctime multiplied by 1000 to get milliseconds for Date.
                val timeText = run {
                    val now = System.currentTimeMillis() / 1000
                    val diff = now - item.ctime
                    when {
                        diff < 60 -> "刚刚"
                        diff < 3600 -> "${diff / 60}分钟前"
                        diff < 86400 -> "${diff / 3600}小时前"
                        diff < 604800 -> "${diff / 86400}天前"
                        else -> SimpleDateFormat("MM-dd", Locale.CHINA).format(Date(item.ctime * 1000))
                    }
                }
                Text(
                    text = timeText,
                    color = onSurfaceVariant.copy(alpha = 0.5f),
                    fontSize = 11.sp
                )

                decoration?.let { d ->
                    Spacer(modifier = Modifier.width(8.dp))
                    CommentReplyDecorations.DecorationBadge(
                        decoration = d
                    )
                }
            }

            Spacer(modifier = Modifier.height(4.dp))
            // Maps each emote key to its URL for inline rendering; a null emote map becomes an
            // empty map, so the message renders as plain text.
            val emoteMap = remember(item.content.emote) {
                item.content.emote?.mapValues { it.value.url } ?: emptyMap()
            }
            CommentReplyDecorations.RichCommentText(
                text = item.content.message,
                fontSize = 14.sp,
                normalColor = onSurface,
                emoteMap = emoteMap
            )

            // The picture block appears only for a non-empty list; the tap callback adds this
            // comment as the fourth argument so the preview knows which comment the images belong
            // to.
            item.content.pictures?.takeIf { it.isNotEmpty() }?.let {
                Spacer(modifier = Modifier.height(8.dp))
                CommentReplyDecorations.CommentPictures(
                    pictures = it,
                    pictureContent = { images, index, rect ->
                        pictureContent.onPictureClick(images, index, rect, item)
                    }
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Stats row
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    CupertinoIcons.Default.HandThumbsup,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = onSurfaceVariant.copy(alpha = 0.5f)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = item.like.toString(),
                    color = onSurfaceVariant.copy(alpha = 0.5f),
                    fontSize = 12.sp
                )
            }

            // Takes the larger of the server count and the loaded replies, so the reply area still
            // appears when rcount is 0 but previews exist (rcount 0 and 2 replies gives 2).
            val replyCount = maxOf(item.rcount, replies.size)
            if (replyCount > 0) {
                // The tinted preview box needs at least one loaded reply; with replies counted but
                // none loaded, only the reply button below is shown.
                if (visibleReplies.isNotEmpty()) {
                    val replySurface = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.28f)
                    Spacer(modifier = Modifier.height(10.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(color = replySurface)
                            .padding(horizontal = 10.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Each reply's remember is tied to its position in this loop, so its emote
                        // map is rebuilt only when that reply's emotes change.
                        visibleReplies.forEach { reply ->
                            val replyEmoteMap = remember(reply.content.emote) {
                                reply.content.emote?.mapValues { it.value.url } ?: emptyMap()
                            }
                            Column(
                                verticalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                                ) {
                                    Text(
                                        text = "${reply.member.uname}:",
                                        color = MaterialTheme.colorScheme.primary,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                    // The weighted box takes the width left after the name, and
                                    // the message is capped at two lines so long replies stay
                                    // compact in the preview.
                                    Box(modifier = Modifier.weight(1f)) {
                                        CommentReplyDecorations.RichCommentText(
                                            text = reply.content.message,
                                            fontSize = 12.sp,
                                            normalColor = MaterialTheme.colorScheme.onSurfaceVariant,
                                            emoteMap = replyEmoteMap,
                                            maxLines = 2
                                        )
                                    }
                                }
                                // Taps on a nested reply's pictures pass the reply itself, not the
                                // parent comment, to the click handler.
                                reply.content.pictures?.takeIf { it.isNotEmpty() }?.let { replyPictures ->
                                    CommentReplyDecorations.CommentPictures(
                                        pictures = replyPictures,
                                        pictureContent = { images, index, rect ->
                                            pictureContent.onPictureClick(images, index, rect, reply)
                                        }
                                    )
                                }
                            }
                        }

                        // The toggle flips the expanded state, which recomputes the visible
                        // replies above between the first three and the full list.
                        if (hasMoreReplies) {
                            Text(
                                text = if (expanded) "收起回复" else "展开回复",
                                modifier = Modifier.clickable { expanded = !expanded },
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))
                // The label shows item.rcount rather than the larger count above, and tapping it
                // hands the top-level comment to onReply.
                TextButton(
                    onClick = { onReply(item) },
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
                ) {
                    Text(
                        text = item.rcount.toString(),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

// ==================== Dynamic Comment Overlay Host ====================

@Composable
fun renderDynamicCommentOverlayHost(
    model: DynamicViewModel,
    dynamicItems: List<DynamicItem>,
    extraDynamicItems: List<DynamicItem> = emptyList(),
    context: Context
) {
    // Each collectAsState call recomposes the host whenever its flow emits, so the sheet always
    // gets the latest comments, loading flags and sort mode.
    val selectedId by model.selectedDynamicId.collectAsState()
    val comments by model.comments.collectAsState()
    val commentsLoading by model.commentsLoading.collectAsState()
    val commentsLoadingMore by model.commentsLoadingMore.collectAsState()
    val subReplyState by model.subReplyState.collectAsState()
    val commentTotalCount by model.commentTotalCount.collectAsState()
    val sortMode by model.dynamicCommentSortMode.collectAsState()
    val inspectionMode = LocalInspectionMode.current

    // The comment sheet is composed only while the selected id is non-null and not blank; clearing
    // the id removes the sheet.
    selectedId?.takeIf { it.isNotBlank() }?.let { activeId ->
        val dynamicItem = remember(activeId, dynamicItems, extraDynamicItems) {
            dynamicItems.firstOrNull { it.id_str == activeId }
                ?: extraDynamicItems.firstOrNull { it.id_str == activeId }
        }
        // Any null along the modules, module_stat and comment chain gives 0.
        val fromDynamic = dynamicItem?.modules?.module_stat?.comment?.count ?: 0
        // Prefers the count from state when it is positive, and otherwise uses the item's own
        // count, with negatives clamped to 0. For example, 0 from state and 42 from the item gives
        // 42; 120 from state gives 120 whatever the item says; 0 and -1 give 0.
        val displayCommentCount = remember(commentTotalCount, fromDynamic) {
            val fromState = commentTotalCount.toInt()
            when {
                fromState > 0 -> fromState
                fromDynamic < 0 -> 0
                else -> fromDynamic
            }
        }

        // The comment-action callback also passes the active id, the inspection-mode flag and the
        // context to the view model, so the sheet itself does not need them.
        renderDynamicCommentSheet(
            comments = comments,
            totalCount = displayCommentCount,
            sortMode = sortMode,
            isLoading = commentsLoading,
            isLoadingMore = commentsLoadingMore,
            onClose = model::onCloseComments,
            onSortChange = { mode ->
                model.onSortChange(mode)
            },
            onCommentAction = { item ->
                model.onCommentAction(item, activeId, inspectionMode, context)
            },
            onOpenReplies = { item ->
                model.onOpenSubReply(item)
            },
            onLoadMore = model::onLoadMore
        )
    }

    // Composed outside the selection block, so whether it appears depends only on subReplyState,
    // even when no dynamic item is selected.
    SubReplySheets.SubReplySheet(
        state = subReplyState,
        onDismiss = model::onCloseSubReply,
        onLoadMore = model::onSubReplyLoadMore
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderDynamicCommentSheet(
    comments: List<ReplyItem>,
    totalCount: Int,
    sortMode: DanmakuConfig?,
    isLoading: Boolean,
    isLoadingMore: Boolean,
    onClose: () -> Unit,
    onSortChange: (DanmakuConfig) -> Unit,
    onCommentAction: (ReplyItem) -> Unit,
    onOpenReplies: (ReplyItem) -> Unit,
    onLoadMore: () -> Unit
) {
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The draft text lives here and survives recomposition, but it is lost when the sheet leaves
    // composition; the list gets it together with a setter.
    var inputText by remember { mutableStateOf("") }
    val listState = rememberLazyListState()

    // Loading more needs fewer comments than the total and no load in progress. For example, 20 of
    // 57 with both flags false gives true, while 57 of 57 or a total of 0 gives false.
    val canLoadMore = comments.size < totalCount && !isLoading && !isLoadingMore

    // These four values together describe the open image preview; they are all set in the preview
    // callback passed to the list below.
    var showDetail by remember { mutableStateOf(false) }
    var detailItems by remember { mutableStateOf<List<ReplyItem>>(emptyList()) }
    var detailIndex by remember { mutableIntStateOf(0) }
    var detailRect by remember { mutableStateOf<Rect?>(null) }

    var detailReply by remember { mutableStateOf<ImagePreviewInfo?>(null) }

    // The preview needs both the flag and a non-empty image list. Dismissing clears only the flag
    // and the reply info, so the old images, index and rect stay until the next preview replaces
    // them.
    if (showDetail && detailItems.isNotEmpty()) {
        ImagePreviewOverlay.ImagePreview(
            detailItems,
            detailIndex,
            detailRect,
            replyToRpid = detailReply,
            onDismiss = {
                showDetail = false
                detailReply = null
            }
        )
    }

    // 自动加载更多
    LaunchedEffect(listState, comments.size, totalCount, isLoading, isLoadingMore) {
        // 检测是否滑动到底部
        snapshotFlow {
            // A null last item makes the first test true and the second false, so it counts as not
            // at the bottom. An only item at index 0 never counts. With 25 items and last visible
            // index 24, it is true. The effect restarts when the size or a loading flag changes,
            // so it picks up a fresh canLoadMore; the new collection reads the current position at
            // once, so a list still at the bottom requests another page.
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisibleItem?.index != 0 && lastVisibleItem?.index == listState.layoutInfo.totalItemsCount - 1
        }.collect { reachedBottom ->
            if (reachedBottom && canLoadMore) {
                // Called only on a true reading while canLoadMore holds, so a page already in
                // flight is not requested twice.
                onLoadMore()
            }
        }
    }

    // Remembered once, with a fixed order of HOT first and then NEWEST, which the list uses for
    // its sort choices.
    val sortModes = remember { listOf(DanmakuConfig.HOT, DanmakuConfig.NEWEST) }

    // No drag handle is drawn, and dismissing the sheet goes to onClose, the same callback the
    // list receives.
    AppBottomSheets.AppModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        dragHandle = null
    ) {
        Column {
            // The preview callback stores the images, index, rect and reply info, and sets the
            // flag last, so the preview block above appears on the next recomposition with all its
            // values in place.
            LazyColumnCommentList(
                comments = comments,
                listState = listState,
                sortModes = sortModes,
                sortMode = sortMode,
                onSortChange = onSortChange,
                onCommentAction = onCommentAction,
                onOpenReplies = onOpenReplies,
                onClose = onClose,
                isLoading = isLoading,
                isLoadingMore = isLoadingMore,
                totalCount = totalCount,
                inputText = inputText,
                onInputTextChange = { inputText = it },
                onPreviewImages = { images, index, rect, previewInfo ->
                    detailItems = images
                    detailIndex = index
                    detailRect = rect
                    detailReply = previewInfo
                    showDetail = true
                }
            )
        }
    }
}
