/*
 * Shows a modal danmaku settings sheet. invoke picks the panel's alignment from config.position
 * and lays a black scrim over the whole screen that calls onDismiss on a tap. It then places a
 * rounded Surface above the scrim that absorbs its own taps. Inside the Surface, a
 * DanmakuSettingsPanelContent is built from the constructor values and invoked at once. Values are
 * paired by position in that call, not by name: isDark feeds isCompact, onDismiss feeds onClose
 * and onClose feeds onReset. visibleState is passed through as expandedState, so the content and
 * the owner of that state work on the same MutableState.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.dp

/**
 * Every constructor value is a private val read only inside invoke, so one instance can be created
 * up front and later called like a composable function.
 */
class DanmakuSettingsPanelLambda(
    private val config: SettingsPanelLayout,
    private val isDark: Boolean,
    private val onDismiss: () -> Unit,
    private val viewConfiguration: ViewConfiguration,
    private val colors: ColorHolder,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val panelAlpha: Float,
    private val onSectionChange: (Any?) -> Unit,
    private val panelState: NamespaceState,
    private val panelScope: PanelScope,
    private val onItemSelect: (Any?) -> Unit,
    private val onItemToggle: (Any?) -> Unit,
    private val showDivider: Boolean,
    private val onValueChange: (Any?) -> Unit,
    private val showPreview: Boolean,
    private val showHints: Boolean,
    private val showBadge: Boolean,
    private val onReset: (Any?) -> Unit,
    private val panelDimens: PanelDimens,
    private val onClose: () -> Unit,
    private val itemSpacing: Float,
    private val onSliderStart: (Any?) -> Unit,
    private val sliderStep: Float,
    private val onSliderEnd: (Any?) -> Unit,
    private val trackHeight: Float,
    private val onTrackTap: (Any?) -> Unit,
    private val thumbSize: Float,
    private val onThumbDrag: (Any?) -> Unit,
    private val labelSize: Float,
    private val onLabelChange: (Any?) -> Unit,
    private val cornerRadius: Float,
    private val onCornerRadiusChange: (Any?) -> Unit,
    private val columnCount: Int,
    private val onColumnChange: (Any?) -> Unit,
    private val iconSize: Float,
    private val onIconChange: (Any?) -> Unit,
    private val showIcon: Boolean,
    private val onIconClick: (Any?) -> Unit,
    private val showLabel: Boolean,
    private val onLabelClick: (Any?) -> Unit,
    private val showDescription: Boolean,
    private val onDescriptionChange: (Any?) -> Unit,
    private val maxLines: Int,
    private val onLinesChange: (Any?) -> Unit,
    private val minLines: Int,
    private val onMinLinesChange: (Any?) -> Unit,
    private val allowScroll: Boolean,
    private val onScrollChange: (Any?) -> Unit,
    private val allowSwipe: Boolean,
    private val onSwipeChange: (Any?) -> Unit,
    private val allowDrag: Boolean,
    private val onDragChange: (Any?) -> Unit,
    private val allowTap: Boolean,
    private val onTapChange: (Any?) -> Unit,
    private val allowLongPress: Boolean,
    private val onLongPressChange: (Any?) -> Unit,
    private val allowFocus: Boolean,
    private val onFocusChange: (Any?) -> Unit,
    private val focusIndex: Int,
    private val title: String,
    private val onTitleChange: (Any?) -> Unit,
    private val visibleState: MutableState<Any?>
) {
    // This must run inside a composition, because the remember and pointerInput calls below tie
    // their state to this call site.
    @Composable
    operator fun invoke() {
        // The when is used as a value, so each PanelPosition needs its own branch. For example,
        // END centers the panel vertically against the end edge, while BOTTOM centers it
        // horizontally along the bottom edge.
        val alignment = when (config.position) {
            PanelPosition.START -> Alignment.CenterStart
            PanelPosition.END -> Alignment.CenterEnd
            PanelPosition.BOTTOM -> Alignment.BottomCenter
        }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = alignment
        ) {
            // Remembered so the same source survives recomposition; its only use is the panel's
            // clickable below.
            val dragSource = remember { MutableInteractionSource() }
            // The dark theme uses a lighter veil: black at 0.42 alpha, against 0.60 in the light
            // theme.
            val scrimAlpha = if (isDark) 0.42f else 0.60f
            val scrimColor = Color.Black.copy(alpha = scrimAlpha)
            // Declared before the Surface so it is drawn beneath the Surface in the Box.
            // matchParentSize fills the screen-sized Box without taking part in its measurement.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(scrimColor)
                    .pointerInput(onDismiss, viewConfiguration.touchSlop) {
                        // Any tap that lands on the scrim itself dismisses, which includes taps in
                        // the empty space around the panel.
                        detectTapGestures { onDismiss() }
                    }
            )

            // Side margins and the bottom margin come from config and are applied in dp. Width is
            // limited by config.minWidth and config.maxWidth, and height is capped at
            // config.maxHeight.
            Surface(
                color = colors.field,
                shape = RoundedCornerShape(20.dp),
                shadowElevation = 24.dp,
                tonalElevation = 16.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = config.margin.dp,
                        end = config.margin.dp,
                        bottom = config.bottomMargin.dp
                    )
                    .widthIn(min = config.minWidth.dp, max = config.maxWidth.dp)
                    .heightIn(max = config.maxHeight.dp)
                    // Swallows taps on the panel so they do not reach the dismissing scrim
                    .clickable(
                        interactionSource = dragSource,
                        indication = null,
                        onClick = {},
                    ),
            ) {
                // The trailing () invokes the constructed content immediately in this composition.
                // Several values land on differently named parameters, for example panelAlpha goes
                // to panelWidth and columnCount goes to textSizeIndex, so change a pairing here
                // rather than by matching names.
                DanmakuSettingsPanelContent(
                    isCompact = isDark,
                    showHeader = showHeader,
                    colors = colors,
                    showSection = showFooter,
                    panelWidth = panelAlpha,
                    onSelect = onSectionChange,
                    orientation = panelState,
                    options = panelScope,
                    onOptionSelect = onItemSelect,
                    onEnabledChange = onItemToggle,
                    isEnabled = showDivider,
                    onToggle = onValueChange,
                    toggled = showPreview,
                    showAdvanced = showHints,
                    onClose = onDismiss,
                    isSelected = showBadge,
                    onItemSelect = onReset,
                    theme = panelDimens,
                    onReset = onClose,
                    itemSpacing = itemSpacing,
                    onSliderChange = onSliderStart,
                    labelSpacing = sliderStep,
                    onOpacityChange = onSliderEnd,
                    rowSpacing = trackHeight,
                    onBlurChange = onTrackTap,
                    sectionSpacing = thumbSize,
                    onSpeedChange = onThumbDrag,
                    trackSpacing = labelSize,
                    onScaleChange = onLabelChange,
                    thumbSpacing = cornerRadius,
                    onOffsetChange = onCornerRadiusChange,
                    textSizeIndex = columnCount,
                    onFontSizeChange = onColumnChange,
                    cardSpacing = iconSize,
                    onCardSpacingChange = onIconChange,
                    showOutline = showIcon,
                    onOutlineChange = onIconClick,
                    showShadow = showLabel,
                    onShadowChange = onLabelClick,
                    isBold = showDescription,
                    onBoldChange = onDescriptionChange,
                    maxLines = maxLines,
                    onLinesChange = onLinesChange,
                    maxCount = minLines,
                    onCountChange = onMinLinesChange,
                    showScroll = allowScroll,
                    onScrollChange = onScrollChange,
                    showBorder = allowSwipe,
                    onBorderChange = onSwipeChange,
                    showFill = allowDrag,
                    onFillChange = onDragChange,
                    showBlock = allowTap,
                    onBlockChange = onTapChange,
                    showGlow = allowLongPress,
                    onGlowChange = onLongPressChange,
                    showEdge = allowFocus,
                    onEdgeChange = onFocusChange,
                    presetIndex = focusIndex,
                    title = title,
                    onPresetChange = onTitleChange,
                    expandedState = visibleState,
                )()
            }
        }
    }
}
