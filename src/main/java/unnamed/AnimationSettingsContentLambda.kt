/*
 * Builds the animation settings screen as a full-size lazy list whose items come from
 * SettingsListContent. A holder class takes every input once. Calling it as a composable pads the
 * list for the navigation bar and remembers the item builder, keyed on the inputs that builder
 * uses. It then hands that builder to LazyColumn with the caller's list state, so the scroll
 * position stays with the caller.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.purebilibili.core.theme.IOSBlue
import com.android.purebilibili.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the screen's inputs as properties so the composable body takes no arguments; modifier and
 * listState go to the list itself and all the rest go to the item builder.
 */
class AnimationSettingsContentLambda(
    val modifier: Modifier,
    val listState: LazyListState,
    val scrollState: State<Float>,
    val coroutineScope: CoroutineScope,
    val context: Context,
    val animationEnabled: Boolean,
    val preferences: SettingsUiState,
    val settingsViewModel: SettingsViewModel,
    val uiState: State<SettingsUiState>,
    val items: List<Pair<String, String>>,
    val selectedOption: MutableState<String>,
    val title: String,
    val subtitle: String,
    val highlighted: Boolean,
    val expanded: Boolean,
    val timestamp: Long
) {
    @Composable
    operator fun invoke() {
        // Navigation bar insets become the list's content padding, so the last items can scroll
        // clear of the system bar instead of staying underneath it.
        val safeTransientState =
            WindowInsets.Companion.navigationBars.asPaddingValues()

        // The list content is rebuilt only when one of the captured values changes
        val content = remember(
            scrollState,
            coroutineScope,
            context,
            animationEnabled,
            preferences,
            settingsViewModel,
            uiState,
            items,
            selectedOption,
            title,
            subtitle,
            highlighted,
            expanded,
            timestamp
        ) {
            // Arguments are positional, so their order must match SettingsListContent's
            // parameters; note it differs from the property order here, with animationEnabled
            // before scrollState and items before uiState.
            SettingsListContent(
                coroutineScope,
                context,
                animationEnabled,
                scrollState,
                preferences,
                settingsViewModel,
                items,
                uiState,
                selectedOption,
                title,
                subtitle,
                highlighted,
                expanded,
                timestamp
            )
        }

        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = listState,
            contentPadding = safeTransientState,
            content = content
        )
    }
}
