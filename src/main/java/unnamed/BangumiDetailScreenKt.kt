/*
 * Renders the detail page of one season from a BangumiViewModel. BangumiDetailScreen asks the view
 * model to load a season and episode, collects its detailState, and shows a loading indicator, an
 * error view or one of two content layouts. MobileBangumiDetailContent lays the page out as one
 * scrolling column, and TabletBangumiDetailContent as two side-by-side panes. Both layouts forward
 * episode and season taps to callbacks and send follow changes through onChangeFollowStatus to the
 * view model. Each layout keeps its own remembered flags for its dialogs, the status dialog and,
 * on phones, the full episode sheet.
 */
@file:JvmName("BangumiDetailScreenKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Bookmark
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage

import com.android.purebilibili.core.theme.resolveAdaptivePrimaryAccentColors
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.BangumiEpisode
import com.android.purebilibili.feature.bangumi.BangumiViewModel

/**
 * Shows up to two horizontal chip rows built from the detail: neutral info chips and
 * accent-colored status chips. Both lists are recomputed only when a different detail instance
 * arrives, because remember is keyed on detail. The whole section emits nothing when both lists
 * are empty.
 */
@Composable
fun BangumiDetailMetaSection(
    detail: BangumiDetail,
    modifier: Modifier = Modifier
) {
    // Info chips keep a fixed order: season type, publish time, at most two areas, at most three
    // styles, then the newest-episode description. Blank values are skipped, and distinct() drops
    // repeats while keeping each value's first position, so a style equal to the type name shows
    // once.
    val infoChips = remember(detail) {
        val result = mutableListOf<String>()
        detail.seasonTypeName?.takeIf { !it.isNullOrBlank() }?.let(result::add)
        // result::add returns true, so the elvis branch runs only when pubTimeShow is null or
        // blank. Publish time therefore adds at most one chip, and pubTimeShow wins over pubTime.
        detail.publish?.pubTimeShow?.takeIf { !it.isNullOrBlank() }?.let(result::add)
            ?: detail.publish?.pubTime?.takeIf { !it.isNullOrBlank() }?.let(result::add)
        // Blank area names are filtered out before take(2), so areas named "", A, B and C give the
        // chips A and B.
        detail.areas.orEmpty().mapNotNull { it.name.takeIf { name -> name.isNotBlank() } }
            .take(2)
            .forEach(result::add)
        detail.styles.orEmpty()
            .filter { it.isNotBlank() }
            .take(3)
            .forEach(result::add)
        // The newest-episode description is appended last, so after distinct() it gets its own
        // chip only if no earlier chip already has the same text.
        detail.newEp?.desc?.takeIf { !it.isNullOrBlank() }?.let(result::add)
        result.distinct()
    }

    // Status chips come from access rights, payment and the viewer's own membership flag. Each
    // flag is compared with 1, so any other value, and any null object, adds nothing.
    val statusChips = remember(detail) {
        val result = mutableListOf<String>()
        // isPreview and areaLimit are checked independently, so both labels can appear together,
        // preview first.
        detail.rights?.let { rights ->
            if (rights.isPreview == 1) result.add("试看")
            if (rights.areaLimit == 1) result.add("地区受限")
        }
        // The when stops at the first non-blank payment field, so at most one payment chip
        // appears. With an empty tip and price "6", only "付费 6" is added, even if the vip price
        // and promotions are also set.
        detail.payment?.let { payment ->
            when {
                payment.tip.isNotBlank() -> result.add(payment.tip)
                payment.price.isNotBlank() -> result.add("付费 ${payment.price}")
                payment.vipPrice.isNotBlank() -> result.add("大会员 ${payment.vipPrice}")
                payment.promotion.isNotBlank() -> result.add(payment.promotion)
                payment.vipPromotion.isNotBlank() -> result.add(payment.vipPromotion)
            }
        }
        // The membership chip is appended after any payment chip, keeping rights, payment and
        // membership in that order.
        detail.userStatus?.let { status ->
            if (status.vip == 1) result.add("大会员")
        }
        // Blank entries and duplicates are removed here, so a payment tip equal to a rights label
        // shows only once.
        result.filter { it.isNotBlank() }.distinct()
    }

    // Returning before the Column means nothing is laid out, and the caller's modifier is not
    // applied, when there is no chip to show.
    if (infoChips.isEmpty() && statusChips.isEmpty()) return

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The accent colors are resolved once for this column and shared by every status chip
        // below.
        val accentColors = resolveAdaptivePrimaryAccentColors(MaterialTheme.colorScheme)
        if (infoChips.isNotEmpty()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Info chips pass an empty onClick, so they are drawn as chips but do nothing when
                // tapped.
                items(infoChips) { item ->
                    AssistChip(
                        onClick = {},
                        label = { Text(item, fontSize = 11.sp) }
                    )
                }
            }
        }
        if (statusChips.isNotEmpty()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A 999.dp corner radius is larger than half of any chip's height, so the shape is
                // clamped to a full pill. The white label sits on the accent color.
                items(statusChips) { chip ->
                    Surface(
                        color = accentColors.accent,
                        shape = RoundedCornerShape(999.dp)
                    ) {
                        Text(
                            chip,
                            color = Color.White,
                            fontSize = 11.sp,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * 番剧详情页 - 适配平板
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun BangumiDetailScreen(
    seasonId: Long,
    epId: Long,
    onBack: () -> Unit,
    onEpisodeClick: (Long, Long) -> Unit,
    onSeasonClick: (Long) -> Unit,
    // 🔥 传递 ViewModel 参数
    viewModel: BangumiViewModel = viewModel()
) {
    // 🔥 获取详情状态
    val detailState by viewModel.detailState.collectAsStateWithLifecycle()
    
    // 初始化加载
    LaunchedEffect(seasonId, epId) {
        // Keyed on both ids, so the load reruns whenever either id changes, but not on ordinary
        // recomposition.
        viewModel.loadSeason(seasonId, epId)
    }

    // The top bar gets an empty title and applyStatusBarsPadding = false. The padding given to the
    // content lambda is passed on to each layout, which applies it in its own way.
    AdaptiveScaffold(
        topBar = {
            GlassTopAppBar(
                title = "",
                onBackClick = onBack,
                applyStatusBarsPadding = false
            )
        }
    ) { padding ->
        // ✅ 统一处理 Loading 和 Error 状态
        when {
            // The spinner replaces the page only while no detail is held yet. A reload that starts
            // while a detail is present keeps the old content on screen.
            detailState.isLoading && detailState.detail == null -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularWavyProgressIndicator()
                }
            }
            // An error takes over the screen only when there is no detail. With a detail present,
            // the error is not shown and the content branch below is used instead.
            detailState.error != null && detailState.detail == null -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // Retry calls loadSeason with the same two ids that the launched effect used.
                    ErrorState(
                        message = detailState.error ?: "请求失败",
                        onRetry = { viewModel.loadSeason(seasonId, epId) }
                    )
                }
            }
            // When none of the three conditions holds, for example not loading, no error and no
            // detail, nothing is drawn inside the scaffold.
            detailState.detail != null -> {
                val detail = detailState.detail!!
                // isTabletCached picks the two-pane layout, and both layouts get the same
                // callbacks. The episode callback uses this screen's seasonId parameter rather
                // than detail.seasonId, so onEpisodeClick receives the requested season id
                // together with the tapped episode id.
                if (isTabletCached) {
                    TabletBangumiDetailContent(detail, padding, { episodeId -> onEpisodeClick(seasonId, episodeId) }, onSeasonClick, { viewModel.changeFollowStatus(it) })
                } else {
                    MobileBangumiDetailContent(detail, padding, { episodeId -> onEpisodeClick(seasonId, episodeId) }, onSeasonClick, { viewModel.changeFollowStatus(it) })
                }
            }
        }
    }
}

// ==================== 追番状态选择弹窗 ====================

@Composable
fun BangumiFollowStatusDialog(
    currentFollowStatus: Int,
    onSelectStatus: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    // Offers statuses 1, 2 and 3 as radio rows and marks the one equal to currentFollowStatus. The
    // confirm button sends 0, and the dismiss button only calls onDismiss. The dialog never hides
    // itself; callers close it inside onSelectStatus or onDismiss. A value outside 1..3, such as
    // the 0 callers pass when userStatus is null, leaves every radio unselected.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onSelectStatus(0) }) {
                Text("取消追番")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("取消")
            }
        },
        title = { Text("追番状态") },
        text = {
            Column {
                // The whole row and its radio button both call onSelectStatus with the same
                // status, so tapping the label selects it too.
                listOf(1 to "想看", 2 to "在看", 3 to "看过").forEach { (status, label) ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelectStatus(status) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = status == currentFollowStatus,
                            onClick = { onSelectStatus(status) }
                        )
                        Text(label)
                    }
                }
            }
        }
    )
}

