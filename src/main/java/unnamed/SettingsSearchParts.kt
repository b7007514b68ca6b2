package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.UiPreset

/**
 * 全局提供：壁纸是否已启用。
 * 用于让关键全局容器在保持应用语义色的同时，呈现出透明效果以露出底层壁纸。
 */
val LocalWallpaperAware = compositionLocalOf { false }

/** The corner radius (dp, before the theme's corner scale) of the search fields outside the MD3 look. */
const val SearchFieldCornerRadius = 12f

/** Corner radius and least height (dp) of the settings search field and its entry row. */
class SearchFieldSizes(val cornerRadius: Float, val minHeight: Float)

fun searchBarSizes(uiPreset: UiPreset, variant: AndroidNativeVariant): SearchFieldSizes = when {
    uiPreset != UiPreset.MD3 -> SearchFieldSizes(SearchFieldCornerRadius, 40f)
    variant == AndroidNativeVariant.MIUIX -> SearchFieldSizes(16f, 48f)
    else -> SearchFieldSizes(28f, 56f)
}

/** The MIUIX variant of the MD3 look draws the shared filled search field. */
fun isSearchTextFieldEnabled(uiPreset: UiPreset, variant: AndroidNativeVariant): Boolean =
    uiPreset == UiPreset.MD3 && variant == AndroidNativeVariant.MIUIX

/** The fill of a search field: see-through over a wallpaper, else [unfocusedColor]. */
@Composable
fun rememberContainerColor(
    uiPreset: UiPreset, colors: ColorScheme, unfocusedColor: Color, variant: AndroidNativeVariant, isWallpaperAware: Boolean
): Color = remember(uiPreset, colors, unfocusedColor, variant, isWallpaperAware) {
    if (isWallpaperAware) colors.surface.copy(alpha = 0.72f) else unfocusedColor
}

@Composable
fun textFieldContainerColor(): Color = MaterialTheme.colorScheme.surfaceContainerHigh

/**
 * The shared filled search field: [onSearch] runs on the keyboard's search key; the clear button
 * empties the query and then calls [onClear].
 */
@Composable
fun searchTextFieldSection(
    query: String, onQueryChange: (String) -> Unit, onSearch: () -> Unit, singleLine: Boolean,
    onClear: () -> Unit, modifier: Modifier, placeholder: String
) {
    TextField(
        value = query, onValueChange = onQueryChange, modifier = modifier, singleLine = singleLine,
        placeholder = { Text(placeholder) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        trailingIcon = if (query.isEmpty()) null else {
            { IconButton(onClick = { onQueryChange(""); onClear() }) { Icon(Icons.Default.Clear, contentDescription = null) } }
        }
    )
}
