/*
 * Renders one of three settings entries in Compose, chosen by caseIndex. Each entry is backed by
 * the same Boolean state and by a toggle action built from the coroutine scope and context. The
 * untyped entry point casts its receiver to the scope type that case expects and calls the
 * matching overload. Both switch entries read state.value during composition, so a change to the
 * state recomposes the switch and, for the animated entry, its subtitle.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.purebilibili.core.theme.IOSBlue as IOSBlue

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.SidebarLeft

import kotlinx.coroutines.CoroutineScope

class SettingsContentLambda3(
    private val scope: CoroutineScope,
    private val context: Context,
    private val state: State<Boolean>,
    private val caseIndex: Int,
) {
    /**
     * caseIndex 0 expects an AnimatedVisibilityScope, 1 a ColumnScope, and any other value a
     * LazyItemScope. A receiver of another type throws ClassCastException at the cast.
     */
    @Composable
    fun invoke(receiver: Any) {
        when (caseIndex) {
            0 -> invoke(receiver as AnimatedVisibilityScope)
            1 -> invoke(receiver as ColumnScope)
            else -> invoke(receiver as LazyItemScope)
        }
    }

    // Sidebar navigation switch wrapped in a settings group.
    @Composable
    fun invoke(
        itemScope: LazyItemScope
    ) {
        Box(Modifier.settingsSectionItem()) {
            SettingsGroup {
                // The content comes from calling invoke again with the group's content receiver,
                // so which overload runs depends on that receiver's type.
                invoke(this)
            }
        }
    }

    @Composable
    fun invoke(
        columnScope: ColumnScope
    ) {
        val checked = state.value
        // The action is keyed on scope and context only, so recompositions caused by the state
        // changing reuse the same toggle action instead of building a new one.
        val onCheckedChange = remember(scope, context) {
            SettingsToggleAction(scope, context, 12)
        }
        SettingsSwitchItem(
            CupertinoIcons.Outlined.SidebarLeft,
            "\u4fa7\u8fb9\u5bfc\u822a\u680f",
            "\u5728\u5e73\u677f\u6a2a\u5c4f\u6216\u5927\u5c4f\u5e03\u5c40\u4e2d\u4f7f\u7528\u4fa7\u8fb9\u680f\u4ee3\u66ff\u5e95\u90e8\u5bfc\u822a",
            checked,
            onCheckedChange,
            iconTint = IOSBlue,
        )
    }

    // Carousel auto-play switch, shown inside an animated section.
    @Composable
    fun invoke(
        visibilityScope: AnimatedVisibilityScope
    ) {
        Column {
            SettingsDivider(Modifier.padding(start = 16.dp))
            val icon = rememberSettingIcon(SettingIconKey.AUTO_PLAY_ON_OPEN)
            // The subtitle follows the current state: true selects the first text, false the
            // second.
            val subtitle = if (state.value) {
                "\u5f53\u524d\u8f6e\u64ad\u9879\u8fdb\u5165\u89c6\u91ce\u540e\u9759\u97f3\u5faa\u73af\u64ad\u653e"
            } else {
                "\u9ed8\u8ba4\u53ea\u5c55\u793a\u5c01\u9762\uff0c\u70b9\u5f00\u540e\u8fdb\u5165\u89c6\u9891\u8be6\u60c5"
            }
            val checked = state.value
            val onCheckedChange = remember(scope, context) {
                SettingsToggleAction(scope, context, 2)
            }
            SettingsSwitchItem(
                icon,
                "\u8f6e\u64ad\u9ed8\u8ba4\u64ad\u653e",
                subtitle,
                checked,
                onCheckedChange,
                iconTint = IOSBlue,
            )
        }
    }
}
