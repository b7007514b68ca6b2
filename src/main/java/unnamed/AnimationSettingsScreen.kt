package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.purebilibili.R
import com.android.purebilibili.feature.settings.SettingsViewModel

/** The animation and effects page (`animation_settings`): the glass and frosted-bar switches and the blur strength. */
@Composable
fun AnimationSettingsScreen(viewModel: SettingsViewModel, onBack: () -> Unit) =
    SettingsContentPage("动画与效果", 0, viewModel, onBack)

/** A settings sub-page titled [title] whose one item is the [SettingsComposableLambda] content of [kind]. */
@Composable
internal fun SettingsContentPage(title: String, kind: Int, viewModel: SettingsViewModel, onBack: () -> Unit) {
    val state = viewModel.state.collectAsStateWithLifecycle()
    SettingsPageScaffold(
        title = title,
        onBack = onBack,
        subtitle = stringResource(R.string.common_back),
        contentPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
        content = { item { SettingsComposableLambda(state, viewModel, kind).invoke(currentComposer, 0) } }
    )
}

@Composable
fun AnimationSettingsContent(state: SettingsUiState, modifier: Modifier = Modifier, viewModel: SettingsViewModel) {
    Box(modifier) { glassAndBlurSettingsItem(true, state, viewModel, state.bottomBarLiquidGlassEnabled)() }
}
