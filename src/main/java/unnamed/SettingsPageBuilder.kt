/*
 * Builds the appearance settings list as a function object: invoking it with a LazyListScope adds
 * ten items, five section headers from SettingsHeaders, each followed by one content item. The
 * constructor holds every value the sections need, and invoke hands each content composable its
 * own subset. stateHolder and settingsViewModel reach most sections, while items such as
 * dialogHost, pickerHost, onClick and the State objects go to a single section. The order of the
 * item calls fixes the order on screen.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.android.purebilibili.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing Function1<LazyListScope, Unit> lets an instance be passed wherever a
 * LazyListScope.() -> Unit content lambda is expected, since Kotlin treats that type as
 * Function1<LazyListScope, Unit>.
 */
internal class SettingsPageBuilder(
    private val title: String,
    private val subtitle: String,
    private val stateHolder: SettingsUiState,
    private val items1: List<*>,
    private val hint: String,
    private val settingsViewModel: SettingsViewModel,
    private val navigator: AppearanceUiPresetDescription,
    private val label: String,
    private val description: String,
    private val options: List<*>,
    private val version: String,
    private val footer: String,
    private val badge: String,
    private val sections: List<*>,
    private val key: String,
    private val onChange: (Any?) -> Unit,
    private val summary: String,
    private val extraItems: List<*>,
    private val cacheSize: Long,
    private val scope: CoroutineScope,
    private val context: Context,
    private val launcher: ThemeRoleOverrides,
    private val enabledState: State<*>,
    private val secondary: String,
    private val detailItems: List<*>,
    private val caption: String,
    private val entries: List<*>,
    private val expanded: Boolean,
    private val note: String,
    private val heading: String,
    private val rows: List<*>,
    private val tip: String,
    private val isActionEnabled: Boolean,
    private val actionLabel: String,
    private val actionHint: String,
    private val actions: List<*>,
    private val buildLabel: String,
    private val selectedState: MutableState<*>,
    private val pendingState: MutableState<*>,
    private val dialogHost: LauncherHandle,
    private val pickerHost: DisplaySettings,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val groupA: List<*>,
    private val groupB: List<*>,
    private val groupC: List<*>,
    private val showDivider: Boolean,
    private val lastSyncMillis: Long,
    private val historyItems: List<*>,
    private val darkModeState: State<*>,
    private val fontScaleState: State<*>,
    private val lockState: State<*>,
    private val autoPlayState: State<*>,
    private val cacheState: State<*>,
    private val notifyState: State<*>,
    private val versionName: String,
    private val isPremium: Boolean,
    private val premiumState: State<*>,
    private val loginState: State<*>,
    private val historyList: List<*>,
    private val themeState: State<*>,
    private val speedState: State<*>,
    private val qualityState: State<*>,
) : Function1<LazyListScope, Unit> {
    // No key is given to any item, so the list identifies items by position; inserting or removing
    // an item shifts the identity of every item after it.
    override fun invoke(lazyListScope: LazyListScope) {
        // Each header is a shared content value from SettingsHeaders, so no new header lambda is
        // built on each invoke.
        lazyListScope.item(content = SettingsHeaders.firstSectionHeader)
        // This call passes 39 arguments by position, and many share a type (String, List<*>), so a
        // swapped pair would still compile; the constructor and callee parameter order must be
        // kept in step.
        lazyListScope.item { AppearanceSettingsItems(title, subtitle, stateHolder, items1, hint, settingsViewModel, navigator, label, description, options, version, footer, badge, sections, key, onChange, summary, extraItems, cacheSize, scope, context, launcher, enabledState, secondary, detailItems, caption, entries, expanded, note, heading, rows, tip, isActionEnabled, actionLabel, actionHint, actions, buildLabel, selectedState, pendingState) }
        lazyListScope.item(content = SettingsHeaders.secondSectionHeader)
        // dialogHost and pickerHost are used only by this section.
        lazyListScope.item { AppearanceSettingsContentLambda(stateHolder, settingsViewModel, dialogHost, pickerHost, context) }
        lazyListScope.item(content = SettingsHeaders.thirdSectionHeader)
        // This section needs only context and the view model.
        lazyListScope.item { AppearanceSettingsLambda(context, settingsViewModel) }
        lazyListScope.item(content = SettingsHeaders.fourthSectionHeader)
        lazyListScope.item { AppearanceSettingsLambda2(stateHolder, onClick, onLongClick, settingsViewModel, groupA, groupB) }
        lazyListScope.item(content = SettingsHeaders.fifthSectionHeader)
        // The last section takes the remaining 22 values, including all State objects except
        // enabledState, which only the first section receives.
        lazyListScope.item { SettingsDeveloperSection(stateHolder, scope, context, groupC, showDivider, lastSyncMillis, settingsViewModel, historyItems, darkModeState, fontScaleState, lockState, autoPlayState, cacheState, notifyState, versionName, isPremium, premiumState, loginState, historyList, themeState, speedState, qualityState) }
    }
}
