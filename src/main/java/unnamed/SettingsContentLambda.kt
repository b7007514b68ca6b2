/*
 * Exposes a composable callable whose loosely typed constructor values are cast according to
 * `variant` when it is invoked. Variant 0 passes the values straight to `AppNavigationContent`.
 * Any other variant builds a full-size `LazyColumn` with 16 dp padding and spacing, and fills it
 * from a remembered `AppNavigationLambda`. That lambda is rebuilt only when one of its key values
 * changes.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.purebilibili.navigation.AppNavigationContent

import kotlinx.coroutines.CoroutineScope

/**
 * Most fields are typed `Any` or star-projected because their meaning depends on `variant`. For
 * example, `receiver` is a `DynamicDetailNavKey` in variant 0 and a `Modifier` otherwise, so
 * passing a value of the wrong type for the chosen variant throws `ClassCastException` during
 * composition.
 */
class SettingsContentLambda(
    private val variant: Int,
    private val receiver: Any,
    private val scrollState: Any,
    private val context: Context,
    private val uiState: State<*>,
    private val scope: CoroutineScope,
    private val settingsState: State<*>,
    private val layoutState: State<*>,
    private val dataState: Any,
    private val themeState: Any,
    private val showDialog: MutableState<*>,
    private val selectedItem: MutableState<*>,
    private val items: List<*>,
    private val pendingChange: MutableState<*>,
    private val editState: MutableState<*>,
    private val options: Any,
    private val pageProvider: Any,
    private val itemContent: Any
) {
    @Composable
    operator fun invoke(): Any {
        // Only 0 selects the navigation branch. Every other value, negative ones included, builds
        // the list.
        return when (variant) {
            // The argument order differs from the constructor order. For example, `showDialog`
            // comes before `context` here, so check each cast against the callee's parameters when
            // editing.
            0 -> AppNavigationContent(
                receiver as DynamicDetailNavKey,
                scrollState as () -> Unit,
                uiState as State<*>,
                settingsState as State<*>,
                dataState as (Any?, Any?) -> Unit,
                showDialog,
                context,
                layoutState,
                items,
                themeState as NavCallbacks,
                scope,
                options as Set<*>,
                pageProvider as MiniPlayerManager,
                itemContent as (Int) -> Unit,
                selectedItem,
                pendingChange,
                editState
            )
            else -> {
                // These slots are reused with different types than in variant 0. For example,
                // `dataState` becomes a `State` and `pageProvider` becomes a `List`.
                val modifier = receiver as Modifier
                val listState = scrollState as LazyListState
                val uiStateRef = dataState as State<*>
                val settingsStateRef = themeState as State<*>
                val optionsRef = options as State<*>
                val navigatorRef = pageProvider as List<*>
                val sectionsRef = items
                val scrollToTopRef = itemContent as State<*>
                val contentPadding = PaddingValues(16.dp)
                val verticalArrangement = Arrangement.spacedBy(16.dp)
                val fillModifier = modifier.fillMaxSize()
                // Every value captured by the builder is also a key, so it is recreated whenever
                // any of them changes. The modifier and list state are not captured, so they are
                // not keys.
                val callbacks = remember(
                    context, uiState, scope, settingsState, layoutState,
                    uiStateRef, settingsStateRef, showDialog, selectedItem,
                    sectionsRef, optionsRef, pendingChange, editState,
                    navigatorRef, scrollToTopRef
                ) {
                    // The constructor takes `sectionsRef` second, not in the order of the keys
                    // above.
                    AppNavigationLambda(
                        context, sectionsRef, uiState, scope,
                        settingsState, layoutState,
                        uiStateRef, settingsStateRef, showDialog, selectedItem,
                        optionsRef, pendingChange, editState,
                        navigatorRef, scrollToTopRef
                    )
                }
                LazyColumn(
                    modifier = fillModifier,
                    state = listState,
                    contentPadding = contentPadding,
                    verticalArrangement = verticalArrangement
                ) {
                    // Invokes the remembered builder with the `LazyListScope` receiver, which lets
                    // it emit the list items.
                    callbacks(this)
                }
            }
        }
    }
}
