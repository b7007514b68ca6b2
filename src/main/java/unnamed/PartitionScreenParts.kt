package unnamed

import android.content.Context
import androidx.compose.animation.BoundsTransform
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitVerticalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.components.BottomBarIndicatorLens
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/** The pieces the partition page (PartitionScreenKt) calls, written from it. */

/** A partition with its colour as Compose gives it (the class keeps the packed colour). */
fun PartitionCategory(color: Color, name: String, id: Int, emoji: String) = PartitionCategory(color.value.toLong(), name, id, emoji)

/** The state with the fields given replaced (the Kotlin form of the class's masked copy). */
fun PartitionFeedUiState.copy(
    selectedPartition: PartitionCategory = this.selectedPartition,
    videos: List<VideoItem> = this.videos,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error
): PartitionFeedUiState = PartitionFeedUiState(selectedPartition, videos, isLoading, error)

/** The home settings the partition page reads: the bottom bar's style and the side rail's label mode. */
data class HomeSettings(
    val isBottomBarFloating: Boolean = true,
    val isLiquidGlassEnabled: Boolean = false,
    val partitionRailDisplayMode: Int = 0,
    /** The feed's card layout (`display_mode`): 1 one wide card a row, else the grid. */
    val displayMode: Int = 0,
    /** Card motion (`card_animation_enabled`); off, the grids move as on a reduced-motion device. */
    val motionEnabled: Boolean = true
)

fun SettingsManager.getHomeSettings(context: Context): Flow<HomeSettings> = getSettingsDataStore(context).data.map {
    HomeSettings(
        it[SettingsKeys.BOTTOM_BAR_FLOATING] ?: true,
        it[SettingsKeys.BOTTOM_BAR_LIQUID_GLASS_ENABLED] ?: false,
        it[SettingsKeys.PARTITION_RAIL_DISPLAY_MODE] ?: 0,
        it[SettingsKeys.DISPLAY_MODE] ?: 0,
        it[SettingsKeys.CARD_ANIMATION_ENABLED] ?: true
    )
}

/** Whether the page sits under the floating glass bar (floating, with liquid glass or the iOS look). */
fun resolveModernNavigationUi(isBottomBarFloating: Boolean, isLiquidGlassEnabled: Boolean, preset: UiPreset): Boolean =
    isBottomBarFloating && (isLiquidGlassEnabled || preset == UiPreset.IOS)

/** The rail's label mode: 0 icon and name, 1 icon only, 2 name only; anything else shows both. */
fun resolveRailLabelMode(mode: Int): Int = if (mode in 0..2) mode else 0

/** How the rail's indicator springs to a partition (the drag spec's spring of the floating style). */
enum class AndroidNativeIndicatorStyle(val dampingRatio: Float, val stiffness: Float) {
    ANDROID_NATIVE_FLOATING(0.82f, 500f)
}

/**
 * The side rail's moving indicator: its [position] in items (fractional while it moves), its speed,
 * and a drag of the indicator itself, which on release picks the partition it rests on.
 */
