/*
 * Builds a scrolling danmaku settings panel as a composable object. Every value and callback comes
 * in through the constructor, and invoke lays them out top to bottom in one Column. A header row
 * with a title, two texts taken from orientation and a close button comes first, followed by
 * rounded Surface cards. Each card hands a subset of the constructor's values and callbacks to a
 * helper composable that draws it. Some cards appear only when showHeader, showSection, isEnabled
 * or showAdvanced is set, or when orientation is NavScope.PORTRAIT. Beyond the remembered scroll
 * position, no state is kept here; expandedState belongs to the caller and is passed through to
 * the last card.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class DanmakuSettingsPanelContent(
    val isCompact: Boolean,
    val showHeader: Boolean,
    val colors: DanmakuStyle,
    val showSection: Boolean,
    val panelWidth: Float,
    val onSelect: (Any?) -> Unit,
    val orientation: NavScope,
    val options: PanelScope,
    val onOptionSelect: (Any?) -> Unit,
    val onEnabledChange: (Any?) -> Unit,
    val isEnabled: Boolean,
    // Accepted but not used by this content.
    onToggle: (Any?) -> Unit,
    toggled: Boolean,
    val showAdvanced: Boolean,
    val onClose: () -> Unit,
    val isSelected: Boolean,
    val onItemSelect: (Any?) -> Unit,
    val theme: PanelDimens,
    val onReset: () -> Unit,
    val itemSpacing: Float,
    val onSliderChange: (Any?) -> Unit,
    val labelSpacing: Float,
    val onOpacityChange: (Any?) -> Unit,
    val rowSpacing: Float,
    val onBlurChange: (Any?) -> Unit,
    val sectionSpacing: Float,
    val onSpeedChange: (Any?) -> Unit,
    val trackSpacing: Float,
    val onScaleChange: (Any?) -> Unit,
    val thumbSpacing: Float,
    val onOffsetChange: (Any?) -> Unit,
    val textSizeIndex: Int,
    val onFontSizeChange: (Any?) -> Unit,
    val cardSpacing: Float,
    val onCardSpacingChange: (Any?) -> Unit,
    val showOutline: Boolean,
    val onOutlineChange: (Any?) -> Unit,
    val showShadow: Boolean,
    val onShadowChange: (Any?) -> Unit,
    val isBold: Boolean,
    val onBoldChange: (Any?) -> Unit,
    val maxLines: Int,
    val onLinesChange: (Any?) -> Unit,
    val maxCount: Int,
    val onCountChange: (Any?) -> Unit,
    val showScroll: Boolean,
    val onScrollChange: (Any?) -> Unit,
    val showBorder: Boolean,
    val onBorderChange: (Any?) -> Unit,
    val showFill: Boolean,
    val onFillChange: (Any?) -> Unit,
    val showBlock: Boolean,
    val onBlockChange: (Any?) -> Unit,
    val showGlow: Boolean,
    val onGlowChange: (Any?) -> Unit,
    val showEdge: Boolean,
    val onEdgeChange: (Any?) -> Unit,
    val presetIndex: Int,
    val title: String,
    val onPresetChange: (Any?) -> Unit,
    val expandedState: MutableState<Any?>,
) : @Composable () -> Unit {
    // Reads the constructor fields each time it runs. The order of the children below is the
    // on-screen order from top to bottom.
    @Composable
    override fun invoke() {
        // Remembered so the scroll position survives recomposition instead of resetting to the top
        // each time invoke runs.
        val state = rememberScrollState()

        // verticalScroll comes before padding, so the padding belongs to the scrolled content and
        // moves with it rather than framing the viewport. Compact mode uses 20dp on every side,
        // otherwise 24dp.
        Column(
            modifier = Modifier
                .verticalScroll(state)
                .padding(
                    if (isCompact) {
                        20.dp
                    } else {
                        24.dp
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween plus the weighted column below gives the text column all the width left
            // after the 32dp close button, which keeps the button at the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) is available here only because this Column sits directly inside the
                // Row's scope.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title size is 18sp in compact mode and 20sp otherwise; the other header
                    // texts stay at 11sp in both modes.
                    Text(
                        text = "弹幕设置",
                        color = colors.c,
                        fontSize = (if (isCompact) 18 else 20).sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A 999dp corner radius is larger than half of this small box's height, so
                        // the ends come out fully round. clip and border use the same shape, so
                        // the 1dp border follows the clipped outline. Padding is applied last, so
                        // the 10dp/5dp space sits inside the border around the text.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(999.dp))
                                .background(color = colors.f)
                                .border(
                                    width = 1.dp,
                                    color = colors.g,
                                    shape = RoundedCornerShape(999.dp)
                                )
                                .padding(horizontal = 10.dp, vertical = 5.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = orientation.m,
                                color = colors.h,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                        Text(
                            text = orientation.n,
                            color = colors.d,
                            fontSize = 11.sp
                        )
                    }
                }
                // The circular background is drawn over the full 32dp size. onClose is passed
                // straight through, so a tap calls it with no extra handling here.
                IconButton(
                    onClick = onClose,
                    modifier = Modifier
                        .size(32.dp)
                        .background(colors.o, CircleShape)
                ) {
                    PresetLambda(colors, 0)
                }
            }
            Spacer(modifier = Modifier.height(24.dp))

            // The 16dp spacer sits inside this branch, so hiding the card removes its gap as well
            // and the next card follows the 24dp spacer directly.
            if (showHeader) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = colors.b
                ) {
                    SelectionLambda(isSelected, onItemSelect, colors, theme, onReset, 3)
                }
                Spacer(modifier = Modifier.height(16.dp))
            }

            // This card is shown in every case. SliderLambda also receives showSection, so what it
            // draws can depend on whether the style card below is present.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = colors.b
            ) {
                SliderLambda(
                    isCompact,
                    itemSpacing,
                    onSliderChange,
                    colors,
                    showSection,
                    labelSpacing,
                    onOpacityChange,
                    rowSpacing,
                    onBlurChange,
                    sectionSpacing,
                    onSpeedChange,
                    trackSpacing,
                    onScaleChange,
                    thumbSpacing,
                    onOffsetChange
                )
            }

            // The leading spacer is inside the branch, so with showSection false no extra 16dp gap
            // is left between the slider card and the area selector.
            if (showSection) {
                Spacer(modifier = Modifier.height(16.dp))
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = colors.b
                ) {
                    // This card receives the same three spacing/callback pairs as SliderLambda, so
                    // an edit here and one in the slider card update through identical callbacks.
                    StyleLambda(
                        colors,
                        textSizeIndex,
                        onFontSizeChange,
                        isCompact,
                        cardSpacing,
                        onCardSpacingChange,
                        sectionSpacing,
                        onSpeedChange,
                        labelSpacing,
                        onOpacityChange,
                        rowSpacing,
                        onBlurChange,
                        showOutline,
                        onOutlineChange,
                        showShadow,
                        onShadowChange,
                        isBold,
                        onBoldChange
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            // The area selector is shown in every case and reports through onSelect, independent
            // of onOptionSelect used by the portrait selector.
            danmakuAreaSelector(panelWidth, onSelect, colors, isCompact)

            // Only the PORTRAIT value adds the display-area mode selector and its 12dp gap. Every
            // other orientation skips both, and options and onOptionSelect go unused then.
            if (orientation == NavScope.PORTRAIT) {
                Spacer(modifier = Modifier.height(12.dp))
                portraitDanmakuDisplayAreaModeSelector(
                    selected = options,
                    onSelect = onOptionSelect,
                    colors = colors
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            // The whole card is clickable. Keying remember on onEnabledChange and isEnabled
            // rebuilds the click handler only when one of them changes. Without isEnabled as a
            // key, the handler would keep the value it first captured.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = colors.b,
                onClick = remember(onEnabledChange, isEnabled) {
                    ClickLambda(4, isEnabled, onEnabledChange)
                }
            ) {
                // The switch content gets the same isEnabled/onEnabledChange pair as the card's
                // click handler, so both paths report through one callback.
                EnabledSwitchLambda(isEnabled, onEnabledChange, colors, 1)
            }

            // This card depends on isEnabled, so toggling the card above shows or hides it on the
            // next recomposition. Its gap is 12dp instead of the usual 16dp.
            if (isEnabled) {
                Spacer(modifier = Modifier.height(12.dp))
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = colors.b
                ) {
                    // Two value/callback pairs go in here: maxLines with onLinesChange and
                    // maxCount with onCountChange, plus isCompact for sizing.
                    ColorLambda(
                        maxLines,
                        onLinesChange,
                        colors,
                        isCompact,
                        maxCount,
                        onCountChange
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = colors.b
            ) {
                // Six flag/callback pairs are passed in fixed order: scroll, border, fill, block,
                // glow, edge. Swapping the order of any two would cross their wiring.
                ToggleLambda(
                    colors,
                    showScroll,
                    onScrollChange,
                    isCompact,
                    showBorder,
                    onBorderChange,
                    showFill,
                    onFillChange,
                    showBlock,
                    onBlockChange,
                    showGlow,
                    onGlowChange,
                    showEdge,
                    onEdgeChange
                )
            }

            // This spacer is outside the showAdvanced branch, so the column ends with a 16dp gap
            // even when the advanced card is hidden.
            Spacer(modifier = Modifier.height(16.dp))
            if (showAdvanced) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = colors.b
                ) {
                    // expandedState is handed over as the MutableState object itself, so writes
                    // made through it are seen by the caller that owns it.
                    AdvancedLambda(colors, presetIndex, title, onPresetChange, expandedState)
                }
            }
        }
    }
}
