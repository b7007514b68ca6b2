package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.purebilibili.feature.live.LivePlayerViewModel

/** Passes a changed silent rule from the live player settings to [viewModel]. */
fun silentRuleHandler(viewModel: LivePlayerViewModel): (String, Int) -> Unit =
    { rule, level -> viewModel.setSilentRule(rule, level) }

/** Danmaku layer filling the whole live player. */
fun danmakuLayer(viewModel: LivePlayerViewModel): @Composable () -> Unit = {
    DanmakuOverlay(viewModel.danmakuFlow, Modifier.fillMaxSize())
}
