/*
 * Builds the partition browsing screen, with a narrow category rail on the left and a paged video
 * feed on the right. PartitionScreen wraps PartitionContent in a scaffold with a top bar.
 * PartitionContent collects home settings and the feed view model's state, asks for more items
 * when the last video becomes visible, and routes rail taps either to the bangumi callback or to
 * viewModel.selectPartition. PartitionSideRail draws a glass indicator driven by a
 * RailIndicatorState. The indicator reports a pixel offset back up, and PartitionContent springs
 * that offset into a vertical shift of the video list. PartitionVideoList picks a loading, error
 * or list state, and PartitionVideoRow draws each video and records its bounds before passing the
 * click on.
 */
package unnamed

import com.android.purebilibili.data.model.response.BangumiType
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.util.FormatUtils
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.components.rememberBottomBarIndicatorDragScaleProgress
import com.android.purebilibili.feature.home.components.resolveBottomBarBackdropPresetIndicatorLens
import com.android.purebilibili.feature.home.components.resolveBottomBarRefractionMotionProfile
import com.android.purebilibili.feature.home.components.resolveSharedBottomBarCapsuleShape
import com.android.purebilibili.feature.partition.PartitionFeedViewModel
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * 分区页面
 * 使用左侧导航栏和右侧视频列表
 */

// 分区分类数据
val CATEGORIES = listOf(
    PartitionCategory(Color(0xFF7BBEEC), "动画", 1, "🎬"),
    PartitionCategory(Color(0xFFFF6B9D), "番剧", 13, "📺"),
    PartitionCategory(Color(0xFFFF7575), "国创", 167, "🇨🇳"),
    PartitionCategory(Color(0xFF6BB5FF), "音乐", 3, "🎵"),
    PartitionCategory(Color(0xFFFF7777), "舞蹈", 129, "💃"),
    PartitionCategory(Color(0xFF7FD37F), "游戏", 4, "🎮"),
    PartitionCategory(Color(0xFFFFD166), "知识", 36, "📚"),
    PartitionCategory(Color(0xFF6ECFFF), "科技", 188, "💻"),
    PartitionCategory(Color(0xFF7BC96F), "运动", 234, "⚽"),
    PartitionCategory(Color(0xFF74C0FC), "汽车", 223, "🚗"),
    PartitionCategory(Color(0xFFFFB366), "生活", 160, "🏠"),
    PartitionCategory(Color(0xFFFFAB5C), "美食", 211, "🍜"),
    PartitionCategory(Color(0xFFB5D9A8), "动物圈", 217, "🐾"),
    PartitionCategory(Color(0xFFA8E6CF), "鬼畜", 119, "👻"),
    PartitionCategory(Color(0xFFFF9ECD), "时尚", 155, "👗"),
    PartitionCategory(Color(0xFF98D8C8), "资讯", 202, "📰"),
    PartitionCategory(Color(0xFFFFB347), "娱乐", 5, "🎪"),
    PartitionCategory(Color(0xFFFF9E7A), "电影", 23, "🎬"),
    PartitionCategory(Color(0xFFFF85A2), "电视剧", 11, "📺"),
    PartitionCategory(Color(0xFF7BC8F6), "纪录片", 177, "🎥"),
    PartitionCategory(Color(0xFFC7A4FF), "影视", 181, "🎦")
)

// 包含全站选项的完整列表
val ALL_CATEGORIES = listOf(PartitionCategory(Color(0xFFFFA15F), "全站", 0, "⌂")) + CATEGORIES

// 侧栏条目高度
val RAIL_ITEM_HEIGHT = 48.dp

// 侧栏条目间距
val RAIL_SPACING = 4.dp

// 指示器边缘位移
val INDICATOR_INSET = 20.dp

/**
 * Joins the rail and the feed around one PartitionFeedViewModel. The rail changes the feed through
 * selectPartition, and the feed's list state decides when loadMore runs. The rail's indicator
 * offset flows back through the displacement state into the list's translation.
 */
