/*
 * Draws a single-choice segmented selector for a list of labelled options and reports the chosen
 * option's value. IOSSlidingSegmentedControl reads the UI preset and a stored appearance flag.
 * With the MD3 preset and no liquid override it hands off to Md3SegmentedControl; otherwise
 * IOSSlidingSegmentedControlImpl maps the options to labels and an index for SegmentedControl.
 * Md3SegmentedControl chooses colors and widget from the Android native variant: Material
 * segmented buttons for MATERIAL3, a MIUIX TabRow for MIUIX. Whatever the renderer, a tap is
 * turned back into the option's value before the callback runs, and IOSSlidingSegmentedSetting
 * wraps the control with a title and optional subtitle.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.core.theme.resolveAndroidNativeChromeTokens

import top.yukonga.miuix.kmp.basic.TabRow
import top.yukonga.miuix.kmp.basic.TabRowDefaults
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun <T> IOSSlidingSegmentedControl(
    options: List<SegmentedOption<T>>,
    selectedValue: T,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    forceLiquid: Boolean = false,
    height: Dp = 58.dp,
    itemHeight: Dp = 56.dp,
    textSize: TextUnit = 14.sp,
    backdrop: Backdrop? = null,
    enableIndicator: Boolean = true,
    onOptionSelected: (T) -> Unit
) {
    // With no options nothing is drawn, so renderers reached through this entry point never get an
    // empty list.
    if (options.isEmpty()) return
    val uiPreset = LocalUiPreset.current
    val context = LocalContext.current
    // Until the settings flow emits, a default-constructed AppearanceSettingsState stands in, so
    // the stored liquid flag takes effect only after the first emission.
    val appearance by AppSettingsStore.appearanceStateFlow(context)
        .collectAsStateWithLifecycle(initialValue = AppearanceSettingsState())
    // Either the caller or the stored appearance setting can switch on the liquid indicator.
    val useLiquidIndicator = forceLiquid || appearance.forceLiquidIndicator
    // The MD3 style is chosen only for the MD3 preset with the liquid indicator off; every other
    // preset, or MD3 with the override on, gets the liquid control.
    val indicatorStyle = remember(uiPreset, useLiquidIndicator) {
        if (uiPreset == UiPreset.MD3 && !useLiquidIndicator) {
            SegmentedIndicatorStyle.MD3_SEGMENTED
        } else {
            SegmentedIndicatorStyle.LIQUID_INDICATOR
        }
    }
    // The MD3 path ignores height, itemHeight, textSize, backdrop and enableIndicator, and the
    // return keeps the liquid control from also being composed.
    if (indicatorStyle == SegmentedIndicatorStyle.MD3_SEGMENTED) {
        Md3SegmentedControl(
            options = options,
            selectedValue = selectedValue,
            modifier = modifier,
            enabled = enabled,
            onOptionSelected = onOptionSelected
        )
        return
    }
    IOSSlidingSegmentedControlImpl(
        options = options,
        selectedValue = selectedValue,
        modifier = modifier,
        enabled = enabled,
        forceLiquid = forceLiquid,
        height = height,
        itemHeight = itemHeight,
        textSize = textSize,
        backdrop = backdrop,
        enableIndicator = enableIndicator,
        onOptionSelected = onOptionSelected
    )
}

@Composable
private fun <T> IOSSlidingSegmentedControlImpl(
    options: List<SegmentedOption<T>>,
    selectedValue: T,
    modifier: Modifier,
    enabled: Boolean,
    forceLiquid: Boolean,
    height: Dp,
    itemHeight: Dp,
    textSize: TextUnit,
    backdrop: Backdrop?,
    enableIndicator: Boolean,
    onOptionSelected: (T) -> Unit
) {
    val selectedIndex = resolveSelectedIndex(options, selectedValue)
    val optionCount = options.size
    val hasBackdrop = backdrop != null
    // Tokens are always resolved for the IOS preset and MATERIAL3 variant, so the compact height
    // does not follow the active theme.
    val tokens = resolveSegmentedControlTokens(UiPreset.IOS, AndroidNativeVariant.MATERIAL3)
    // Fixed item width in dp: 56 for four or more options, 66 otherwise, so three options get
    // 66.dp each.
    val h = if (optionCount >= 4) 56 else 66
    val hp = tokens.primaryHeight

    // Default sizing is replaced by compact iOS-style metrics
    val applyMatch = (height == 58.dp && itemHeight == 56.dp && textSize == 14.sp)
    // Only when height, itemHeight and textSize all equal their defaults are the compact metrics
    // used; overriding any one, say height = 48.dp, leaves item width null and passes every caller
    // value through unchanged.
    val smartItemWidth: Dp? = if (applyMatch) h.dp else null
    val smartHeight = if (applyMatch) hp.dp else height
    val smartItemHeight = if (applyMatch) 30.dp else itemHeight
    val smartTextSize = if (applyMatch) 13.sp else textSize
    // In compact mode the indicator is turned off even if the caller passed true.
    val smartEnableIndicator = if (applyMatch) false else enableIndicator

    val labels = options.map { it.label }
    // Indices from SegmentedControl are mapped back to option values, and an index outside the
    // list is dropped rather than throwing; the lambda is rebuilt whenever the options or the
    // callback instance change.
    val onItemSelection = remember(options, onOptionSelected) {
        { index: Int ->
            if (index in options.indices) onOptionSelected(options[index].value)
        }
    }

    // The backdrop flag is derived from whether a backdrop was passed at all.
    SegmentedControl(
        items = labels,
        selectedIndex = selectedIndex,
        onItemSelection = onItemSelection,
        modifier = modifier,
        enabled = enabled,
        itemWidth = smartItemWidth,
        height = smartHeight,
        itemHeight = smartItemHeight,
        textSize = smartTextSize,
        useBackdrop = hasBackdrop,
        forceLiquid = forceLiquid,
        backdrop = backdrop,
        enableIndicator = smartEnableIndicator
    )
}

@Composable
fun <T> IOSSlidingSegmentedSetting(
    title: String,
    options: List<SegmentedOption<T>>,
    selected: T,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    enabled: Boolean = true,
    onSelectedChange: (T) -> Unit
) {
    val uiPreset = LocalUiPreset.current
    // The setting row fills the width with 16dp side and 10dp vertical padding, spacing title,
    // subtitle and control 8dp apart.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = title,
            style = if (uiPreset == UiPreset.MD3) {
                MaterialTheme.typography.titleMedium
            } else {
                MaterialTheme.typography.bodyLarge
            },
            color = resolveMiuixColor(
                preferred = MiuixTheme.colorScheme.onSurface,
                fallback = MaterialTheme.colorScheme.onSurface
            )
        )
        // A null, empty or whitespace-only subtitle is skipped, so "  " adds no row.
        if (!subtitle.isNullOrBlank()) {
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall,
                color = miuixSecondaryContentTone()
            )
        }
        // The control gets default sizing, so on the liquid route it takes the compact metrics;
        // the caller's modifier goes to the Column, not to the control.
        IOSSlidingSegmentedControl(
            options = options,
            selectedValue = selected,
            enabled = enabled,
            onOptionSelected = onSelectedChange
        )
    }
}

@Composable
private fun <T> MaterialMd3SegmentedControl(
    options: List<SegmentedOption<T>>,
    selectedValue: T,
    enabled: Boolean,
    colors: SegmentedColors,
    cornerRadius: Dp,
    modifier: Modifier,
    onItemSelection: (T) -> Unit
) {
    // Length of the longest label in characters, 0 for an empty list.
    val longest = remember(options) {
        options.maxOfOrNull { it.label.length } ?: 0
    }
    val segmentedLabelStyle = remember(options.size, longest) {
        // Font size shrinks with option count and label length: five options give 13.sp; four with
        // a 7-character label give 14.sp; three with 5 characters give 16.sp; three with 9
        // characters give 14.sp.
        val fontSize = when {
            options.size >= 5 -> 13.sp
            options.size >= 4 && longest >= 6 -> 14.sp
            options.size >= 4 -> 15.sp
            longest < 8 -> 16.sp
            else -> 14.sp
        }
        fontSize
    }
    // The outer container paints the surface color and pads 4dp, so the buttons sit inset inside
    // it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .adaptiveSquircleBackground(colors.outerContainerColor, cornerRadius)
            .padding(4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SingleChoiceSegmentedButtonRow(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Outer corners of the first and last buttons use cornerRadius and their inner corners
            // 6dp; a lone option is rounded all round, and middle buttons use a plain 6dp
            // rounding.
            options.forEachIndexed { index, option ->
                val itemShape = when {
                    options.size == 1 -> SegmentedButtonDefaults.itemShape(
                        index = 0,
                        count = 1,
                        baseShape = RoundedCornerShape(cornerRadius)
                    )
                    index == 0 -> SegmentedButtonDefaults.itemShape(
                        index = 0,
                        count = options.size,
                        baseShape = RoundedCornerShape(
                            topStart = cornerRadius,
                            bottomStart = cornerRadius,
                            topEnd = 6.dp,
                            bottomEnd = 6.dp
                        )
                    )
                    index == options.lastIndex -> SegmentedButtonDefaults.itemShape(
                        index = options.lastIndex,
                        count = options.size,
                        baseShape = RoundedCornerShape(
                            topStart = 6.dp,
                            bottomStart = 6.dp,
                            topEnd = cornerRadius,
                            bottomEnd = cornerRadius
                        )
                    )
                    else -> RoundedCornerShape(6.dp)
                }
                // A button is selected by equality with selectedValue, so every option holding an
                // equal value shows as selected.
                SegmentedButton(
                    selected = option.value == selectedValue,
                    shape = itemShape,
                    label = {
                        Text(
                            text = option.label,
                            style = MaterialTheme.typography.labelSmall.copy(
                                fontWeight = FontWeight.SemiBold,
                                fontSize = segmentedLabelStyle
                            ),
                            maxLines = 1
                        )
                    },
                    onClick = { if (enabled) onItemSelection(option.value) },
                    enabled = enabled,
                    icon = {},
                    colors = SegmentedButtonDefaults.colors(
                        activeContainerColor = colors.activeContainerColor,
                        inactiveContainerColor = colors.outerContainerColor,
                        activeContentColor = colors.activeContentColor,
                        inactiveContentColor = colors.inactiveContentColor,
                        inactiveBorderColor = colors.inactiveContentColor,
                        activeBorderColor = colors.inactiveContentColor
                    )
                )
            }
        }
    }
}

/**
 * MD3-first segmented control.
 *
 * - MD3: Material segmented buttons
 * - MIUIX: MIUIX default TabRow style
 */
