/*
 * Draws a horizontal segmented selector in one of two styles. The first is a Material underline
 * row, used when the MD3 preset is active and liquid glass is neither forced nor enabled in
 * settings. The second is a capsule with a sliding pill behind the labels. liquidSegmentedControl
 * reads app settings, picks the style, and on the pill path clamps the index, resolves colors and
 * places the indicator. It places it from the drag controller's position or from an external
 * progress lambda that overrides that position. Both paths report the fractional indicator
 * position through onIndicatorPositionChange after each composition. Pure helpers clamp that
 * position, combine highlight fractions and ease drag offsets.
 */
package unnamed

import androidx.compose.animation.core.EaseOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.feature.home.components.rememberBottomBarClickPulseTransform
import com.android.purebilibili.feature.home.components.resolveAndroidNativeBottomBarTuning
import com.android.purebilibili.feature.home.components.resolveAndroidNativeExportTintColor
import com.android.purebilibili.feature.home.components.resolveAndroidNativeFloatingBottomBarContainerColor
import com.android.purebilibili.feature.home.components.resolveBottomBarItemMotionVisual
import com.android.purebilibili.feature.home.components.resolveSharedBottomBarCapsuleShape
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sign

/**
 * Uses the preview index when it is non-null, else the selected one, clamped to 0..itemCount-1.
 * For example, preview 3.4 with 3 items gives 2.0, and no preview with selected -0.5 gives 0.0.
 */
internal fun clampIndicatorPosition(
    selectedIndex: Float,
    previewIndex: Float?,
    itemCount: Int
): Float {
    // With no items the upper bound would be -1, and coerceIn throws when the minimum exceeds the
    // maximum, so return 0.
    if (itemCount <= 0) return 0f
    val candidate = previewIndex ?: selectedIndex
    return candidate.coerceIn(0f, (itemCount - 1).toFloat())
}

/**
 * Takes the strongest of press, drag and a 0.6 floor when pinned, kept within 0..1. Press 0.2,
 * drag 0.4 and pinned give 0.6; press 1.3 gives 1.
 */
internal fun resolveIndicatorHighlight(pressFraction: Float, dragFraction: Float, pinned: Boolean): Float {
    return max(pressFraction, max(dragFraction, if (pinned) 0.6f else 0f)).coerceIn(0f, 1f)
}

/**
 * The result never exceeds maxOffset in size and keeps the drag's sign. Raw 150 over range 100
 * with max 10 clamps progress to 1 and returns 10; raw -50 returns -10 times EaseOut at 0.5.
 */
internal fun easedDragOffset(rawOffset: Float, dragRange: Float, maxOffset: Float): Float {
    // A zero range would divide by zero, and a negative one would flip the direction.
    if (dragRange <= 0f) return 0f
    val progress = (rawOffset / dragRange).coerceIn(-1f, 1f)
    val transformed = maxOffset * sign(progress)
    return transformed * EaseOut.transform(abs(progress))
}

/**
 * Pill-style control whose indicator can be driven by the drag controller or by an external
 * selectionProgress.
 */