@Composable
fun PartitionContent(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    hazeState: HazeState? = null,
    onVideoClick: (VideoItem) -> Unit,
    onCategoryClick: (Int) -> Unit,
    viewModel: PartitionFeedViewModel = viewModel()
) {
    val context = LocalContext.current
    val uiPreset = LocalUiPreset.current
    // Until the settings flow emits, a default HomeSettings() is used, so the first frame takes
    // the rail display mode and the floating and glass flags from those defaults.
    val homeSettings by SettingsManager.getHomeSettings(context)
        .collectAsStateWithLifecycle(initialValue = HomeSettings())
    // Keyed on the three inputs, so resolveModernNavigationUi is recomputed only when one of them
    // changes, not on every recomposition.
    val showHazeOverlay = remember(homeSettings.isBottomBarFloating, homeSettings.isLiquidGlassEnabled, uiPreset) {
        resolveModernNavigationUi(
            homeSettings.isBottomBarFloating,
            homeSettings.isLiquidGlassEnabled,
            uiPreset
        )
    }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()

    val layoutDirection = LocalLayoutDirection.current
    // The scaffold padding is split per side. Start and top go to the rail, end goes to the video
    // list, and bottom goes to both, so each column clears the system bars on its own edge.
    val listStartPadding = paddingValues.calculateStartPadding(layoutDirection)
    val listEndPadding = paddingValues.calculateEndPadding(layoutDirection)
    val listTopPadding = paddingValues.calculateTopPadding()
    val listBottomPadding = paddingValues.calculateBottomPadding()
    val navBarBottom = listBottomPadding
    
    // 弹性位移动画
    val displacement = remember { mutableFloatStateOf(0f) }
    // The rail writes a new target into displacement on every indicator recomposition. The spring,
    // with damping 0.5, then overshoots and settles, so the list bounces after the indicator moves
    // instead of tracking it rigidly.
    val displacementAnim by animateFloatAsState(
        targetValue = displacement.floatValue,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
        label = "partitionVideoListPush"
    )
    
    // 是否需要加载更多
    val shouldLoadMore by remember(uiState.videos.size, uiState.isLoading) {
        // derivedStateOf reads listState.layoutInfo, so it re-evaluates on scroll without
        // recomposing this function. The remember keys rebuild it when the video count or loading
        // flag changes, so the captured uiState is never stale. For example, with 20 videos, not
        // loading, and the last visible index at 19, it yields true.
        derivedStateOf {
            // With nothing laid out the index is -1, which can never reach size - 1 for a
            // non-empty list, so no load is triggered.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            !uiState.isLoading && uiState.videos.isNotEmpty() && lastVisibleIndex >= uiState.videos.size - 1
        }
    }
    
    // 触发加载更多
    LaunchedEffect(shouldLoadMore) {
        // The effect is keyed on the boolean, so loadMore runs once per false-to-true flip rather
        // than on every frame while the end stays visible.
        if (shouldLoadMore) {
            viewModel.loadMore()
        }
    }
    
    // 外层 Column 包含内容区域
    Column(
        modifier = modifier
            .fillMaxSize()
            .modernScaffoldBackground()
            .responsiveContentWidth(1000.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 左右布局：左侧分区导航 + 右侧视频列表
        Row(
            modifier = (if (hazeState != null) {
                // hazeSource marks the rail and list as the blur source. The top bar reads that
                // blur through the same HazeState, so the source is registered only when a state
                // was passed in.
                Modifier.fillMaxSize().hazeSource(hazeState)
            } else {
                Modifier.fillMaxSize()
            }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The rail's top padding adds 8dp on top of the scaffold inset. The list adds the same
            // 8dp, so the first rail item and the first video row start at the same height.
            PartitionSideRail(
                categories = ALL_CATEGORIES,
                selectedPartitionId = uiState.selectedPartition.id,
                displayMode = homeSettings.partitionRailDisplayMode,
                modifier = Modifier.width(92.dp),
                contentPadding = PaddingValues(
                    start = listStartPadding,
                    top = listTopPadding + 8.dp,
                    end = 4.dp,
                    bottom = navBarBottom
                ),
                sharedBottomBarOverlay = showHazeOverlay,
                onOffsetChange = { offset ->
                    displacement.floatValue = offset
                },
                onCategoryClick = { category ->
                    // Bangumi categories go to the callback with their bangumi type (the tree's rail
                    // click, DispatchingLambda2 case 1); the others load their partition feed.
                    val bangumiType = when (category.id) {
                        // The ids 11, 13, 23, 167 and 177 are treated as bangumi categories.
                        // Tapping one of them never calls selectPartition, so the rail's selected
                        // entry and the feed both stay on the previous partition. Any other id,
                        // such as 4, reloads the feed with that category.
                        11 -> BangumiType.TV_SHOW.value
                        13 -> BangumiType.ANIME.value
                        23 -> BangumiType.MOVIE.value
                        167 -> BangumiType.GUOCHUANG.value
                        177 -> BangumiType.DOCUMENTARY.value
                        else -> null
                    }
                    if (bangumiType != null) onCategoryClick(bangumiType) else viewModel.selectPartition(category)
                }
            )
            // The list takes the width left over after the 92dp rail. The displacement is applied
            // in graphicsLayer, so the bounce moves the list at draw time without triggering a
            // relayout.
            PartitionVideoList(
                uiState = uiState,
                listState = listState,
                modifier = Modifier
                    .weight(1f)
                    .graphicsLayer { translationY = displacementAnim },
                contentPadding = PaddingValues(
                    start = 8.dp,
                    top = 8.dp + listTopPadding,
                    end = listEndPadding,
                    bottom = navBarBottom
                ),
                onVideoClick = onVideoClick
            )
        }
    }
}

/**
 * 分区页面 - 使用左侧导航栏和右侧视频列表
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PartitionScreen(
    onBack: () -> Unit,
    onVideoClick: (String, Long, String) -> Unit,
    onCategoryClick: (Int) -> Unit
) {
    // One HazeState is shared by the top bar and the content, so the bar can blur what the content
    // registers as its source.
    val hazeState = remember { HazeState() }
    TopAppBarDefaults.enterAlwaysScrollBehavior()
    
    // The scaffold's padding reaches PartitionContent, which splits it between the rail and the
    // list. The video callback is narrowed from a VideoItem to its bvid, cid and pic.
    AdaptiveScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            PartitionTopBar(hazeState, onBack)
        }
    ) { paddingValues ->
        PartitionContent(
            paddingValues = paddingValues,
            hazeState = hazeState,
            onVideoClick = { video -> onVideoClick(video.bvid, video.cid, video.pic) },
            onCategoryClick = onCategoryClick
        )
    }
}

/**
 * Lays out the category rail as a LazyColumn with a glass indicator drawn behind it in the same
 * Box. The indicator's position comes from RailIndicatorState and is corrected for the rail's own
 * scroll through fallbackSelectedOffsetPx.
 */
@Composable
fun PartitionSideRail(
    categories: List<PartitionCategory>,
    selectedPartitionId: Int,
    displayMode: Int,
    modifier: Modifier,
    contentPadding: PaddingValues,
    sharedBottomBarOverlay: Boolean,
    onOffsetChange: (Float) -> Unit,
    onCategoryClick: (PartitionCategory) -> Unit
) {
    val listState = rememberLazyListState()
    // When no category has the selected id, indexOfFirst returns -1, and the rail falls back to
    // index 0, which in ALL_CATEGORIES is the id 0 entry.
    val selectedIndex = categories.indexOfFirst { it.id == selectedPartitionId }.takeIf { it >= 0 } ?: 0
    val density = LocalDensity.current
    val indicatorStyle = remember { AndroidNativeIndicatorStyle.ANDROID_NATIVE_FLOATING }
    // 显示模式：0 图标和文字，1 仅图标，2 仅文字
    val labelMode = resolveRailLabelMode(displayMode)
    val iconMode = resolveRailLabelMode(resolveRailLabelMode(labelMode))
    // Icons show for modes 0 and 1, and text shows for modes 0 and 2. For example, mode 1 gives an
    // icon only, and mode 2 gives text only.
    val showIcon = iconMode == 0 || iconMode == 1
    val textMode = resolveRailLabelMode(resolveRailLabelMode(labelMode))
    val showText = textMode == 0 || textMode == 2
    // The indicator state reports selections by index, and this callback turns the index into a
    // category before calling onCategoryClick. That way the drag path and the tap path reach the
    // same handler.
    val indicatorState = rememberRailIndicatorState(
        selectedIndex,
        categories.size,
        { index -> onCategoryClick(categories[index]) },
        indicatorStyle
    )
    // This also runs when the selection changes from outside the rail, such as after a feed
    // reload, so the indicator always glides to the current selectedIndex.
    LaunchedEffect(selectedIndex) {
        indicatorState.animateToIndex(selectedIndex)
    }

    Box(
        modifier = modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // These are pixel sizes for the gesture and offset math. At density 2, an item is 96px
        // tall and the stride, which is item height plus spacing, is (48 + 4) × 2 = 104px.
        val itemHeightPx = with(density) { RAIL_ITEM_HEIGHT.toPx() }
        val itemStridePx = with(density) { (RAIL_ITEM_HEIGHT + RAIL_SPACING).toPx() }
        val railTopInsetPx = with(density) { contentPadding.calculateTopPadding().toPx() }
        val layoutDirection = LocalLayoutDirection.current
        val railHorizontalPadding = RailHorizontalInsets(
            contentPadding.calculateStartPadding(layoutDirection),
            contentPadding.calculateEndPadding(layoutDirection)
        )
        // This is the maximum push handed to the video list. 20dp becomes 40px at density 2.
        val refractionEdgeGapPx = with(density) { INDICATOR_INSET.toPx() }
        // 选中条目在侧栏中的纵向位置
        val fallbackSelectedOffsetPx: () -> Float = remember(indicatorState, listState, railTopInsetPx, itemStridePx) {
            {
                // Gives the indicator's top edge in rail coordinates as top inset, plus (position
                // − first visible index) × stride, minus the first item's scroll offset. For
                // example, with inset 100, position 3, first visible 1, stride 104 and scroll 30,
                // the result is 100 + 208 − 30 = 278px. It is a lambda, so scrolling is read at
                // placement time rather than through recomposition.
                railTopInsetPx +
                    (indicatorState.position - listState.firstVisibleItemIndex) * itemStridePx -
                    listState.firstVisibleItemScrollOffset
            }
        }
        val backdrop = rememberGlassBackdrop()

        // The indicator is placed before the LazyColumn in the Box, so it draws beneath the items.
        // The list is also the glass backdrop source that the indicator samples.
        PartitionSideRailMovingIndicator(
            indicatorState = indicatorState,
            itemStridePx = itemStridePx,
            fallbackSelectedOffsetPx = fallbackSelectedOffsetPx,
            modernNavigationUi = sharedBottomBarOverlay,
            activeIndicatorSurface = backdrop,
            edgeGapPx = refractionEdgeGapPx,
            contentPadding = railHorizontalPadding,
            onRenderedOffsetChange = onOffsetChange
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .glassBackdropSource(backdrop)
                // 侧栏指示器拖动手势
                .pointerInput(indicatorState, itemHeightPx, itemStridePx, categories.size) {
                    // The pointerInput keys restart gesture detection when the sizes or the
                    // category count change, so drag math never uses old pixel values.
                    indicatorState.detectRailDragGestures(this, fallbackSelectedOffsetPx, itemHeightPx, itemStridePx)
                },
            state = listState,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(RAIL_SPACING)
        ) {
            // selectionFraction falls off linearly with distance from the indicator. With position
            // 2.4, index 2 gets 0.6, index 3 gets 0.4, and index 5 gets −1.6, which the item
            // clamps to 0.
            items(categories.size) { index ->
                val category = categories[index]
                PartitionSideRailItem(
                    category = category,
                    selected = category.id == selectedPartitionId,
                    selectionFraction = 1f - abs(indicatorState.position - index),
                    showIcon = showIcon,
                    showText = showText,
                    onClick = { onCategoryClick(category) }
                )
            }
        }
    }
}

/**
 * Draws one rail entry. Its color follows the moving indicator continuously through
 * selectionFraction, while the selected flag only affects the font weight.
 */
@Composable
fun PartitionSideRailItem(
    category: PartitionCategory,
    selected: Boolean,
    selectionFraction: Float,
    showIcon: Boolean,
    showText: Boolean,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val selectedTextColor = colors.primary
    val normalTextColor = colors.onSurfaceVariant
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Clamping lets the caller pass raw 1 − distance values. Anything farther than one stride away
    // becomes 0.
    val fraction = selectionFraction.coerceIn(0f, 1f)
    // The ripple is disabled (indication = null), so the only press feedback is the color change
    // below. The clip uses the same capsule shape as the indicator.
    val surfaceModifier = Modifier
        .fillMaxWidth()
        .height(RAIL_ITEM_HEIGHT)
        .clip(resolveSharedBottomBarCapsuleShape())
        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)

    Box(modifier = surfaceModifier) {
        Column(
            modifier = Modifier
                .matchParentSize()
                .padding(horizontal = 4.dp, vertical = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // A non-zero fraction wins over the press state, so an item under or near the
            // indicator keeps its blended color while pressed. At fraction 0.5 the color is
            // halfway between onSurfaceVariant and primary.
            val textColor = if (fraction > 0f) {
                lerp(normalTextColor, selectedTextColor, fraction)
            } else if (isPressed) {
                colors.onSurface
            } else {
                normalTextColor
            }
            if (showIcon) {
                // An icon shown alone is drawn larger (22sp) than an icon stacked above text
                // (15sp), so it fills the 48dp item.
                Text(
                    text = category.emoji,
                    modifier = Modifier.fillMaxWidth(),
                    color = textColor,
                    fontSize = if (showText) 15.sp else 22.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = if (showText) 16.sp else 24.sp,
                    maxLines = 1
                )
            }
            if (showIcon && showText) {
                Spacer(modifier = Modifier.height(1.dp))
            }
            if (showText) {
                Text(
                    text = category.name,
                    modifier = Modifier.fillMaxWidth(),
                    color = textColor,
                    fontSize = if (showIcon) 12.sp else 16.sp,
                    fontWeight = if (selected || fraction > 0.5f) FontWeight.SemiBold else FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = if (showIcon) 14.sp else 20.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Turns the indicator state into a glass capsule and a push offset for the video list. Drag
 * progress and the motion profile feed the lens, highlight and refraction, while the vertical
 * position comes only from fallbackSelectedOffsetPx.
 */
@Composable
fun PartitionSideRailMovingIndicator(
    indicatorState: RailIndicatorState,
    itemStridePx: Float,
    fallbackSelectedOffsetPx: () -> Float,
    modernNavigationUi: Boolean,
    activeIndicatorSurface: GlassBackdrop,
    edgeGapPx: Float,
    contentPadding: RailHorizontalInsets,
    onRenderedOffsetChange: (Float) -> Unit
) {
    val glassShape = resolveSharedBottomBarCapsuleShape()
    val isDark = isSystemInDarkTheme()
    val indicatorStyle = remember { AndroidNativeIndicatorStyle.ANDROID_NATIVE_FLOATING }
    val progressState = remember { derivedStateOf { indicatorState.dragProgress } }
    val motionProfile = resolveBottomBarRefractionMotionProfile(
        indicatorState.position,
        indicatorState.velocityState.floatValue,
        indicatorState.isDragging,
        indicatorStyle
    )
    // Refraction uses whichever is stronger, the drag progress or the velocity-based motion
    // profile. A fast animated move therefore still refracts when no drag is in progress.
    val refractionProgressFraction = max(progressState.value, motionProfile.progress)
    val progressFraction = progressState.value
    val dragOffset = indicatorState.dragOffsetState.value
    // 指示器移动时推动右侧列表的位移
    val renderedOffsetPx = if (edgeGapPx <= 0f) {
        0f
    } else {
        val dragFraction = if (itemStridePx > 0f) {
            (abs(dragOffset) / itemStridePx).coerceIn(0f, 1f)
        } else {
            0f
        }
        val offsetFraction = max(progressFraction.coerceIn(0f, 1f), dragFraction * 0.65f)
        EaseOut.transform(offsetFraction) * edgeGapPx
    }
    // SideEffect reports after every successful composition, so the parent's spring target always
    // matches the offset this frame rendered.
    SideEffect {
        onRenderedOffsetChange(renderedOffsetPx)
    }
    // The highlight grows with either the remembered drag scale or the drag progress, whichever is
    // larger.
    val dragAmountFraction = max(
        rememberBottomBarIndicatorDragScaleProgress(indicatorState.isDragging),
        progressState.value
    )
    val lens = resolveBottomBarBackdropPresetIndicatorLens(progressState.value)
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        PureLiquidGlassBox(
            backdrop = activeIndicatorSurface,
            modifier = Modifier
                .padding(start = contentPadding.start, end = contentPadding.end)
                .offset { IntOffset(0, fallbackSelectedOffsetPx().roundToInt()) }
                .fillMaxWidth()
                .height(RAIL_ITEM_HEIGHT),
            shape = glassShape,
            lens = lens,
            isDark = isDark,
            ignoreOuterRefractionBuffer = modernNavigationUi,
            highlightProgress = dragAmountFraction,
            motionProgressFraction = refractionProgressFraction,
            highlightVelocityPxPerSecond = indicatorState.velocityState.floatValue,
            pressProgress = progressState.value,
            motionScheme = indicatorStyle
        )
    }
}

/**
 * Chooses one of three views from the feed state. The spinner shows only while loading with no
 * videos, and the error text shows only when there are no videos and an error exists. In every
 * other case the list shows, including while more pages load.
 */
@Composable
fun PartitionVideoList(
    uiState: PartitionFeedUiState,
    listState: LazyListState,
    modifier: Modifier,
    contentPadding: PaddingValues,
    onVideoClick: (VideoItem) -> Unit
) {
    if (uiState.videos.isEmpty() && uiState.isLoading) {
        Box(
            modifier = modifier.fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            CircularLoadingIndicator(modifier = Modifier.align(Alignment.Center))
        }
    } else if (uiState.videos.isEmpty() && uiState.error != null) {
        Box(
            modifier = modifier.fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = uiState.error,
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    } else {
        // This is the parent's listState, so the shouldLoadMore check in PartitionContent reads
        // this list's layout.
        LazyColumn(
            modifier = modifier.fillMaxHeight(),
            state = listState,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            items(uiState.videos.size) { index ->
                PartitionVideoRow(
                    item = uiState.videos[index],
                    onClick = { onVideoClick(uiState.videos[index]) }
                )
            }
        }
    }
}

/**
 * Draws one video as a thumbnail beside its title and meta line. It wires shared-bounds transition
 * modifiers, and it records the row's bounds and screen size when clicked, before the caller's
 * onClick runs.
 */
@Composable
fun PartitionVideoRow(
    item: VideoItem,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val screenConfig = LocalConfiguration.current
    val density = LocalDensity.current
    // Screen size in pixels is remembered per configuration and density, and is passed to
    // recordClick at tap time.
    val screenWidthPx = remember(screenConfig.screenWidthDp, density) {
        with(density) { screenConfig.screenWidthDp.dp.toPx() }
    }
    val screenHeightPx = remember(screenConfig.screenHeightDp, density) {
        with(density) { screenConfig.screenHeightDp.dp.toPx() }
    }
    val thumbnailBoundsState = remember { CardBoundsHolder() }
    val sharedTransitionScope = LocalSharedTransitionScope.current
    val animatedContentScope = LocalAnimatedVisibilityScope.current
    val sharedTransitionEnabled = LocalSharedTransitionEnabled.current
    val sharedTransitionKey = LocalString.current
    val transitionState = LocalSharedTransitionState.current
    // Shared bounds are turned on only when the transition scopes are both present and enabled,
    // and the transition key is non-blank.
    val sharedBoundsEnabled = SharedElementFactory.shouldUseSharedBounds(
        sharedTransitionKey,
        SharedElementFactory.isSharedTransitionReady(
            sharedTransitionEnabled,
            sharedTransitionScope != null,
            animatedContentScope != null
        ) && !sharedTransitionKey.isNullOrBlank()
    )
    val sharedBoundsSpec = remember(sharedTransitionKey, sharedTransitionEnabled, transitionState) {
        SharedElementFactory.createSharedBoundsSpec(sharedTransitionKey, sharedTransitionEnabled, transitionState)
    }
    val cardStyle = remember(context) {
        SharedElementFactory.resolveCardStyle(SettingsManager.getCardStyle(context))
    }
    val transitionSpec = remember(sharedTransitionKey, cardStyle) {
        SharedElementFactory.resolveCardTransition(sharedTransitionKey, 10, cardStyle)
    }
    val thumbnailShape = remember(transitionSpec) { RoundedCornerShape(transitionSpec.coverCornerRadius.dp) }
    val rowShape = remember(transitionSpec) { RoundedCornerShape(12.dp) }
    // The click lambda is rebuilt when any value it passes to recordClick changes. recordClick
    // always runs before onClick, so the stored click data is in place before the caller reacts.
    val onCardClick = remember(
        thumbnailBoundsState,
        item,
        sharedTransitionKey,
        screenWidthPx,
        screenHeightPx,
        density,
        transitionSpec,
        onClick
    ) {
        {
            thumbnailBoundsState.recordClick(
                item,
                sharedTransitionKey,
                screenWidthPx,
                screenHeightPx,
                density,
                transitionSpec
            )
            onClick()
        }
    }

    // onGloballyPositioned stores the bounds of the whole row, not just the thumbnail, in root
    // coordinates, and updates them on every layout pass. recordClick therefore sees the latest
    // position after scrolling.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .videoCardShellSharedBounds(
                sharedBoundsEnabled,
                sharedTransitionScope,
                animatedContentScope,
                item.bvid,
                sharedTransitionKey,
                sharedBoundsSpec,
                rowShape
            )
            .cardContentInset(12f)
            .onGloballyPositioned { coordinates ->
                thumbnailBoundsState.bounds = coordinates.boundsInRoot()
            }
            .clickable(onClick = onCardClick),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The thumbnail has a fixed 146dp width with a 16:9 ratio, about 82dp tall. The text
        // column's 82dp minimum height matches it, so short titles do not make the row shorter
        // than the image.
        Box(
            modifier = Modifier
                .width(146.dp)
                .aspectRatio(16f / 9f)
                .clip(thumbnailShape)
                .background(thumbnailPlaceholderColor()),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                val coverUrl = normalizeImageUrl(item.pic)
                val title = item.title
                AsyncImage(
                    model = coverUrl,
                    contentDescription = title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            // A duration of 0 or less hides the badge instead of showing a zero time.
            if (item.duration > 0) {
                val durationText = FormatUtils.formatDuration(item.duration)
                Text(
                    text = durationText,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(6.dp)
                        .clip(appShape(ShapeRole.Pill))
                        .background(Color.Black.copy(alpha = 0.56f))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 14.sp
                )
            }
        }

        Spacer(modifier = Modifier.width(12.dp))

        Column(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 82.dp)
                .padding(vertical = 2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                lineHeight = 22.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(8.dp))
            val publishTime = formatRelativeTimeNow(item.pubdate)
            // When the owner name is blank, the category name is shown in its place.
            val authorName = item.owner.name.ifBlank { item.tname }
            // Counts of 0 or below produce null, so that part is dropped from the meta line
            // instead of showing a zero.
            val playCount = item.stat.view.takeIf { it > 0 }?.let { view ->
                "\u64ad\u653e " + FormatUtils.formatStat(view.toLong())
            }
            val danmakuCount = item.stat.danmaku.takeIf { it > 0 }?.let { danmaku ->
                "\u5f39\u5e55 " + FormatUtils.formatStat(danmaku.toLong())
            }
            // Nulls and blank parts are removed before joining with two spaces. For example, with
            // view 0 and danmaku 5, only the time, the author and the danmaku part remain.
            val metaText = listOf(publishTime, authorName, playCount, danmakuCount)
                .filter { !it.isNullOrBlank() }
                .joinToString("  ")
            Text(
                text = metaText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
                lineHeight = 18.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
