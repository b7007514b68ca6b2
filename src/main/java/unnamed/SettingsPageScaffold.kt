/*
 * Builds a settings page on an adaptive scaffold: a top bar with title, subtitle, optional back
 * button and actions, above a content surface holding the header, lazy list content and extra
 * content. One haze state is created here and shared by the bar and the surface. The bar's
 * background alpha comes from the current blur intensity when the back button is shown.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.rememberHazeState

/**
 * When no listState is passed, one is remembered here; passing one lets the caller hold the scroll
 * state.
 */
@Composable
fun SettingsPageScaffold(
    title: String,
    onBack: () -> Unit,
    subtitle: String,
    contentPadding: Dp,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    barPlacement: SettingsBarPlacement = SettingsBarPlacement.LazyColumn,
    showBackButton: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {},
    header: (@Composable () -> Unit)? = null,
    content: (LazyListScope.() -> Unit)? = null,
    extraContent: @Composable () -> Unit = {}
) {
    // This same haze state is handed to both the top bar and the content surface.
    val topBarHeight = rememberHazeState()
    val blurIntensity = rememberBlurIntensity()
    // 顶栏背景透明度：启用时随模糊强度变化，否则使用固定值
    val backgroundAlpha = if (showBackButton) {
        // For example, THIN gives 0.6 and THICK gives 0.15, so a thicker blur gets a more
        // transparent bar. With showBackButton false the alpha is 0.86 whatever the blur.
        when (blurIntensity) {
            BlurIntensity.ULTRA_THIN -> 0.4f
            BlurIntensity.THIN -> 0.6f
            BlurIntensity.THICK -> 0.15f
        }
    } else {
        0.86f
    }

    // Only the top part of the scaffold padding is passed on, as topPadding for the content
    // surface; the other sides are not forwarded.
    AdaptiveScaffold(
        modifier = modifier,
        topBar = {
            SettingsPageTopBar(
                title = title,
                subtitle = subtitle,
                onBack = onBack,
                hazeState = topBarHeight,
                backgroundAlpha = backgroundAlpha,
                showBackButton = showBackButton,
                actions = actions
            )
        },
        containerColor = settingsBackgroundColor(),
        // 禁止 Scaffold 自动添加窗口插边
        windowInsets = WindowInsets(0.dp)
    ) { padding ->
        SettingsContentSurface(
            topPadding = padding.calculateTopPadding(),
            hazeState = topBarHeight,
            barPlacement = barPlacement,
            contentPadding = contentPadding,
            listState = listState,
            header = header,
            content = content,
            extraContent = extraContent
        )
    }
}