class RailIndicatorState(
    initialIndex: Int,
    private val itemCount: Int,
    private val onIndexSelected: () -> (Int) -> Unit,
    private val style: AndroidNativeIndicatorStyle
) {
    private val positionState = mutableFloatStateOf(initialIndex.toFloat())
    private var settledIndex = initialIndex
    val position: Float get() = positionState.floatValue
    val velocityState = mutableFloatStateOf(0f)
    val dragOffsetState = mutableFloatStateOf(0f)
    var isDragging by mutableStateOf(false)
        private set
    val dragProgress: Float get() = if (isDragging) 1f else 0f

    suspend fun animateToIndex(index: Int) {
        settledIndex = index
        if (isDragging) return
        animate(position, index.toFloat(), velocityState.floatValue, spring(style.dampingRatio, style.stiffness)) { value, velocity ->
            positionState.floatValue = value
            velocityState.floatValue = velocity
        }
        velocityState.floatValue = 0f
    }

    /** A vertical drag that starts on the indicator ([selectedOffsetPx] is its top) moves it item by item. */
    suspend fun detectRailDragGestures(scope: PointerInputScope, selectedOffsetPx: () -> Float, itemHeightPx: Float, itemStridePx: Float) =
        scope.awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            val top = selectedOffsetPx()
            if (itemStridePx <= 0f || down.position.y !in top..(top + itemHeightPx)) return@awaitEachGesture
            val start = position
            val slop = awaitVerticalTouchSlopOrCancellation(down.id) { change, _ -> change.consume() } ?: return@awaitEachGesture
            var offset = slop.position.y - down.position.y
            fun moveBy(dragged: Float) {
                dragOffsetState.floatValue = dragged
                positionState.floatValue = (start + dragged / itemStridePx).coerceIn(0f, (itemCount - 1).coerceAtLeast(0).toFloat())
            }
            isDragging = true
            moveBy(offset)
            verticalDrag(slop.id) { change ->
                offset += change.positionChange().y
                change.consume()
                moveBy(offset)
            }
            isDragging = false
            dragOffsetState.floatValue = 0f
            val target = position.roundToInt()
            if (target == settledIndex) positionState.floatValue = target.toFloat() else onIndexSelected()(target)
        }
}

@Composable
fun rememberRailIndicatorState(selectedIndex: Int, itemCount: Int, onIndexSelected: (Int) -> Unit, style: AndroidNativeIndicatorStyle): RailIndicatorState {
    val onSelected by rememberUpdatedState(onIndexSelected)
    return remember(itemCount, style) { RailIndicatorState(selectedIndex, itemCount, { onSelected }, style) }
}

/** The rail's start and end insets, which the indicator keeps to. */
data class RailHorizontalInsets(val start: Dp, val end: Dp)

/** The content the glass indicator lies over; it keeps the size of its source. */
class GlassBackdrop {
    var sourceSize by mutableStateOf(IntSize.Zero)
}

@Composable
fun rememberGlassBackdrop(): GlassBackdrop = remember { GlassBackdrop() }

fun Modifier.glassBackdropSource(backdrop: GlassBackdrop): Modifier = onSizeChanged { backdrop.sourceSize = it }

/**
 * The glass capsule: a tint of the primary colour with a light rim, scaled by the lens and brighter
 * while pressed or moving. The refraction of the backdrop is not drawn.
 */
@Composable
fun PureLiquidGlassBox(
    backdrop: GlassBackdrop,
    modifier: Modifier,
    shape: Shape,
    lens: BottomBarIndicatorLens,
    isDark: Boolean,
    ignoreOuterRefractionBuffer: Boolean,
    highlightProgress: Float,
    motionProgressFraction: Float,
    highlightVelocityPxPerSecond: Float,
    pressProgress: Float,
    motionScheme: AndroidNativeIndicatorStyle
) {
    val primary = MaterialTheme.colorScheme.primary
    val tint = primary.copy(alpha = (if (isDark) 0.22f else 0.14f) + 0.1f * maxOf(pressProgress, motionProgressFraction).coerceIn(0f, 1f))
    val rim = Color.White.copy(alpha = (if (isDark) 0.18f else 0.5f) * (0.5f + 0.5f * highlightProgress.coerceIn(0f, 1f)))
    Box(modifier.scale(lens.scale).clip(shape).background(tint).border(1.dp, rim, shape))
}

fun Modifier.modernScaffoldBackground(): Modifier = this

fun Modifier.responsiveContentWidth(maxWidth: Dp): Modifier = widthIn(max = maxWidth)

/** The room a card keeps from the list's end edge. */
fun Modifier.cardContentInset(inset: Float): Modifier = padding(end = inset.dp)

@Composable
fun thumbnailPlaceholderColor(): Color = MaterialTheme.colorScheme.surfaceVariant

