/*
 * Fills a LazyListScope with the video detail panel's sections in a fixed order, one item per
 * section. Each section receives only the constructor values it needs. onDismiss goes to the
 * shortcut, quick-action and toggle rows alongside their own callbacks. Quality, AI audio and page
 * selection are added only when their data allows.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import com.android.purebilibili.data.model.response.AiAudioInfo

/**
 * 懒加载列表内容：依次添加各个分区，其中部分分区按条件显示
 */
class VideoDetailLazyContent(
    val playbackSpeed: Float,
    val pageCount: Int,
    val selectedModeIndex: Int,
    val currentPageIndex: Int,
    val settingsScope: SettingsScope,
    val actionStyle: ActionStyle,
    val panelStyle: PanelStyle,
    val context: Context,
    val displayPrimaryState: State<*>,
    val displaySecondaryState: State<*>,
    val playbackPrimaryState: State<*>,
    val playbackSecondaryState: State<*>,
    val extraFirstState: State<*>,
    val extraSecondState: State<*>,
    val secondToggleSettingState: State<*>,
    val firstToggleSettingState: State<*>,
    val sleepTimerIcon: ImageVector,
    val shortcutIcon: ImageVector,
    val firstActionIcon: ImageVector,
    val secondActionIcon: ImageVector,
    val thirdActionIcon: ImageVector,
    val firstToggleIcon: ImageVector,
    val secondToggleIcon: ImageVector,
    val thirdToggleIcon: ImageVector,
    val qualityIcon: ImageVector,
    val choiceIcon: ImageVector,
    val pagesIcon: ImageVector,
    val speedIcon: ImageVector,
    val displaySettingsIcon: ImageVector,
    val extraSettingsIcon: ImageVector,
    val aiAudioInfo: AiAudioInfo?,
    val sleepTimerMinutes: Int?,
    val currentQualityLabel: String,
    val primaryChoiceLabel: String,
    val secondaryChoiceLabel: String,
    val selectedAiAudioId: String,
    val qualityOptions: List<*>,
    val qualityLabels: List<*>,
    val qualityDescriptions: List<*>,
    val pages: List<*>,
    val onShortcutClick: () -> Unit,
    val onDismiss: () -> Unit,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val onThirdAction: () -> Unit,
    val onFirstToggle: () -> Unit,
    val onSecondToggle: () -> Unit,
    val onThirdToggle: () -> Unit,
    val onTogglePagesExpanded: () -> Unit,
    val onSleepTimerChange: (Int?) -> Unit,
    val onQualitySelected: (Any?) -> Unit,
    val onPrimaryChoiceSelected: (String) -> Unit,
    val onSecondaryChoiceSelected: (String) -> Unit,
    val onModeSelected: (Int) -> Unit,
    val onAiAudioSelected: (String) -> Unit,
    val onPageSelected: (Int) -> Unit,
    val onPlaybackSpeedChange: (Float) -> Unit,
    val firstToggleChecked: Boolean,
    val secondToggleChecked: Boolean,
    val thirdToggleChecked: Boolean,
    val isLoggedIn: Boolean,
    val isVip: Boolean,
    val pagesExpanded: Boolean,
) : (LazyListScope) -> Unit {

    // Fourteen items are always added, and up to seventeen are added when all three conditions
    // hold. For example, empty quality options, null AI audio and pageCount 1 give 14 items. No
    // keys are passed, so items are identified by position, and each conditional item shifts the
    // positions of those after it.
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            // A null sleepTimerMinutes is passed through as is, and the section reports changes as
            // Int?, so it can hand back null too.
            SleepTimerSection(sleepTimerMinutes, onSleepTimerChange, panelStyle, sleepTimerIcon)
        }
        listScope.item {
            ShortcutRow(shortcutIcon, onShortcutClick, onDismiss)
        }
        listScope.item {
            // thirdActionIcon serves both this row's third action and the mode selector below.
            QuickActionsRow(
                actionStyle,
                firstActionIcon,
                secondActionIcon,
                onFirstAction,
                onDismiss,
                onSecondAction,
                thirdActionIcon,
                onThirdAction
            )
        }
        listScope.item {
            // Each toggle is passed as an icon, checked value and callback triple. firstToggleIcon
            // and secondToggleIcon also appear in the last settings row.
            ToggleActionsRow(
                actionStyle,
                firstToggleIcon,
                firstToggleChecked,
                onFirstToggle,
                onDismiss,
                secondToggleIcon,
                secondToggleChecked,
                onSecondToggle,
                thirdToggleIcon,
                thirdToggleChecked,
                onThirdToggle
            )
        }
        // 有可选项时才显示清晰度分区
        if (qualityOptions.isNotEmpty()) {
            listScope.item {
                // The options, labels and descriptions are passed as separate lists, together with
                // login and VIP status. The section receives the raw option through
                // onQualitySelected as Any?.
                QualitySection(
                    panelStyle,
                    qualityIcon,
                    currentQualityLabel,
                    qualityOptions,
                    qualityLabels,
                    qualityDescriptions,
                    onQualitySelected,
                    isLoggedIn,
                    isVip
                )
            }
        }
        listScope.item {
            PrimaryChoiceRow(choiceIcon, primaryChoiceLabel, onPrimaryChoiceSelected)
        }
        listScope.item {
            SecondaryChoiceRow(choiceIcon, secondaryChoiceLabel, onSecondaryChoiceSelected)
        }
        listScope.item {
            ModeSelectorRow(thirdActionIcon, selectedModeIndex, onModeSelected)
        }
        listScope.item {
            SectionDivider()
        }
        // AI 音轨列表非空时才显示
        val audioInfo = aiAudioInfo
        // A null items list and an empty one both hide the section. Copying the property into a
        // local val lets the null check smart-cast.
        if (audioInfo != null && !audioInfo.items.isNullOrEmpty()) {
            listScope.item {
                AiAudioSection(audioInfo, selectedAiAudioId, onAiAudioSelected)
            }
        }
        // 多于一个分 P 时才显示分 P 选择
        if (pageCount > 1) {
            // Visibility depends on pageCount, not on pages.size. With pageCount 2 the section is
            // added regardless of what the pages list holds.
            listScope.item {
                PageSelectorSection(
                    pages,
                    pagesExpanded,
                    onTogglePagesExpanded,
                    pagesIcon,
                    currentPageIndex,
                    pageCount,
                    onPageSelected
                )
            }
        }
        listScope.item {
            // speedIcon is shared with the playback settings group.
            PlaybackSpeedSection(playbackSpeed, onPlaybackSpeedChange, speedIcon)
        }
        listScope.item {
            // The State objects are passed unread, so this builder does not read their values or
            // recompose when they change; the groups read them.
            DisplaySettingsGroup(settingsScope, context, displaySettingsIcon, displayPrimaryState, displaySecondaryState)
        }
        listScope.item {
            PlaybackSettingsGroup(context, speedIcon, settingsScope, playbackPrimaryState, playbackSecondaryState)
        }
        listScope.item {
            ExtraSettingSwitch(settingsScope, context, extraSettingsIcon, extraFirstState)
        }
        listScope.item {
            ExtraSettingSwitchSecondary(extraSettingsIcon, settingsScope, context, extraSecondState)
        }
        listScope.item {
            // The final item receives both toggle-setting states, each paired with one of the two
            // toggle icons.
            ToggleSettingsRow(
                secondToggleIcon,
                settingsScope,
                context,
                secondToggleSettingState,
                firstToggleIcon,
                firstToggleSettingState
            )
        }
    }
}
