package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

// The adaptive chrome's pieces that the Kotlin pages call beside `AdaptiveChrome.kt`'s: the top bar
// with a composable title on its Material 3 path, its backdrop style and the compact title style.

/** Which page backdrop the native chrome blends with. */
enum class NativeBackdropStyle { NONE, BOTTOM_TABS }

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
