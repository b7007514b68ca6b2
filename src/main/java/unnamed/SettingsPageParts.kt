package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.purebilibili.feature.settings.settingsUiStateFlow
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource

/** Where a settings page's content scrolls: in a lazy list of its own, or in a plain scrolling column. */
enum class SettingsBarPlacement { LazyColumn, Column }

/** The blur strength of the frosted bars, as stored. */
@Composable
fun rememberBlurIntensity(): BlurIntensity {
    val context = LocalContext.current
    val flow = remember(context) { settingsUiStateFlow(context) }
    val state by flow.collectAsStateWithLifecycle(initialValue = null)
    return state?.blurIntensity ?: BlurIntensity.THIN
}

/** The background of the settings pages. */
@Composable
fun settingsBackgroundColor(): Color = MaterialTheme.colorScheme.surfaceContainerLowest

/** The scaffold of the app's pages: a top bar over the content, with the insets the caller gives. */
@Composable
fun AdaptiveScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.background,
    windowInsets: WindowInsets,
    content: @Composable (PaddingValues) -> Unit
) {
    Column(modifier.fillMaxSize().background(containerColor).windowInsetsPadding(windowInsets)) {
        topBar()
        Box(Modifier.weight(1f)) { content(PaddingValues()) }
    }
}

/** A settings page's top bar: back button, title and subtitle, over the frosted page background. */
@Composable
fun SettingsPageTopBar(
    title: String,
    subtitle: String,
    onBack: () -> Unit,
    hazeState: HazeState,
    backgroundAlpha: Float,
    showBackButton: Boolean,
    actions: @Composable RowScope.() -> Unit
) {
    TopAppBar(
        title = {
            Column {
                Text(title, style = MaterialTheme.typography.titleLarge)
                if (subtitle.isNotBlank() && subtitle != title && showBackButton.not()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        },
        navigationIcon = {
            if (showBackButton) IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = subtitle) }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = settingsBackgroundColor().copy(alpha = backgroundAlpha))
    )
}

/** The scrolling body of a settings page below its top bar: header, the list items, then the extra content. */
@Composable
fun SettingsContentSurface(
    topPadding: Dp,
    hazeState: HazeState,
    barPlacement: SettingsBarPlacement,
    contentPadding: Dp,
    listState: LazyListState,
    header: (@Composable () -> Unit)?,
    content: (LazyListScope.() -> Unit)?,
    extraContent: @Composable () -> Unit
) {
    val modifier = Modifier.fillMaxSize().hazeSource(hazeState).padding(top = topPadding)
    if (barPlacement == SettingsBarPlacement.LazyColumn) {
        LazyColumn(modifier, state = listState, contentPadding = PaddingValues(bottom = contentPadding)) {
            if (header != null) item { header() }
            content?.invoke(this)
            item { Column { extraContent() } }
        }
    } else {
        Box(modifier.verticalScroll(rememberScrollState())) {
            Column(Modifier.padding(bottom = contentPadding)) {
                header?.invoke()
                extraContent()
            }
        }
    }
}