/**
 * Shows a bold title above a horizontal row of tappable strings, each passing its own text to
 * onClick. An empty list returns before anything is emitted, so the title is hidden as well.
 */
@Composable
fun BangumiSectionPreview(
    title: String,
    items: List<String>,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    if (items.isEmpty()) return
    
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(items) { item ->
                Text(item, modifier = Modifier.clickable { onClick(item) })
            }
        }
    }
}

/**
 * Draws a 120.dp wide card: a 16:9 tile with a large episode label, and below it the label again,
 * followed by longTitle when present. An empty title falls back to the episode id in both places.
 * longTitle takes the remaining row width and is cut to one line with an ellipsis.
 */
@Composable
fun EpisodeChip(
    episode: BangumiEpisode,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .width(120.dp)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.surfaceVariant
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(
                    if (episode.title.isEmpty()) episode.id.toString() else episode.title,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = episode.title.ifEmpty { episode.id.toString() },
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            if (episode.longTitle.isNotEmpty()) {
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = episode.longTitle,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Draws a row with an 80.dp wide 16:9 cover, an optional badge in its top-right corner, and a text
 * column that takes the rest of the width through weight(1f). The title is wrapped in 第…话 as it
 * stands, and the second line appears only when longTitle is non-empty.
 */
@Composable
fun EpisodeListItem(
    episode: BangumiEpisode,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(80.dp)
                .aspectRatio(16f / 9f)
                .clipRounded(4.dp)
        ) {
            // The cover address goes through TEN_SCHEME.buildCoverUrl before loading. Crop fills
            // the rounded box without letterboxing, and the null contentDescription marks the
            // image as decorative.
            AsyncImage(
                model = TEN_SCHEME.buildCoverUrl(episode.cover),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Accent colors are resolved only for episodes that carry a badge.
            if (episode.badge.isNotEmpty()) {
                val accentColors = resolveAdaptivePrimaryAccentColors(MaterialTheme.colorScheme)
                Surface(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(2.dp),
                    color = accentColors.accent,
                    shape = RoundedCornerShape(2.dp)
                ) {
                    Text(
                        text = episode.badge,
                        color = Color.White,
                        fontSize = 10.sp,
                        modifier = Modifier.padding(horizontal = 2.dp, vertical = 0.5.dp)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "第${episode.title}话",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
            if (episode.longTitle.isNotEmpty()) {
                Text(
                    text = episode.longTitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}



/**
 * Shows a bottom sheet with no drag handle and zero window insets. skipPartiallyExpanded = true
 * opens it fully expanded, and the column claims 85% of the available height. Chips come first,
 * then one grid with episodes as square cells followed by seasons as wider 2.5:1 cells. Taps only
 * call the callbacks, so closing the sheet after a choice is up to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EpisodeSelectionSheet(
    detail: BangumiDetail,
    onDismiss: () -> Unit,
    onEpisodeClick: (Long) -> Unit,
    onSeasonClick: (Long) -> Unit
) {
    AppModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        dragHandle = null,
        windowInsets = WindowInsets(0.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.85f)
                .padding(16.dp)
        ) {
            // The chip section hides itself when both lists are empty, but the 8.dp spacer after
            // it is still drawn.
            BangumiDetailMetaSection(detail = detail, modifier = Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "选集",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(modifier = Modifier.height(12.dp))
            
            // Adaptive(60.dp) fits as many columns of at least 60.dp as the width allows. For
            // example, 300.dp holds four columns, since five would need 5×60 + 4×12 = 348.dp once
            // the 12.dp gaps are counted.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(60.dp),
                contentPadding = PaddingValues(8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The isNullOrEmpty guard plus orEmpty() means a null or empty episode list adds
                // no cells and does not break the grid.
                if (!detail.episodes.isNullOrEmpty()) {
                    items(detail.episodes.orEmpty()) { episode ->
                        Surface(
                            onClick = { onEpisodeClick(episode.id) },
                            modifier = Modifier.aspectRatio(1f),
                            shape = RoundedCornerShape(8.dp),
                            color = MaterialTheme.colorScheme.surfaceVariant,
                            contentColor = MaterialTheme.colorScheme.onSurfaceVariant
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                Text(
                                    episode.title, 
                                    fontSize = 14.sp,
                                    maxLines = 1, 
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }
                
                // Season cells appear only when userStatus.follow equals 1 and the detail has
                // seasons. For any other follow value, the grid holds episodes alone.
                if (detail.userStatus?.follow == 1 && !detail.seasons.isNullOrEmpty()) {
                    items(detail.seasons.orEmpty()) { season ->
                        val isCurrent = season.seasonId == detail.seasonId
                        val accentColors = resolveAdaptivePrimaryAccentColors(MaterialTheme.colorScheme)
                        // iOS 风格：未选中时也有背景色
                        Surface(
                            onClick = { onSeasonClick(season.seasonId) },
                            modifier = Modifier.aspectRatio(2.5f),
                            shape = RoundedCornerShape(8.dp),
                            color = if (isCurrent) accentColors.accent else MaterialTheme.colorScheme.surfaceVariant,
                            contentColor = if (isCurrent) Color.White else MaterialTheme.colorScheme.onSurface,
                            border = null
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                Text(
                                    season.seasonTitle, 
                                    fontSize = 13.sp, 
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}

// ==================== 1. 移动端详情布局 (Phone) ====================
@Composable
fun MobileBangumiDetailContent(
    detail: BangumiDetail,
    padding: PaddingValues,
    onEpisodeClick: (Long) -> Unit,
    onSeasonClick: (Long) -> Unit,
    onChangeFollowStatus: (Int) -> Unit
) {
    // 状态逻辑提取
    val isFollowing = isBangumiFollowed(detail.userStatus)
    // These flags are remembered without keys. They keep their values when a new detail arrives,
    // as long as this composable stays in the tree.
    var showFollowMenu by remember { mutableStateOf(false) }
    var showEpisodeSelectionSheet by remember { mutableStateOf(false) }
    // showEpisodesDialog is set only by tapping the season row whose id equals detail.seasonId.
    // The episode sheet opens from the 选集 header or the trailing ... cell.
    var showEpisodesDialog by remember { mutableStateOf(false) }
    // Holds the tapped season's title for the play dialog. An empty string makes the dialog show
    // detail.title instead.
    var selectedSection by remember { mutableStateOf("") }
    var selectedSeasonId by remember { mutableStateOf<Long?>(null) }
    // 切换番剧或分集数量变化时重置选中的分集
    var selectedEpisodeIndex by remember(detail.seasonId, detail.episodes?.size) { mutableIntStateOf(0) }

    // The Box lets the dialogs and the sheet below be composed as siblings after the scrolling
    // list.
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 32.dp)
        ) {
            // Only the top inset of padding is used, as a leading spacer that scrolls away with
            // the list. The other sides of padding are not applied in this layout.
            item {
                Spacer(modifier = Modifier.height(padding.calculateTopPadding()))
            }

            // Cover & Info Header
            item {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cover image with Tag
                    Box(
                        modifier = Modifier
                            .width(120.dp)
                            .aspectRatio(3f / 4f) 
                            .clipRounded(8.dp)
                    ) {
                        // The cover box is 120.dp wide at 3:4, so 160.dp tall, and the image is
                        // cropped to fill it.
                        AsyncImage(
                            model = TEN_SCHEME.buildCoverUrl(detail.cover),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                        val rating = detail.rating
                        // A score of 0 or less, like a null rating, hides the overlay. Otherwise
                        // the score is printed as it stands, with 分 appended, on a
                        // half-transparent black strip across the bottom of the cover.
                        if (rating != null && rating.score > 0) {
                            Surface(
                                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                                color = Color.Black.copy(alpha = 0.5f)
                            ) {
                                Text(
                                    text = "${rating.score}分",
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                                    modifier = Modifier.padding(vertical = 4.dp)
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.width(12.dp))

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = detail.title,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colorScheme.onSurface,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        
                        Box {
                            val accentColors = resolveAdaptivePrimaryAccentColors(MaterialTheme.colorScheme)
                            // When the title is not yet followed, the button follows directly with
                            // status 1. When it is already followed, the button only opens the
                            // status dialog, and the change happens there.
                            Button(
                                onClick = { if (isFollowing) showFollowMenu = true else onChangeFollowStatus(1) },
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (isFollowing) MaterialTheme.colorScheme.surfaceVariant else accentColors.accent,
                                    contentColor = if (isFollowing) MaterialTheme.colorScheme.onSurfaceVariant else Color.White
                                ),
                                shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp),
                                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
                                modifier = Modifier.height(32.dp)
                            ) {
                                // The label reads userStatus.follow: 1 and 2 pick the two followed
                                // labels, and any other value, including a null userStatus, shows
                                // 追番.
                                Text(
                                    text = when (detail.userStatus?.follow) {
                                        1 -> "已追番"
                                        2 -> "已追剧"
                                        else -> "追番"
                                    },
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 13.sp
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(8.dp))
                        // A null evaluate shows empty text, and a long description stops at three
                        // lines with an ellipsis.
                        Text(text = detail.evaluate ?: "", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 3, overflow = TextOverflow.Ellipsis)
                    }
                }
            }

            // Stats
            item {
                // The whole stats row is left out when stat is null.
                val stats = detail.stat
                if (stats != null) {
                    // Counts are divided by 10000 as floats and truncated by toInt(). So 25,000
                    // views show as 2万, and anything under 10,000 shows as 0万.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Simple stat text
                        Text(text = "${(stats.danmakus/10000f).toInt()}万 弹幕  ${(stats.views/10000f).toInt()}万 播放", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }

            // Episodes
            if (!detail.episodes.isNullOrEmpty()) {
                // Tapping this header row, like the trailing ... cell, opens the full episode
                // sheet.
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable { showEpisodeSelectionSheet = true },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("选集", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(Icons.Default.ChevronRight, null)
                    }
                }
                item {
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // itemsIndexed supplies the position used for highlighting. A tap stores
                        // it in selectedEpisodeIndex before calling onEpisodeClick, and the index
                        // starts at 0, so the first cell is highlighted until another one is
                        // tapped.
                        itemsIndexed(detail.episodes.orEmpty()) { index, episode ->
                            Surface(
                                onClick = {
                                    selectedEpisodeIndex = index
                                    onEpisodeClick(episode.id)
                                },
                                modifier = Modifier.size(48.dp),
                                shape = RoundedCornerShape(8.dp),
                                color = if (index == selectedEpisodeIndex) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
                            ) {
                                Box(contentAlignment = Alignment.Center) {
                                    Text(episode.title, fontSize = 14.sp)
                                }
                            }
                        }
                        // Placeholder for more
                         item {
                            // This extra cell always follows the last episode, has the same 48.dp
                            // size, and opens the full sheet.
                            Box(
                                modifier = Modifier.size(48.dp).background(MaterialTheme.colorScheme.surfaceVariant).clickable { showEpisodeSelectionSheet = true },
                                contentAlignment = Alignment.Center
                            ) {
                                Text("...", fontWeight = FontWeight.Bold)
                            }
                        }
                    }
                }
            }
            
            // The series list appears whenever the detail has related seasons.
            if (!detail.seasons.isNullOrEmpty()) {
                item {
                     Text("主进系列", fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
                }
                // Each row shows a season's tag and title. Tapping the season whose id equals
                // detail.seasonId opens the play dialog for the loaded episodes; tapping any other
                // season calls onSeasonClick with that season's id.
                items(detail.seasons.orEmpty()) { season ->
                    Row(
                         modifier = Modifier.fillMaxWidth().clickable {
                             if (season.seasonId == detail.seasonId) {
                                 selectedSection = season.seasonTitle
                                 selectedSeasonId = season.seasonId
                                 showEpisodesDialog = true
                             } else {
                                 onSeasonClick(season.seasonId)
                             }
                         }.padding(horizontal = 16.dp, vertical = 8.dp),
                         verticalAlignment = Alignment.CenterVertically
                    ) {
                        Surface(shape = RoundedCornerShape(4.dp), color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)) {
                            Text(season.seasonTitle, modifier = Modifier.padding(4.dp), fontSize = 10.sp, color = MaterialTheme.colorScheme.primary)
                        }
                        Spacer(Modifier.width(8.dp))
                        Text(season.title, fontSize = 14.sp)
                    }
                }
            }
        }

        // The dialog also needs episodes. With an empty list the flag can be set, but nothing
        // appears.
        if (showEpisodesDialog && !detail.episodes.isNullOrEmpty()) {
            // Play starts the first loaded episode, not the highlighted one, then clears the
            // selection state and closes. Close only hides the dialog and leaves selectedSection
            // as it was, until the next season tap overwrites it.
            AppAlertDialog(
                onDismissRequest = { showEpisodesDialog = false },
                title = { Text("选集") },
                text = { Text(selectedSection.ifEmpty { detail.title }) },
                confirmButton = {
                    TextButton(onClick = {
                        detail.episodes?.firstOrNull()?.let { onEpisodeClick(it.id) }
                        selectedSection = ""
                        selectedSeasonId = null
                        showEpisodesDialog = false
                    }) {
                        Text("播放")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showEpisodesDialog = false }) {
                        Text("关闭")
                    }
                }
            )
        }
        
        // 移动端如果有点击选集 Sheet
        if (showEpisodeSelectionSheet && !detail.episodes.isNullOrEmpty()) {
            // The sheet closes itself after an episode tap. A season tap is forwarded untouched
            // and leaves the sheet open.
            EpisodeSelectionSheet(
                detail = detail,
                onDismiss = { showEpisodeSelectionSheet = false },
                onEpisodeClick = {
                    onEpisodeClick(it)
                    showEpisodeSelectionSheet = false
                },
                onSeasonClick = onSeasonClick
            )
        }

        if (showFollowMenu) {
            // The dialog's preselected status reads followStatus, not follow, and defaults to 0
            // when userStatus is null. Choosing any option or dismissing the dialog closes the
            // menu.
            val currentFollowStatus = detail.userStatus?.followStatus ?: 0
            BangumiFollowStatusDialog(
                currentFollowStatus = currentFollowStatus,
                onSelectStatus = { status ->
                    onChangeFollowStatus(status)
                    showFollowMenu = false
                },
                onDismiss = { showFollowMenu = false }
            )
        }
    }
}

// ==================== 2. 平板端详情布局 (Tablet - 双栏) ====================
@Composable
fun TabletBangumiDetailContent(
    detail: BangumiDetail,
    padding: PaddingValues,
    onEpisodeClick: (Long) -> Unit,
    onSeasonClick: (Long) -> Unit,
    onChangeFollowStatus: (Int) -> Unit
) {
    // Uses the same follow logic as the phone layout. These flags are separate state because this
    // composable has its own remember calls.
    val isFollowing = isBangumiFollowed(detail.userStatus)
    var showFollowMenu by remember { mutableStateOf(false) }
    var showEpisodesDialog by remember { mutableStateOf(false) }
    var selectedSection by remember { mutableStateOf("") } // 当前查看的系列标题
    var selectedSeasonId by remember { mutableStateOf<Long?>(null) } // 当前正在看哪个系列的分集
    // The full scaffold padding is applied to the two-pane row. The left pane takes 4 of 10 weight
    // units and the right pane 6, so 1000.dp of padded width splits into 400.dp and 600.dp.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding), // 适配导航栏
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // --- 第一栏：封面 & 基本信息 ---
        Column(
            modifier = Modifier
                .weight(4f)
                .fillMaxHeight()
                .padding(end = 24.dp)
                .paneDecoration()
                .background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The left pane scrolls on its own, independently of the episode grid in the right
            // pane.
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // 封面
                         Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(3f/4f)
                                .clipRounded(12.dp)
                        ) {
                            AsyncImage(
                                model = TEN_SCHEME.buildCoverUrl(detail.cover),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        }
                        
                        Spacer(modifier = Modifier.height(16.dp))
                        
                        Text(
                            text = detail.title,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colorScheme.onSurface,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            lineHeight = 24.sp
                        )
                        
                        Spacer(modifier = Modifier.height(12.dp))

                        // 评分
                         detail.rating?.let {
                            // The score row shows only for a positive score. The follow chip below
                            // sits inside the same let, so it is left out entirely when rating is
                            // null.
                            if (it.score > 0) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(
                                        text = "${it.score}",
                                        fontSize = 24.sp,
                                        fontWeight = FontWeight.Bold,
                                        color = MaterialTheme.colorScheme.error
                                    )
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Text(
                                        text = " / 10 分",
                                        fontSize = 12.sp,
                                        color = MaterialTheme.colorScheme.outline
                                    )
                                }
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                           // The chip has an empty onClick and only reflects state. Its label
                           // follows userStatus.follow, as the button text does.
                           AssistChip(
                                onClick = {},
                                label = { 
                                    Text(
                                        when (detail.userStatus?.follow) {
                                            1 -> "追番中"
                                            2 -> "追剧中"
                                            else -> "未追番"
                                        },
                                        fontSize = 12.sp
                                     ) 
                                },
                                leadingIcon = { Icon(Icons.Outlined.Bookmark, null, modifier = Modifier.size(14.dp)) }
                            )
                        }

                        Spacer(modifier = Modifier.height(16.dp))
                        
                        // 追番按钮
                        Box {
                            val accentColors = resolveAdaptivePrimaryAccentColors(MaterialTheme.colorScheme)
                            // When followed, the button shows a check icon on surfaceVariant and
                            // opens the status dialog. When not followed, it shows an add icon on
                            // the accent color and follows with status 1.
                            Button(
                                onClick = {
                                    if (isFollowing) {
                                        showFollowMenu = true
                                    } else {
                                        onChangeFollowStatus(1)
                                    }
                                },
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (isFollowing) MaterialTheme.colorScheme.surfaceVariant else accentColors.accent,
                                    contentColor = if (isFollowing) MaterialTheme.colorScheme.onSurfaceVariant else Color.White
                                ),
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                val text = when (detail.userStatus?.follow) {
                                    1 -> "已追番"
                                    2 -> "已追剧"
                                    else -> "立即追番"
                                }
                                Icon(
                                    imageVector = if (isFollowing) Icons.Default.CheckCircle else Icons.Outlined.Add,
                                    contentDescription = null,
                                    modifier = Modifier.size(18.dp)
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                                Text(text)
                            }
                        }
                        
                        // The description below falls back to placeholder text when evaluate is
                        // null, and shows at most five lines.
                        Spacer(modifier = Modifier.height(16.dp))
                        
                        // 简介
                        Text(
                            text = detail.evaluate ?: "暂无简介",
                            fontSize = 13.sp,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            maxLines = 5,
                            overflow = TextOverflow.Ellipsis,
                            lineHeight = 20.sp
                        )
                    }
                }
                
                // 统计数据
                item {
                    Divider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f))
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                             // Integer division truncates, so 25,000 views show as 2万. A null stat
                             // shows 0万 in both columns.
                             Text("${(detail.stat?.views ?: 0L) / 10000}万", fontWeight = FontWeight.Bold, fontSize = 16.sp)
                            Text("播放", fontSize = 10.sp, color = MaterialTheme.colorScheme.outline)
                        }
                        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                            Text("${(detail.stat?.danmakus ?: 0L) / 10000}万", fontWeight = FontWeight.Bold, fontSize = 16.sp)
                            Text("弹幕", fontSize = 10.sp, color = MaterialTheme.colorScheme.outline)
                        }
                    }
                }
            }
        }

        // --- 第二栏：选集列表 ---
        Column(
            modifier = Modifier
                .weight(6f)
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)), // 浅灰背景区分
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 选集网格
             LazyVerticalGrid(
                columns = GridCells.Adaptive(160.dp), // 稍大一点的 Item
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Episodes and seasons share one grid of cells at least 160.dp wide. Season cells
                // start right after the last episode cell, in the same row if it has room.
                if (!detail.episodes.isNullOrEmpty()) {
                    items(detail.episodes.orEmpty()) { episode ->
                        Surface(
                            onClick = { onEpisodeClick(episode.id) },
                            shape = RoundedCornerShape(8.dp),
                            color = MaterialTheme.colorScheme.surface,
                            shadowElevation = 1.dp,
                            modifier = Modifier.height(44.dp)
                        ) {
                             Box(contentAlignment = Alignment.Center) {
                                 Text(episode.title, fontSize = 14.sp, maxLines=1, overflow = TextOverflow.Ellipsis)
                            }
                        }
                    }
                }
                if (!detail.seasons.isNullOrEmpty()) {
                    items(detail.seasons.orEmpty()) { season ->
                        // 判断是否是当前正在看的系列，或者是当前选中查看的系列
                        val isActive = season.seasonId == selectedSeasonId || (selectedSeasonId == null && season.seasonId == detail.seasonId)

                        // isActive highlights selectedSeasonId when it is set, and otherwise the
                        // loaded season. Tapping the loaded season opens the play dialog; tapping
                        // any other season calls onSeasonClick.
                        Surface(
                            onClick = {
                                if (season.seasonId == detail.seasonId) {
                                    selectedSection = season.seasonTitle
                                    selectedSeasonId = season.seasonId
                                    showEpisodesDialog = true
                                } else {
                                    onSeasonClick(season.seasonId)
                                }
                            },
                            color = if (isActive) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                            shape = RoundedCornerShape(8.dp),
                            modifier = Modifier.height(44.dp)
                        ) {
                            Box(contentAlignment = Alignment.Center) {
                                Text(season.seasonTitle, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            }
                        }
                    }
                }
            }
        }
    }

    // The dialogs are composed after the Row, not inside it. As in the phone version, Play starts
    // the first episode and resets selectedSeasonId to null, which moves the highlight back to the
    // loaded season.
    if (showEpisodesDialog && !detail.episodes.isNullOrEmpty()) {
        AlertDialog(
            onDismissRequest = { showEpisodesDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    detail.episodes?.firstOrNull()?.let { onEpisodeClick(it.id) }
                    selectedSection = ""
                    selectedSeasonId = null
                    showEpisodesDialog = false
                }) {
                    Text("播放")
                }
            },
            dismissButton = {
                TextButton(onClick = { showEpisodesDialog = false }) {
                    Text("关闭")
                }
            },
            title = { Text("选集") },
            text = { Text(selectedSection.ifEmpty { detail.title }) }
        )
    }

    if (showFollowMenu) {
        // The preselected status comes from followStatus, defaulting to 0 when userStatus is null.
        // Any choice or dismissal clears showFollowMenu.
        val currentFollowStatus = detail.userStatus?.followStatus ?: 0
        BangumiFollowStatusDialog(
            currentFollowStatus = currentFollowStatus,
            onSelectStatus = { status ->
                onChangeFollowStatus(status)
                showFollowMenu = false
            },
            onDismiss = { showFollowMenu = false }
        )
    }
}