/** The partition page's top bar: its title and the back button. */
@Composable
fun PartitionTopBar(hazeState: HazeState, onBack: () -> Unit) {
    AdaptiveTopAppBar(
        "分区",
        navigationIcon = { IconButton(onClick = onBack) { Icon(AppIcons.rememberAppBackIcon(currentComposer), "返回") } }
    )
}

/** Whether shared-element transitions run (the host sets it where it has a transition scope). */
val LocalSharedTransitionEnabled = compositionLocalOf { false }

/** The transition under way, for the bounds a shared card animates with; null when none runs. */
val LocalSharedTransitionState = compositionLocalOf<Any?> { null }

/** The card style of the settings as the shared transition reads it, and its cover corner radius. */
data class CardTransitionSpec(val coverCornerRadius: Float)

@OptIn(ExperimentalSharedTransitionApi::class)
object SharedElementFactory {
    fun isSharedTransitionReady(enabled: Boolean, hasTransitionScope: Boolean, hasAnimatedScope: Boolean): Boolean =
        enabled && hasTransitionScope && hasAnimatedScope

    fun shouldUseSharedBounds(key: String?, ready: Boolean): Boolean = ready && !key.isNullOrBlank()

    fun createSharedBoundsSpec(key: String?, enabled: Boolean, transitionState: Any?): BoundsTransform =
        BoundsTransform { _, _ -> spring(dampingRatio = 0.9f, stiffness = if (enabled && !key.isNullOrBlank()) 380f else 1500f) }

    /** The stored card style: 0 the rounded cover, 1 the square one. */
    fun resolveCardStyle(style: Int): Int = if (style == 1) 1 else 0

    fun resolveCardTransition(key: String?, cornerRadius: Int, cardStyle: Int): CardTransitionSpec =
        CardTransitionSpec(if (cardStyle == 1) 0f else cornerRadius.toFloat())
}

/** The card style stored beside the settings (0 when none is stored). */
fun SettingsManager.getCardStyle(context: Context): Int =
    context.getSharedPreferences("card_settings", Context.MODE_PRIVATE).getInt("card_style", 0)

/** A card's bounds in the window and, on a touch, where its video page's transition starts from. */
class CardBoundsHolder {
    var bounds: Rect? = null
    var lastClick: Pair<String, Rect>? = null
        private set

    fun recordClick(item: VideoItem, key: String?, screenWidthPx: Float, screenHeightPx: Float, density: Density, spec: CardTransitionSpec) {
        val shown = bounds ?: return
        if (key.isNullOrBlank()) return
        lastClick = item.bvid to shown.intersect(Rect(0f, 0f, screenWidthPx, screenHeightPx))
    }
}

/** The card row as a shared bounds of its video's transition, where one runs. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun Modifier.videoCardShellSharedBounds(
    enabled: Boolean,
    transitionScope: SharedTransitionScope?,
    animatedScope: AnimatedVisibilityScope?,
    bvid: String,
    key: String?,
    boundsTransform: BoundsTransform,
    shape: Shape
): Modifier {
    if (!enabled || transitionScope == null || animatedScope == null) return this
    return with(transitionScope) {
        this@videoCardShellSharedBounds.sharedBounds(
            rememberSharedContentState("$key/$bvid"),
            animatedScope,
            boundsTransform = boundsTransform,
            clipInOverlayDuringTransition = OverlayClip(shape)
        )
    }
}

/** [seconds] (a publish time) from now: just now, minutes, hours, yesterday, days, else the date. */
fun formatRelativeTimeNow(seconds: Long): String {
    if (seconds <= 0) return ""
    val minutes = (System.currentTimeMillis() / 1000 - seconds).coerceAtLeast(0) / 60
    val days = minutes / 60 / 24
    return when {
        minutes < 1 -> "刚刚"
        minutes < 60 -> "${minutes}分钟前"
        minutes < 60 * 24 -> "${minutes / 60}小时前"
        days == 1L -> "昨天"
        days < 7 -> "${days}天前"
        else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(seconds * 1000))
    }
}
