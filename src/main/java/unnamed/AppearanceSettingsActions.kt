package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.feature.settings.SettingsViewModel

/**
 * A settings row's change handler: hands the chosen value to the view model's setter picked by [kind]
 * (9, the UI preset, is the theme card's `SettingsCallback(viewModel, 9)` in `SettingsHeaderContent`).
 */
class SettingsViewModelAction(private val viewModel: SettingsViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            9 -> viewModel.setUiPreset(value as UiPreset)
            8 -> viewModel.setBottomBarFloating(value as Boolean)
            14 -> viewModel.setBottomBarSearchEnabled(value as Boolean)
            15 -> viewModel.setBottomBarSearchLayoutMode(value as BottomBarSearchLayoutMode)
            16 -> viewModel.setBottomBarSearchAutoExpandMode(value as SearchAutoExpandMode)
            17 -> viewModel.setHapticFeedbackEnabled(value as Boolean)
            // the splash rows (`AppearanceSettingsLambda`)
            11 -> viewModel.setSplashEnabled(value as Boolean)
            12 -> viewModel.setSplashRandomEnabled(value as Boolean)
            13 -> viewModel.setSplashIconAnimationEnabled(value as Boolean)
        }
    }
}

/** A settings chip's touch: kind 5 sets the home grid's column count to automatic (0). */
class SettingsClickCallback(private val viewModel: SettingsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 5) viewModel.setGridColumnCount(0)
    }
}

/**
 * The home grid's column chips (kind 3, the row under 网格列数): 自动 ([SettingsSectionContent] 2), then one
 * chip for each fixed count from 1 to 6, as the tree's chip (`ComposeSlotRenderer` 0, a hub of other parts'
 * pages that stays out) draws it: the chosen count filled with the primary colour; a touch stores the count.
 */
class SettingsLazyContent(private val state: SettingsUiState, private val viewModel: SettingsViewModel, private val kind: Int) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { SettingsSectionContent(state, viewModel, 2).Content() }
        scope.items(6) { index ->
            val value = index + 1
            val selected = state.gridColumnCount == value
            Box(
                Modifier.size(36.dp).clip(appShape(ShapeRole.Field))
                    .background(if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
                    .clickable { viewModel.setGridColumnCount(value) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    value.toString(), color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium, style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

/**
 * The home feed's display modes, as the tree's chooser lists them (`SwitchComposableLambda` 0: [value] against the stored
 * mode, [title] and [description]; its touch, `ActionFunction0` 5, stores [displayMode]): 0 the card grid, 1 the story
 * cards one a row (`VideoCardContent`'s `StoryVideoCard`). The tree holds no labels for them.
 */
enum class ChoiceItem(@JvmField val value: Int, @JvmField val title: String, @JvmField val description: String) {
    GRID(0, "双列网格", "封面与标题分开的卡片，多列排列"),
    STORY(1, "故事卡片", "每行一张宽封面卡片，标题压在封面上");

    @JvmField val displayMode: Int = value
}
