/*
 * Provides three Compose pieces of a settings search flow: a tappable entry that only looks like a
 * search bar, the live search field, and the list of matching entries. The entry and the field
 * both read the UI preset and native variant from composition locals and pass them to
 * searchBarSizes and rememberContainerColor. They also derive corner radius and minimum height the
 * same way, so for a given preset both render at matching size and shape. Query text is never held
 * here; callers own it and receive every edit through onQueryChange.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.android.purebilibili.R
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalCornerRadiusScale
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.core.theme.UiPreset

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.MagnifyingGlass

/**
 * Draws a search-bar-shaped row with an icon and the placeholder text but no editable field; the
 * whole row is one click target that only calls onClick.
 */
@Composable
fun SettingsHomeSearchEntry(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val uiPreset = LocalUiPreset.current
    val androidNativeVariant = LocalAndroidNativeVariant.current
    val colors = MaterialTheme.colorScheme
    val sizes = searchBarSizes(uiPreset, androidNativeVariant)
    // The unfocused colour is surfaceVariant at half alpha, the same value
    // SettingsSearchBarSection passes, so the two surfaces get the same colour inputs.
    val containerColor = rememberContainerColor(
        uiPreset = uiPreset,
        colors = colors,
        unfocusedColor = colors.surfaceVariant.copy(alpha = 0.5f),
        variant = androidNativeVariant,
        isWallpaperAware = LocalWallpaperAware.current
    )
    val placeholderText = stringResource(R.string.settings_search_placeholder)
    // MD3 takes its radius straight from searchBarSizes; every other preset scales the shared
    // SearchFieldCornerRadius by the theme's corner scale, so a scale of 0.5 halves the radius and
    // 0 gives square corners.
    val cornerRadius = if (uiPreset == UiPreset.MD3) {
        sizes.cornerRadius.dp
    } else {
        (LocalCornerRadiusScale.current * SearchFieldCornerRadius).dp
    }
    val minHeight = sizes.minHeight.dp

    // Order matters: the outer padding comes before clip so the 16/10 dp margin stays outside the
    // rounded shape. Clip comes before background and clickable so both the fill and the press
    // ripple follow the corners. The final 12 dp padding insets the icon and text while still
    // counting as clickable area.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = minHeight)
            .clip(RoundedCornerShape(cornerRadius))
            .background(containerColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // MD3 uses the Material search glyph, other presets the Cupertino magnifying glass; both
        // pass a null content description because the placeholder text already labels the row.
        if (uiPreset == UiPreset.MD3) {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = colors.onSurfaceVariant
            )
        } else {
            Icon(
                imageVector = CupertinoIcons.Default.MagnifyingGlass,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = colors.onSurfaceVariant
            )
        }
        Spacer(Modifier.width(8.dp))
        Text(
            text = placeholderText,
            color = colors.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Renders the editable search field and focuses it as soon as it enters composition. One of three
 * implementations is drawn, checked in order: the delegated searchTextFieldSection when
 * isSearchTextFieldEnabled allows it, an OutlinedTextField for MD3, and otherwise a BasicTextField
 * with a hand-built decoration.
 */
@Composable
fun SettingsSearchBarSection(
    query: String,
    onQueryChange: (String) -> Unit
) {
    val uiPreset = LocalUiPreset.current
    val androidNativeVariant = LocalAndroidNativeVariant.current
    val colors = MaterialTheme.colorScheme
    val sizes = searchBarSizes(uiPreset, androidNativeVariant)
    val placeholderText = stringResource(R.string.settings_search_placeholder)
    val clearDescription = stringResource(R.string.common_clear)
    val wallpaperAware = LocalWallpaperAware.current
    val unfocusedColor = colors.surfaceVariant.copy(alpha = 0.5f)
    val containerColor = rememberContainerColor(
        uiPreset = uiPreset,
        colors = colors,
        unfocusedColor = unfocusedColor,
        variant = androidNativeVariant,
        isWallpaperAware = wallpaperAware
    )
    val cornerRadius = if (uiPreset == UiPreset.MD3) {
        sizes.cornerRadius.dp
    } else {
        (LocalCornerRadiusScale.current * SearchFieldCornerRadius).dp
    }
    val minHeight = sizes.minHeight.dp
    // Remembered so the same requester survives recomposition; a fresh one each time would not
    // match the one attached to the field and would re-key the effect below.
    val focusRequester = remember { FocusRequester() }
    // Shared by all three branches so the outer margin and focus target are identical whichever
    // field is drawn.
    val baseModifier = Modifier
        .padding(horizontal = 16.dp, vertical = 10.dp)
        .fillMaxWidth()
        .focusRequester(focusRequester)

    // Keyed on the remembered requester, so this runs once per entry into composition rather than
    // on every recomposition. Effects run after the composition is applied, by which point
    // baseModifier has attached the requester that requestFocus needs.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }

    if (isSearchTextFieldEnabled(uiPreset, androidNativeVariant)) {
        searchTextFieldSection(
            query,
            onQueryChange,
            { },
            true,
            { },
            baseModifier.defaultMinSize(minHeight = minHeight),
            placeholderText
        )
        // Returning here keeps the two built-in fields below from also being drawn.
        return
    }

    if (uiPreset == UiPreset.MD3) {
        // Borders are transparent in every state, so the shape shows only through the container
        // fill from textFieldContainerColor, not through an outline.
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = baseModifier.defaultMinSize(minHeight = minHeight),
            placeholder = {
                Text(
                    text = placeholderText,
                    color = colors.onSurfaceVariant
                )
            },
            leadingIcon = {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    tint = colors.onSurfaceVariant
                )
            },
            trailingIcon = if (query.isNotEmpty()) {
                {
                    // Clearing goes through onQueryChange with an empty string; once the caller
                    // updates its state, the next recomposition drops this button.
                    IconButton(onClick = { onQueryChange("") }) {
                        Icon(
                            imageVector = Icons.Default.Clear,
                            contentDescription = clearDescription,
                            tint = colors.onSurfaceVariant
                        )
                    }
                }
            } else {
                // Null rather than an empty lambda, so the field reserves no trailing slot while
                // the query is empty.
                null
            },
            singleLine = true,
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = colors.onSurface),
            shape = RoundedCornerShape(cornerRadius),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colors.onSurface,
                unfocusedTextColor = colors.onSurface,
                disabledTextColor = colors.onSurface,
                focusedContainerColor = textFieldContainerColor(),
                unfocusedContainerColor = textFieldContainerColor(),
                disabledContainerColor = textFieldContainerColor(),
                cursorColor = colors.primary,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent
            )
        )
    } else {
        // Non-MD3 presets clip and fill the field itself with containerColor. The icon,
        // placeholder and clear control are then built in decorationBox around the real text
        // input.
        BasicTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = baseModifier
                .defaultMinSize(minHeight = minHeight)
                .clip(RoundedCornerShape(cornerRadius))
                .background(containerColor),
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = colors.onSurface),
            singleLine = true,
            cursorBrush = SolidColor(colors.primary),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = CupertinoIcons.Default.MagnifyingGlass,
                        contentDescription = null,
                        tint = colors.onSurfaceVariant,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(Modifier.width(8.dp))
                    // weight(1f) gives the text all the width left after the icon, which pushes
                    // the clear icon to the row's end. The placeholder sits under innerTextField
                    // in the same Box and is drawn only while the query is empty, so typing
                    // replaces it.
                    Box(modifier = Modifier.weight(1f)) {
                        if (query.isEmpty()) {
                            Text(
                                text = placeholderText,
                                color = colors.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        innerTextField()
                    }
                    // Here the clear control is a plain clickable 18 dp icon rather than an
                    // IconButton as in the MD3 branch.
                    if (query.isNotEmpty()) {
                        Icon(
                            imageVector = Icons.Default.Clear,
                            contentDescription = clearDescription,
                            tint = colors.onSurfaceVariant,
                            modifier = Modifier
                                .size(18.dp)
                                .clickable { onQueryChange("") }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Shows a results header and one group with one row per entry, using the entry's section as
 * subtitle; each tap hands the entry back through onOpenResult. A divider is added before each
 * entry after the first, so three results give two dividers. An empty list still draws the header
 * and an empty group.
 */
@Composable
fun SettingsSearchResultsSection(
    results: List<SettingsSearchEntry>,
    onOpenResult: (SettingsSearchEntry) -> Unit
) {
    val uiPreset = LocalUiPreset.current
    val androidNativeVariant = LocalAndroidNativeVariant.current
    val sizes = searchBarSizes(uiPreset, androidNativeVariant)

    SettingsCategoryHeader(
        text = stringResource(R.string.settings_search_results_title)
    )
    SettingsGroup(
        content = {
            results.forEachIndexed { index, entry ->
                if (index > 0) HorizontalDivider()
                SettingsItem(
                    title = entry.title,
                    subtitle = entry.section,
                    iconTint = MaterialTheme.colorScheme.onSurfaceVariant,
                    onClick = { onOpenResult(entry) },
                    showChevron = true
                )
            }
        }
    )
    Spacer(Modifier.height(8.dp))
}
