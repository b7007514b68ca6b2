package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The adaptive page chrome as the Kotlin pages call it (`AdaptiveChrome.AdaptiveScaffold`,
 * `AdaptiveChrome.AdaptiveTopAppBar` with a composable title). The Material 3 path of
 * `AdaptiveChrome.kt`, whose Miuix path and String-titled bar wait on the Miuix names; when that
 * file comes in, these members join it.
 */
object AdaptiveChrome {
    /** Which page backdrop the native chrome blends with. */
    enum class NativeBackdropStyle { NONE, BOTTOM_TABS }

    @Composable
    fun AdaptiveScaffold(
        modifier: Modifier = Modifier,
        topBar: @Composable () -> Unit = {},
        snackbarHost: @Composable () -> Unit = {},
        content: @Composable (PaddingValues) -> Unit
    ) {
        Scaffold(modifier = modifier, topBar = topBar, snackbarHost = snackbarHost, content = content)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun AdaptiveTopAppBar(
        title: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        nativeBackdropStyle: NativeBackdropStyle = NativeBackdropStyle.NONE,
        navigationIcon: @Composable () -> Unit = {},
        actions: @Composable RowScope.() -> Unit = {}
    ) {
        TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions)
    }

    /** A page title that fits a compact bar. */
    @Composable
    fun adaptiveCompactPageTitleTextStyle(): TextStyle = MaterialTheme.typography.titleLarge.copy(fontSize = 18.sp)
}