@Composable
fun liquidSegmentedControl(
    items: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    itemWidth: Dp? = null,
    height: Dp = 58.dp,
    indicatorWidth: Dp = 56.dp,
    textSize: TextUnit = 14.sp,
    horizontalPadding: Dp = 3.dp,
    verticalPadding: Dp = 3.dp,
    allowCupertinoMaterial: Boolean = true,
    visible: Boolean = true,
    pressed: Boolean = false,
    forceLiquidGlass: Boolean = false,
    backdrop: BottomBarBackdrop? = null,
    animateIndicator: Boolean = true,
    containerColor: Color? = null,
    indicatorColor: Color? = null,
    labelColor: Color? = null,
    tintColor: Color? = null,
    selectionProgress: (() -> Float)? = null,
    onIndicatorPositionChange: ((Float) -> Unit)? = null
) {
    // Must return before clamping below, because coerceIn(0, -1) would throw on an empty list.
    if (items.isEmpty()) return

    val context = LocalContext.current
    val appUiPreset = LocalUiPreset.current
    // Until the settings flow emits, the AppSettings() defaults decide the style, so the first
    // frame may differ from later ones.
    val settingsState = AppSettingsRepository.settingsFlow(context).collectAsState(initial = AppSettings())

    val forceLiquidStyle = forceLiquidGlass || settingsState.value.liquidGlassMaterialEnabled
    val androidNativeStyle = if (appUiPreset == UiPreset.MD3 && !forceLiquidStyle) {
        AndroidNativeStyle.ANDROID_NATIVE_UNDERLINE
    } else {
        AndroidNativeStyle.LIQUID_PILL
    }
    if (androidNativeStyle == AndroidNativeStyle.ANDROID_NATIVE_UNDERLINE) {
        // Arguments pass by position and labelColor becomes textColor. The paddings,
        // indicatorWidth, tint and container colors, backdrop and visibility flags play no part in
        // this style.
        androidNativeUnderlinedSegmentedControl(
            items,
            selectedIndex,
            onSelect,
            modifier,
            enabled,
            itemWidth,
            height,
            textSize,
            indicatorColor,
            labelColor,
            selectionProgress,
            onIndicatorPositionChange
        )
        return
    }

    val isCupertinoMode = settingsState.value.isCupertinoMode
    // When allowCupertinoMaterial is false, the Cupertino look stays off whatever the settings
    // say.
    val isCupertinoMaterial = if (!allowCupertinoMaterial) {
        false
    } else {
        isCupertinoBottomBarMaterial(isCupertinoMode, forceLiquidStyle, appUiPreset)
    }

    val surfaceStyle = rememberBottomBarSurfaceStyle()
    val density = LocalDensity.current
    val itemCount = items.size
    // Clamping lets an out-of-range selectedIndex still draw at the nearest end instead of off the
    // track.
    val clampedSelectedIndex = selectedIndex.coerceIn(0, itemCount - 1)

    // Created once without keys, so the indicator state outlives recompositions and parameter
    // changes.
    val indicatorState = remember { createBottomBarIndicatorState(BottomBarIndicatorMode.ANDROID_NATIVE_FLOATING) }
    // Incremented on every tap to drive the click pulse animation
    val clickPulseCounter = remember { mutableIntStateOf(0) }
    val clickPulseTransform = rememberBottomBarClickPulseTransform(clickPulseCounter.intValue)
    val hasExternalProgress = selectionProgress != null

    // The selection callback handed to the controller drops indices when the control is disabled
    // or the index lies outside the item list.
    val dragController = rememberSegmentedDragController(
        clampedSelectedIndex,
        itemCount,
        { index: Int ->
            if (enabled && index in items.indices) {
                onSelect(index)
            }
        },
        indicatorState,
        hasExternalProgress
    )

    val capsuleShape = resolveSharedBottomBarCapsuleShape()
    rememberControllerShape(ControllerShapeKind.Pill)
    // Half of indicatorWidth gives fully rounded ends; the 56dp default gives 28dp, even though
    // the pill's width is slotWidth.
    val indicatorCornerRadius = indicatorWidth / 2f
    val isDarkTheme = isSystemInDarkTheme()
    val surfaceColor = currentBottomBarSurfaceColor()
    val tuning = resolveAndroidNativeBottomBarTuning(isCupertinoMaterial, isDarkTheme)
    // An explicit containerColor wins. Otherwise the color comes from the surface color, the theme
    // tuning, the Cupertino flag, the surface style and the blur setting.
    val resolvedContainerColor = containerColor
        ?: resolveAndroidNativeFloatingBottomBarContainerColor(
            surfaceColor,
            tuning,
            isCupertinoMaterial,
            isCupertinoMaterial,
            surfaceStyle,
            settingsState.value.bottomBarBlurEnabled
        )

    val primaryColor = MaterialTheme.colorScheme.primary
    val activeColor = indicatorColor ?: primaryColor
    // With no labelColor, unselected labels use onSurface, dimmed to 42% alpha when disabled.
    val inactiveColor = if (labelColor == null) {
        val onSurface = MaterialTheme.colorScheme.onSurface
        if (!enabled) onSurface.copy(alpha = 0.42f) else onSurface
    } else {
        labelColor
    }
    val exportTintColor = resolveAndroidNativeExportTintColor(primaryColor, isDarkTheme)
    val highlightColor = if (isDarkTheme) Color.White.copy(alpha = 0.96f) else Color.White

    // Keyed on the clamped index, so each selection change starts a new animation and the one
    // still running is cancelled.
    LaunchedEffect(clampedSelectedIndex) {
        dragController.animateTo(clampedSelectedIndex)
    }

    // A fixed item width sizes the capsule as padding on both sides plus one width per item. With
    // 3dp, 80dp and 3 items that is 246dp.
    val containerWidthModifier = if (itemWidth != null) {
        Modifier.width(horizontalPadding * 2f + itemWidth * itemCount)
    } else {
        Modifier.fillMaxWidth()
    }

    BoxWithConstraints(
        modifier = modifier
            .then(containerWidthModifier)
            .height(height)
    ) {
        // The slot width is the inner width split evenly; 246dp minus 6dp of padding over 3 items
        // gives 80dp.
        val slotWidth = (maxWidth - horizontalPadding * 2f) / itemCount
        // A non-null result from selectionProgress replaces the controller position, so outside
        // code such as a pager can move the pill.
        val indicatorPosition = clampIndicatorPosition(
            selectedIndex = dragController.position,
            previewIndex = selectionProgress?.invoke(),
            itemCount = itemCount
        )

        // SideEffect runs after every successful composition, so listeners see each position the
        // pill is drawn at.
        SideEffect {
            onIndicatorPositionChange?.invoke(indicatorPosition)
        }

        // Padding comes after the clip and background, so an indicator offset of 0 starts at the
        // inner edge.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(capsuleShape)
                .background(resolvedContainerColor)
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
        ) {
            // The offset scales with the fractional position. Position 1.5 with 80dp slots gives
            // 120dp, halfway between the second and third slots.
            Box(
                modifier = Modifier
                    .offset(x = slotWidth * indicatorPosition)
                    .width(slotWidth)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(indicatorCornerRadius))
                    .background(tintColor ?: if (isCupertinoMaterial) highlightColor else exportTintColor)
            )

            // The labels get the clamped index for the selection and the fractional position for
            // color blending. The controller's press progress and drag velocity feed their motion.
            liquidSegmentedLabels(
                items = items,
                selectedIndex = clampedSelectedIndex,
                progress = indicatorPosition,
                pressProgress = dragController.pressProgress,
                dragProgress = dragController.dragVelocity,
                tintColor = activeColor,
                inactiveTextColor = inactiveColor,
                enabled = enabled,
                textSize = textSize,
                cornerRadius = indicatorCornerRadius,
                onItemClick = { index ->
                    clickPulseCounter.intValue++
                    onSelect(index)
                },
                clickEnabled = true,
                visible = visible,
                animateIndicator = animateIndicator && isCupertinoMaterial,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Underline variant with no drag. The line follows the selected index, or selectionProgress when
 * it gives a value.
 */
@Composable
internal fun androidNativeUnderlinedSegmentedControl(
    items: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    itemWidth: Dp? = null,
    height: Dp,
    textSize: TextUnit,
    indicatorColor: Color? = null,
    textColor: Color? = null,
    selectionProgress: (() -> Float)?,
    onIndicatorPositionChange: ((Float) -> Unit)? = null
) {
    val itemCount = items.size
    // Expects a non-empty list; liquidSegmentedControl returns earlier when the list is empty, and
    // coerceIn would throw here otherwise.
    val clampedSelectedIndex = selectedIndex.coerceIn(0, itemCount - 1)
    val activeIndicatorColor = indicatorColor ?: MaterialTheme.colorScheme.primary
    // Unselected labels use onSurface at 78% alpha when enabled and 42% when disabled, unless
    // textColor is given.
    val activeTextColor = textColor ?: MaterialTheme.colorScheme.onSurface.copy(alpha = if (enabled) 0.78f else 0.42f)
    val indicatorShape = CircleShape
    val indicatorTarget = clampIndicatorPosition(
        selectedIndex = clampedSelectedIndex.toFloat(),
        previewIndex = selectionProgress?.invoke(),
        itemCount = itemCount
    )

    SideEffect {
        onIndicatorPositionChange?.invoke(indicatorTarget)
    }

    BoxWithConstraints(
        modifier = modifier
            .then(if (itemWidth != null) Modifier.width(itemWidth * itemCount) else Modifier.fillMaxWidth())
            .height(height)
    ) {
        // Matches the equal weight(1f) cells of the Row, so slot n of the underline sits under
        // label n.
        val slotWidth = maxWidth / itemCount

        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items.forEachIndexed { index, item ->
                val itemColor = if (index == clampedSelectedIndex) activeIndicatorColor else activeTextColor
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable(enabled = enabled) { onSelect(index) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item,
                        color = itemColor,
                        fontSize = textSize,
                        fontWeight = if (index == clampedSelectedIndex) FontWeight.Bold else FontWeight.Medium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }

        // Underline that follows the (possibly fractional) indicator position
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset(x = slotWidth * indicatorTarget)
                .width(slotWidth)
                .height(3.dp)
                .clip(indicatorShape)
                .background(activeIndicatorColor)
        )
    }
}

/**
 * Row of equal-width tappable labels whose color, alpha and weight come from each item's selection
 * fraction.
 */
@Composable
internal fun liquidSegmentedLabels(
    items: List<String>,
    selectedIndex: Int,
    progress: Float,
    pressProgress: Float,
    dragProgress: Float,
    tintColor: Color,
    inactiveTextColor: Color,
    enabled: Boolean,
    textSize: TextUnit,
    cornerRadius: Dp,
    onItemClick: (Int) -> Unit,
    clickEnabled: Boolean,
    onPressedChange: ((Boolean) -> Unit)? = null,
    visible: Boolean,
    animateIndicator: Boolean,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        items.forEachIndexed { index, item ->
            val labelInteraction = remember { MutableInteractionSource() }
            // Press tracking runs only when there is a callback to report to, and the new pressed
            // state is sent each time it changes.
            if (clickEnabled && onPressedChange != null) {
                val pressedState = labelInteraction.collectIsPressedAsState()
                LaunchedEffect(pressedState.value) {
                    onPressedChange(pressedState.value)
                }
            }

            // The motion visual combines this item's index with the fractional progress, press and
            // drag values. Its selectionFraction sets the color blend and its alpha sets the
            // opacity.
            val textMotionVisual = resolveBottomBarItemMotionVisual(
                index,
                progress,
                selectedIndex,
                pressProgress,
                dragProgress
            )
            val colorT = textMotionVisual.selectionFraction

            // While pressed with the indicator animation on, labels stay inactive. The 0.001
            // threshold ignores press progress left over as it decays.
            var finalColor = if (animateIndicator && pressProgress > 0.001f) {
                inactiveTextColor
            } else {
                lerp(inactiveTextColor, tintColor, colorT.coerceIn(0f, 1f))
            }
            val selectedColor = if (animateIndicator) inactiveTextColor else lerp(inactiveTextColor, tintColor, colorT.coerceIn(0f, 1f))
            // Disabled labels skip the blend entirely and use the inactive color at 44% alpha.
            if (!enabled) {
                finalColor = inactiveTextColor.copy(alpha = 0.44f)
            }

            // The motion alpha applies only while visible is true; otherwise the text is fully
            // opaque.
            val finalTypography = if (visible) {
                textMotionVisual.alpha
            } else {
                1f
            }

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(cornerRadius))
                    .then(
                        if (clickEnabled) {
                            // No ripple is shown, and the click is disabled along with the
                            // control.
                            Modifier.clickable(
                                interactionSource = labelInteraction,
                                indication = null,
                                enabled = enabled
                            ) { onItemClick(index) }
                        } else Modifier
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = item,
                    modifier = Modifier.graphicsLayer { alpha = finalTypography },
                    color = finalColor,
                    fontSize = textSize,
                    fontWeight = if (textMotionVisual.selectionFraction > 0.5f && !animateIndicator) FontWeight.SemiBold else FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
