/*
 * Provides two bottom-sheet editors for a light and a dark wallpaper setting. Each keeps a
 * separate draft per tab and reports both drafts together only when the check button is pressed.
 * ProfileWallpaperAdjustmentSheet edits a crop (scale and offsets) per tab, animates between tabs
 * with AnimatedContent and leaves the layout to SliderPageContent. WallpaperAdjustmentSheet edits
 * a single float per tab in its own fixed layout. Both build their tabs from TabItem, and closing
 * a sheet any other way calls only onDismiss, so the drafts are dropped.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.DarkMode
import androidx.compose.material.icons.outlined.LightMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Edits one crop per tab. The drafts are seeded once from light and dark through clampValues,
 * because remember has no keys, so later changes to those parameters do not reach an open sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileWallpaperAdjustmentSheet(
    title: String?,
    light: PairInfo?,
    dark: PairInfo?,
    onConfirm: (PairInfo, PairInfo) -> Unit,
    onDismiss: () -> Unit,
) {
    // In both sheets, mode 0 is the light tab and 1 is the dark tab.
    var mode by remember { mutableStateOf(0) }
    var lightValues by remember { mutableStateOf(light.clampValues()) }
    var darkValues by remember { mutableStateOf(dark.clampValues()) }
    val values = if (mode == 0) lightValues else darkValues
    val currentValues by androidx.compose.runtime.rememberUpdatedState(values)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = MaterialTheme.colorScheme.surface,
        sheetState = androidx.compose.material3.rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        ),
    ) {
        // Holds the tab that was shown before the last switch; onMode writes it just before mode,
        // so the transition can compare the old and new tabs.
        var prevMode by remember { mutableStateOf(mode) }
        AnimatedContent(
            targetState = mode,
            transitionSpec = {
                if (targetState > prevMode) {
                    // Moving to a higher tab (light 0 to dark 1) slides the new page in from a
                    // third of the width on the right while the old page leaves to the left.
                    slideInHorizontally { width -> width / 3 } + fadeIn() togetherWith
                        slideOutHorizontally { width -> -width / 3 } + fadeOut()
                } else {
                    // A lower tab mirrors those directions; in both cases SizeTransform(clip =
                    // false) animates the size without clipping the sliding pages.
                    slideInHorizontally { width -> -width / 3 } + fadeIn() togetherWith
                        slideOutHorizontally { width -> width / 3 } + fadeOut()
                }.using(SizeTransform(clip = false))
            },
            label = "profile_wallpaper_adjust_mode",
        ) { currentMode ->
            run {
                // Values come from currentMode, the page's own tab, not from mode, so the outgoing
                // page keeps showing its own crop during the slide. Confirm passes both drafts,
                // then closes the sheet.
                SliderPageContent(
                    title = title,
                    values = if (currentMode == 0) lightValues else darkValues,
                    lightLabel = "浅色壁纸",
                    darkLabel = "深色壁纸",
                    mode = currentMode,
                    onLight = { lightValues = it },
                    onDark = { darkValues = it },
                    onMode = { prevMode = mode; mode = it },
                    onConfirm = { onConfirm(lightValues, darkValues); onDismiss() },
                )
            }
            // This bottom spacing sits inside the animated content, so it slides with the page.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * A tab cell: the selected one gets the background fill, a primary icon and bold text, while the
 * others stay transparent in muted colours.
 */
@Composable
private fun TabItem(
    text: String,
    icon: ImageVector,
    selected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Clipping comes before background and clickable so the fill and the ripple keep the rounded
    // corners; padding after clickable keeps the padded area tappable.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(if (selected) MaterialTheme.colorScheme.background else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = text,
                color = if (selected) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * Edits one float per tab in a fixed layout with no transition between tabs. As in the profile
 * sheet, the drafts are seeded once from lightValue and darkValue, and only the check button
 * reports them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WallpaperAdjustmentSheet(
    title: String,
    lightValue: Float,
    darkValue: Float,
    onConfirm: (Float, Float) -> Unit,
    onDismiss: () -> Unit,
) {
    var mode by remember { mutableStateOf(0) }
    var lightDraft by remember { mutableStateOf(lightValue) }
    var darkDraft by remember { mutableStateOf(darkValue) }
    // The slider shows the draft of the selected tab.
    val value = if (mode == 0) lightDraft else darkDraft

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = MaterialTheme.colorScheme.surface,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        ),
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.weight(1f),
                )
                IconButton(onClick = { onConfirm(lightDraft, darkDraft); onDismiss() }) {
                    Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                }
            }
            Row {
                TabItem(
                    text = "浅色壁纸",
                    icon = Icons.Outlined.LightMode,
                    selected = mode == 0,
                    modifier = Modifier.weight(1f),
                    onClick = { mode = 0 },
                )
                TabItem(
                    text = "深色壁纸",
                    icon = Icons.Outlined.DarkMode,
                    selected = mode == 1,
                    modifier = Modifier.weight(1f),
                    onClick = { mode = 1 },
                )
            }
            // No valueRange is given, so the Slider uses its default range of 0 to 1; each change
            // goes to the draft of the tab selected at that moment.
            Slider(
                value = value,
                onValueChange = {
                    if (mode == 0) {
                        lightDraft = it
                    } else {
                        darkDraft = it
                    }
                },
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/** A crop to edit: none is the whole image (scale 1, centred); the scale stays 1 to 3, the offsets -1 to 1. */
fun PairInfo?.clampValues(): PairInfo =
    PairInfo((this?.scale ?: 1f).coerceIn(1f, 3f), (this?.offsetX ?: 0f).coerceIn(-1f, 1f), (this?.offsetY ?: 0f).coerceIn(-1f, 1f))

/**
 * The profile wallpaper adjustment's page: the title with the confirm, the light and dark tabs, and the chosen tab's
 * crop as sliders (scale, horizontal and vertical offset); each drag hands the tab's new crop on.
 */
@Composable
private fun SliderPageContent(
    title: String?,
    values: PairInfo,
    lightLabel: String,
    darkLabel: String,
    mode: Int,
    onLight: (PairInfo) -> Unit,
    onDark: (PairInfo) -> Unit,
    onMode: (Int) -> Unit,
    onConfirm: () -> Unit,
) {
    // The target callback is chosen on each composition from mode, so a drag always writes to the
    // tab being shown.
    val onValues = if (mode == 0) onLight else onDark
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null title shows as empty text.
            Text(text = title.orEmpty(), style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            IconButton(onClick = onConfirm) {
                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
            }
        }
        Row {
            TabItem(lightLabel, Icons.Outlined.LightMode, mode == 0, Modifier.weight(1f)) { onMode(0) }
            TabItem(darkLabel, Icons.Outlined.DarkMode, mode == 1, Modifier.weight(1f)) { onMode(1) }
        }
        // Each slider copies values with one field changed and keeps the other two, so dragging
        // scale to 2 on (1.5, 0.2, -0.1) reports (2, 0.2, -0.1). The ranges match the ones
        // clampValues enforces.
        Slider(value = values.scale, onValueChange = { onValues(values.copy(scale = it)) }, valueRange = 1f..3f)
        Slider(value = values.offsetX, onValueChange = { onValues(values.copy(offsetX = it)) }, valueRange = -1f..1f)
        Slider(value = values.offsetY, onValueChange = { onValues(values.copy(offsetY = it)) }, valueRange = -1f..1f)
    }
}