@Composable
fun <T> Md3SegmentedControl(
    options: List<SegmentedOption<T>>,
    selectedValue: T,
    modifier: Modifier,
    enabled: Boolean,
    onOptionSelected: (T) -> Unit
) {
    // The native variant decides both the palette and the widget drawn below.
    val androidNativeVariant = LocalAndroidNativeVariant.current
    val md3Colors = MaterialTheme.colorScheme
    val md3Active = md3Colors.primaryContainer
    val md3ActiveContent = md3Colors.onPrimaryContainer
    val md3Outer = md3Colors.surfaceContainerHigh
    val md3InactiveContent = md3Colors.onSurfaceVariant

    // MIUIX tones are read on every composition, even when the MATERIAL3 palette is used.
    val miuixSecondaryContainer = miuixSecondaryContainerTone()
    val miuixOnSecondaryContainer = miuixOnSecondaryContainerTone()
    val miuixOuter = miuixSurfaceContainerHighTone()
    val miuixSecondary = miuixSecondaryContentTone()

    // MATERIAL3 maps primaryContainer and onPrimaryContainer to the selected segment and
    // surfaceContainerHigh to the track; MIUIX uses its secondary container tones instead.
    val colors = if (androidNativeVariant == AndroidNativeVariant.MATERIAL3) {
        SegmentedColors(
            outerContainerColor = md3Outer,
            activeContainerColor = md3Active,
            activeContentColor = md3ActiveContent,
            inactiveContentColor = md3InactiveContent
        )
    } else {
        SegmentedColors(
            outerContainerColor = miuixOuter,
            activeContainerColor = miuixSecondaryContainer,
            activeContentColor = miuixOnSecondaryContainer,
            inactiveContentColor = miuixSecondary
        )
    }

    val uiPreset = LocalUiPreset.current
    // Corner radius comes from the chrome tokens for the current preset and variant and is shared
    // by the track and the segments.
    val tokens = resolveAndroidNativeChromeTokens(uiPreset, androidNativeVariant)
    val controlRadius = tokens.cornerRadiusMd.dp

    // The variant maps one-to-one to a tab style, and each style maps to a renderer; both mappings
    // cover every case without an else branch.
    when (
        when (androidNativeVariant) {
            AndroidNativeVariant.MIUIX -> TabStyle.MIUIX_TAB_ROW
            AndroidNativeVariant.MATERIAL3 -> TabStyle.MATERIAL_SEGMENTED_BUTTONS
        }
    ) {
        TabStyle.MIUIX_TAB_ROW -> MiuixTabRowSegmentedControl(
            options = options,
            selectedValue = selectedValue,
            enabled = enabled,
            colors = colors,
            cornerRadius = controlRadius,
            modifier = modifier,
            onItemSelection = onOptionSelected
        )
        TabStyle.MATERIAL_SEGMENTED_BUTTONS -> MaterialMd3SegmentedControl(
            options = options,
            selectedValue = selectedValue,
            enabled = enabled,
            colors = colors,
            cornerRadius = controlRadius,
            modifier = modifier,
            onItemSelection = onOptionSelected
        )
    }
}

