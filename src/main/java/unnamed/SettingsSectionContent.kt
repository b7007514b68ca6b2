/*
 * Draws one block of the settings screen, chosen by the variant number fixed at construction.
 * Variant 0 is a switch bound to state.isBottomBarFloating, and variant 1 wraps that same switch
 * in a settings group. Variant 2 is a single chip for the zero (automatic) grid column count, and
 * any other number gives a panel with column chips and a card-width selector. Every branch reads
 * the same SettingsUiState and sends changes to the shared SettingsViewModel, through remembered
 * callback objects or a method reference. The class keeps no state of its own, so the displayed
 * values change only when a new state arrives and recomposition runs.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.android.purebilibili.core.theme.IOSBlue
import com.android.purebilibili.core.theme.IOSPurple
import com.android.purebilibili.feature.settings.SettingsViewModel

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ListBullet

/**
 * 设置页中的内容块，按 variant 选择：
 * 0 悬浮底栏开关，1 包含该开关的分组，2 网格列数的“自动”选项，其余为网格列数与卡片宽度设置
 */
class SettingsSectionContent(
    private val state: SettingsUiState,
    private val viewModel: SettingsViewModel,
    private val variant: Int
) {

    @Composable
    fun Content() {
        // Any variant other than 0, 1 or 2, including a negative one, falls through to the last
        // branch.
        when (variant) {
            0 -> {
                // The change handler is wrapped in remember keyed on viewModel, so recompositions
                // reuse one callback object and a new one is built only when the view model
                // instance changes.
                SettingsSwitchItem(
                    icon = rememberSemanticIcon(IconKey.LAYOUT),
                    title = "\u60ac\u6d6e\u5e95\u680f",
                    subtitle = "\u5173\u95ed\u540e\u5e95\u680f\u5c06\u6c89\u6d78\u5f0f\u8d34\u5e95\u663e\u793a",
                    checked = state.isBottomBarFloating,
                    onCheckedChange = remember(viewModel) { SettingsViewModelAction(viewModel, 8) },
                    activeColor = IOSPurple
                )
            }
            1 -> {
                // Variant 1 adds the item modifier and group styling, then builds a new instance
                // with variant 0 on the same state and view model. Both variants therefore show an
                // identical switch.
                Box(modifier = settingsItemModifier(Modifier)) {
                    SettingsGroup {
                        SettingsSectionContent(state, viewModel, 0).Content()
                    }
                }
            }
            2 -> {
                // 列数为 0 表示自动
                val selected = state.gridColumnCount == 0
                // Modifier order matters here. clip comes before background and clickable, so the
                // fill and the press feedback follow the field shape. clickable comes before
                // padding, so the 16dp side padding is also tappable.
                Box(
                    modifier = Modifier
                        .height(36.dp)
                        .clip(appShape(ShapeRole.Field))
                        .background(
                            if (selected) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
                            }
                        )
                        .clickable(onClick = remember(viewModel) { SettingsClickCallback(viewModel, 5) })
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Example: with gridColumnCount 0 the chip shows a primary fill with bold
                    // onPrimary text. With a count of 3 it shows surfaceVariant at half alpha with
                    // medium-weight onSurface text.
                    Text(
                        text = "\u81ea\u52a8",
                        color = if (selected) {
                            MaterialTheme.colorScheme.onPrimary
                        } else {
                            MaterialTheme.colorScheme.onSurface
                        },
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            else -> {
                Column {
                    // The divider is inset 16dp from the start, so it separates this panel from
                    // the row above without reaching the left edge.
                    SettingsDivider(modifier = Modifier.padding(start = 16.dp))
                    Column(modifier = Modifier.padding(16.dp)) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = CupertinoIcons.Default.ListBullet,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = IOSBlue
                            )
                            Spacer(modifier = Modifier.width(16.dp))
                            Column {
                                Text(
                                    text = "\u7f51\u683c\u5217\u6570",
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                                // Only 0 selects the automatic caption. Any other value is put
                                // into the fixed-count caption, so 4 gives a caption containing 4.
                                val columnCount = state.gridColumnCount
                                Text(
                                    text = if (columnCount == 0) {
                                        "\u81ea\u9002\u5e94 (\u9ed8\u8ba4)"
                                    } else {
                                        "\u56fa\u5b9a $columnCount \u5217"
                                    },
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }
                        // The chip row's content is remembered with state and viewModel as keys,
                        // so it is rebuilt only when either key differs from the previous
                        // composition.
                        LazyRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            content = remember(state, viewModel) { SettingsLazyContent(state, viewModel, 3) }
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // The title adds the preset's own label property to a fixed prefix. The
                        // chips below use their local labels, so the two texts can differ.
                        val title = "\u63a8\u8350\u6d41\u5361\u7247\u5bbd\u5ea6\uff1a".plus(state.homeFeedCardWidthPreset.label)
                        val fixedColumns = state.gridColumnCount
                        // This check treats only positive counts as fixed, while the header
                        // caption above treats every value other than 0 as fixed.
                        val subtitle = if (fixedColumns > 0) {
                            "\u5f53\u524d\u56fa\u5b9a $fixedColumns \u5217\u4f18\u5148\u751f\u6548\uff0c\u81ea\u52a8\u5217\u6570\u65f6\u4f7f\u7528\u8be5\u5bbd\u5ea6"
                        } else {
                            "\u81ea\u52a8\u5217\u6570\u65f6\u63a7\u5236\u9996\u9875\u63a8\u8350\u5361\u7247\u7684\u6700\u5c0f\u5bbd\u5ea6"
                        }
                        // The five presets appear as chips in this list order, each paired with
                        // its display text.
                        val options = listOf(
                            Pair(HomeFeedCardWidthPreset.AUTO, "\u81ea\u52a8"),
                            Pair(HomeFeedCardWidthPreset.COMPACT, "\u7d27\u51d1"),
                            Pair(HomeFeedCardWidthPreset.BALANCED, "\u5747\u8861"),
                            Pair(HomeFeedCardWidthPreset.WIDE, "\u5bbd"),
                            Pair(HomeFeedCardWidthPreset.ULTRA_WIDE, "\u8d85\u5bbd")
                        )
                        // Selecting a chip passes its preset straight to
                        // setHomeFeedCardWidthPreset. The highlight follows
                        // state.homeFeedCardWidthPreset, so it moves only after the view model
                        // publishes a new state.
                        SettingsOptionSelector(
                            title = title,
                            options = options,
                            selected = state.homeFeedCardWidthPreset,
                            subtitle = subtitle,
                            onSelect = viewModel::setHomeFeedCardWidthPreset
                        )
                    }
                }
            }
        }
    }
}
