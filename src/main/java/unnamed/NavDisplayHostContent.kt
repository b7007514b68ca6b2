/*
 * Builds the composable that renders each navigation entry. For a given entry it derives a content
 * key through ZBackgroundData.contentKey and lays out a full-size box aligned to the top start.
 * Inside the box it reads the entry's animated visibility scope and hands NavContent to
 * CompositionLocalProviderHost together with that scope. Every callback and state holder is
 * forwarded unchanged.
 */
package unnamed

import android.app.Application

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The parameters are captured once in the returned lambda and shared by every entry it renders.
 */
fun NavDisplayHostContent(
    onBack: () -> Unit,
    density: NavHostDensity,
    isTablet: Boolean,
    onForward: () -> Unit,
    entryKeys: List<*>,
    dualContentZStack: MutableState<*>,
    edgeGestureHandler: MutableState<*>,
    edgeGestureTrigger: MutableState<*>,
    edgeGestureState: MutableState<*>,
    application: Application,
    content: @Composable (NavDisplayEntry) -> Unit
): @Composable (NavDisplayEntry) -> Unit = { entry ->
    val settings = ZBackgroundData.contentKey(entry)
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The entry content is hosted inside the animated visibility scope of this entry.
        val animatedVisibilityScope = LocalEntryVisibilityScope.current
        CompositionLocalProviderHost(
            {
                // NavContent receives the derived key first and the original entry last, along
                // with the caller's content renderer.
                NavContent(
                    settings,
                    onBack,
                    density,
                    isTablet,
                    onForward,
                    entryKeys,
                    dualContentZStack,
                    edgeGestureHandler,
                    edgeGestureTrigger,
                    edgeGestureState,
                    application,
                    content,
                    entry,
                )
            },
            animatedVisibilityScope
        )
    }
}
