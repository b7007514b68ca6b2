/*
 * Fills a settings lazy list with a fixed sequence of ten items. Four shared headers from
 * SettingsSectionHeaders are each followed by sections built from the captured scope, context,
 * state and view model. The list ends with a footer built from durationMillis and a bottom spacer.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.android.purebilibili.feature.settings.SettingsViewModel
import kotlin.jvm.functions.Function1

class SettingsListContent(
    val coroutineScope: CoroutineScope,
    val context: Context,
    val enabled: Boolean,
    val uiState: State<*>,
    val actions: SettingsUiState,
    val viewModel: SettingsViewModel,
    val items: List<*>,
    val itemsState: State<*>,
    val mutableState: MutableState<*>,
    val title: String,
    val subtitle: String,
    val checked: Boolean,
    val expanded: Boolean,
    val durationMillis: Long
) : Function1<LazyListScope, Unit> {
    /**
     * Every item is added with a null key and a null content type, so the lazy list identifies
     * items by position. Adding or reordering entries here shifts the identity of every item after
     * the change.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(null, null, SettingsSectionHeaders.topHeader)
        scope.item(
            null,
            null,
            composableLambdaInstance(-1492653235, true, SettingsScopeSection(1, coroutineScope, context, uiState, enabled))
        )
        scope.item(null, null, SettingsSectionHeaders.secondHeader)
        scope.item(
            null,
            null,
            composableLambdaInstance(
                339728975,
                true,
                SettingsItemsSection(actions, viewModel, coroutineScope, context, items, itemsState, mutableState, title, subtitle, 1)
            )
        )
        scope.item(null, null, SettingsSectionHeaders.thirdHeader)
        scope.item(
            null,
            null,
            composableLambdaInstance(-2122856111, true, SettingsToggleSection(checked, actions, viewModel, expanded, 1))
        )
        scope.item(null, null, SettingsSectionHeaders.lastHeader)
        scope.item(null, null, composableLambdaInstance(-290473901, true, SettingsActionsSection(actions, viewModel, 1)))
        scope.item(null, null, composableLambdaInstance(-1521766444, true, SettingsFooterSection(durationMillis)))
        scope.item(null, null, SettingsSectionHeaders.bottomSpacer)
    }
}
