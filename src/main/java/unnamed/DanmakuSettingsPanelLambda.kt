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
 * Holds every setting and callback of the danmaku settings panel so it can be called as a
 * composable. Only config, viewConfiguration and the scrim logic are used here. The rest go
 * unchanged to DanmakuSettingsPanelContent, so a new setting needs a parameter here and at that
 * call.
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
    private val onSectionChange: (SettingsSection) -> Unit,
    private val panelState: NamespaceState,
    private val panelScope: PanelScope,
    private val onItemSelect: (PanelItem) -> Unit,
    private val onItemToggle: (PanelItem) -> Unit,
    private val showDivider: Boolean,
    private val onValueChange: (Float) -> Unit,
    private val showPreview: Boolean,
    private val showHints: Boolean,
    private val showBadge: Boolean,
    private val onReset: (InteractionMode) -> Unit,
    private val panelDimens: PanelDimens,
    private val onClose: () -> Unit,
    private val itemSpacing: Float,
    private val onSliderStart: (LayoutMode) -> Unit,
    private val sliderStep: Float,
    private val onSliderEnd: (LayoutMode) -> Unit,
    private val trackHeight: Float,
    private val onTrackTap: (LayoutMode) -> Unit,
    private val thumbSize: Float,
    private val onThumbDrag: (LayoutMode) -> Unit,
    private val labelSize: Float,
    private val onLabelChange: (Float) -> Unit,
    private val cornerRadius: Float,
    private val onCornerRadiusChange: (Float) -> Unit,
    private val columnCount: Int,
    private val onColumnChange: (Int) -> Unit,
    private val iconSize: Float,
    private val onIconChange: (Float) -> Unit,
    private val showIcon: Boolean,
    private val onIconClick: (Boolean) -> Unit,
    private val showLabel: Boolean,
    private val onLabelClick: (Boolean) -> Unit,
    private val showDescription: Boolean,
    private val onDescriptionChange: (Boolean) -> Unit,
    private val maxLines: Int,
    private val onLinesChange: (Int) -> Unit,
    private val minLines: Int,
    private val onMinLinesChange: (Int) -> Unit,
    private val allowScroll: Boolean,
    private val onScrollChange: (Boolean) -> Unit,
    private val allowSwipe: Boolean,
    private val onSwipeChange: (Boolean) -> Unit,
    private val allowDrag: Boolean,
    private val onDragChange: (Boolean) -> Unit,
    private val allowTap: Boolean,
    private val onTapChange: (Boolean) -> Unit,
    private val allowLongPress: Boolean,
    private val onLongPressChange: (Boolean) -> Unit,
    private val allowFocus: Boolean,
    private val onFocusChange: (Boolean) -> Unit,
    private val focusIndex: Int,
    private val title: String,
    private val onTitleChange: (String) -> Unit,
    private val visibleState: MutableState<*>
) {
    // Draws a full-screen dimming scrim with the panel on top. A tap on the scrim outside the
    // panel calls onDismiss.
    @Composable
    operator fun invoke() {
        // Used as an expression, this when must cover every PanelPosition, so adding a position
        // fails to compile until it gets an alignment here.
        val alignment = when (config.position) {
            PanelPosition.START -> Alignment.CenterStart
            PanelPosition.END -> Alignment.CenterEnd
            PanelPosition.BOTTOM -> Alignment.BottomCenter
        }
        // Fills the whole screen so the scrim can cover it and the panel can be placed by the
        // chosen alignment.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = alignment
        ) {
            // Remembered so the panel's clickable keeps the same interaction source across
            // recompositions.
            val dragSource = remember { MutableInteractionSource() }
            // The scrim is lighter over a dark theme (42% black) than over a light one (60%
            // black).
            val scrimAlpha = if (isDark) 0.42f else 0.60f
            val scrimColor = Color.Black.copy(alpha = scrimAlpha)
            // The tap detector is keyed on onDismiss and the touch slop. A new dismiss callback or
            // slop restarts it, so a tap never calls a stale lambda.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(scrimColor)
                    .pointerInput(onDismiss, viewConfiguration.touchSlop) {
                        detectTapGestures { onDismiss() }
                    }
            )

            // The margins are applied before the width and height limits, so those limits bound
            // the area inside the margins. For example, a margin of 16 removes 32dp from the width
            // on offer. The scrim is declared first, so the Surface is drawn above it and gets
            // taps first.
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
                // onDismiss is passed on as well, so controls inside the panel can close it the
                // same way the scrim does.
                DanmakuSettingsPanelContent(
                    isDark = isDark,
                    showHeader = showHeader,
                    colors = colors,
                    showFooter = showFooter,
                    panelAlpha = panelAlpha,
                    onSectionChange = onSectionChange,
                    panelState = panelState,
                    panelScope = panelScope,
                    onItemSelect = onItemSelect,
                    onItemToggle = onItemToggle,
                    showDivider = showDivider,
                    onValueChange = onValueChange,
                    showPreview = showPreview,
                    showHints = showHints,
                    onDismiss = onDismiss,
                    showBadge = showBadge,
                    onReset = onReset,
                    panelDimens = panelDimens,
                    onClose = onClose,
                    itemSpacing = itemSpacing,
                    onSliderStart = onSliderStart,
                    sliderStep = sliderStep,
                    onSliderEnd = onSliderEnd,
                    trackHeight = trackHeight,
                    onTrackTap = onTrackTap,
                    thumbSize = thumbSize,
                    onThumbDrag = onThumbDrag,
                    labelSize = labelSize,
                    onLabelChange = onLabelChange,
                    cornerRadius = cornerRadius,
                    onCornerRadiusChange = onCornerRadiusChange,
                    columnCount = columnCount,
                    onColumnChange = onColumnChange,
                    iconSize = iconSize,
                    onIconChange = onIconChange,
                    showIcon = showIcon,
                    onIconClick = onIconClick,
                    showLabel = showLabel,
                    onLabelClick = onLabelClick,
                    showDescription = showDescription,
                    onDescriptionChange = onDescriptionChange,
                    maxLines = maxLines,
                    onLinesChange = onLinesChange,
                    minLines = minLines,
                    onMinLinesChange = onMinLinesChange,
                    allowScroll = allowScroll,
                    onScrollChange = onScrollChange,
                    allowSwipe = allowSwipe,
                    onSwipeChange = onSwipeChange,
                    allowDrag = allowDrag,
                    onDragChange = onDragChange,
                    allowTap = allowTap,
                    onTapChange = onTapChange,
                    allowLongPress = allowLongPress,
                    onLongPressChange = onLongPressChange,
                    allowFocus = allowFocus,
                    onFocusChange = onFocusChange,
                    focusIndex = focusIndex,
                    title = title,
                    onTitleChange = onTitleChange,
                    visibleState = visibleState,
                )()
            }
        }
    }
}