@Composable
private fun <T> MiuixTabRowSegmentedControl(
    options: List<SegmentedOption<T>>,
    selectedValue: T,
    enabled: Boolean,
    colors: SegmentedColors,
    cornerRadius: Dp,
    modifier: Modifier,
    onItemSelection: (T) -> Unit
) {
    val selectedIndex = resolveSelectedIndex(options, selectedValue)
    val outerColor = colors.outerContainerColor
    // A transparent TabRow background lets the squircle track color show around and behind the
    // tabs.
    val backgroundColor = Color.Transparent
    val tabRowColors = TabRowDefaults.tabRowColors(
        backgroundColor = backgroundColor,
        normalColor = colors.inactiveContentColor,
        selectedBackgroundColor = colors.activeContainerColor,
        selectedColor = colors.activeContentColor
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .adaptiveSquircleBackground(outerColor, cornerRadius)
            .padding(4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        val labels = options.map { it.label }
        // TabRow is not given the enabled flag, so disabling only blocks the callback here;
        // out-of-range indices are dropped too, and the lambda is rebuilt when enabled, options or
        // callback change.
        val onTabSelected = remember(enabled, options, onItemSelection) {
            { index: Int ->
                if (enabled && index in options.indices) onItemSelection(options[index].value)
            }
        }
        // The selected tab is drawn with a 4dp horizontal inset, and each tab keeps a minimum
        // width of 40dp.
        TabRow(
            tabs = labels,
            selectedTabIndex = selectedIndex,
            onTabSelected = onTabSelected,
            modifier = Modifier.fillMaxWidth(),
            colors = tabRowColors,
            cornerRadius = cornerRadius,
            indicatorInsetHorizontal = 4.dp,
            minWidth = 40.dp
        )
    }
}
