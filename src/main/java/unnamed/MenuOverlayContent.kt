package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class MenuOverlayContent(
    val menuId: Int,
    val context: Context,
    val menuState: MutableState<MenuState>,
    val title: String,
    val onClick: () -> Unit,
    val onDismiss: () -> Unit,
    val onSettingsClick: () -> Unit,
    val onReset: () -> Unit,
    val onHide: () -> Unit,
    val onItemSelected: Function1<*, *>,
    val showTop: Boolean,
    val showBottom: Boolean,
    val showScroll: Boolean,
    val showAdvanced: Boolean,
    val allowMerge: Boolean,
    val allowOverlap: Boolean
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // A composable lambda compiles to (Composer, Int) -> Unit, so the content runs through that form.
        val content: @Composable () -> Unit = {
            // Full-size clickable box that hosts the animated menu content. The interaction
            // source is remembered, so the clickable keeps it across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                Modifier.fillMaxSize().clickable(interactionSource, null, onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                // Reading value during composition subscribes this scope, so each new MenuState
                // becomes AnimatedContent's new target. The transition spec is cached, so the same
                // instance is used on every recomposition.
                @Suppress("UNCHECKED_CAST")
                AnimatedContent(
                    menuState.value,
                    transitionSpec = remember { SharedLambda(26) } as AnimatedContentTransitionScope<MenuState>.() -> ContentTransform,
                    label = "MenuTransition",
                    content = rememberComposableLambda(
                        1862975148,
                        true,
                        MenuTransitionContent(
                            menuId, context, menuState, title, onClick, onDismiss, onSettingsClick, onReset, onHide,
                            onItemSelected, showTop, showBottom, showScroll, showAdvanced, allowMerge, allowOverlap
                        )
                    ) as @Composable AnimatedContentScope.(MenuState) -> Unit
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
