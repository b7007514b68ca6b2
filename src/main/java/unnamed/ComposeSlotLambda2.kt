/*
 * Turns one of four Compose behaviours into a single three-argument function object, chosen by
 * kind: a pointer-gesture modifier, a selectable modifier, a load-more row, or a toggleable
 * modifier. Each constructor fixes which payload and action types are stored. invoke wraps the
 * matching branch in a composable lambda and calls it with the arguments it receives. The modifier
 * branches return the extended input Modifier, while the row branch emits UI.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.alexzhirkevich.cupertino.CupertinoActivityIndicator

// Shared composable slot: builds a modifier or emits lazy-list content depending on [kind].
class ComposeSlotLambda2 private constructor(
    val kind: Int,
    @JvmField val selected: Boolean,
    @JvmField val enabled: Boolean,
    private val action: Any,
    private val payload: Any
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kind is passed through unchanged. Use 1 with a no-argument action, or any value other than 0
     * and 2 with a one-Boolean action; 0 or 2 would make the payload cast in invoke throw on the
     * Role.
     */
    constructor(
        selected: Boolean,
        enabled: Boolean,
        payload: Role,
        action: Function<*>,
        kind: Int
    ) : this(kind, selected, enabled, action, payload)

    /**
     * Always kind 0; the action becomes the reset callback handed to the gesture handler.
     */
    constructor(
        selected: Boolean,
        payload: ConfigSnapshot,
        enabled: Boolean,
        action: () -> Unit
    ) : this(0, selected, enabled, action, payload)

    /**
     * Always kind 2; selected means loading is in progress, and enabled means more replies can be
     * requested.
     */
    constructor(
        selected: Boolean,
        enabled: Boolean,
        action: () -> Unit,
        payload: VideoCommentAppearance
    ) : this(2, selected, enabled, action, payload)

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Compiled Compose callers pass the slot argument, the Composer and the changed flags.
        val content: @Composable (Any?) -> Any? = { argument ->
            when (kind) {
                0 -> {
                    val base = argument as Modifier
                    val config = payload as ConfigSnapshot
                    val reset = action as () -> Unit
                    // The pixel values follow the current screen density; for example, 96.dp at
                    // density 2.0 gives 192f for both.
                    val density = LocalDensity.current
                    val mediaSize = with(density) { 96.dp.toPx() }
                    val gutter = with(density) { 96.dp.toPx() }
                    // Keyed on every input, so the handler instance survives recomposition and is
                    // rebuilt only when one of these values changes.
                    val handler = remember(selected, enabled, config, mediaSize, reset, gutter) {
                        ScreenshotGestureHandler(
                            selected,
                            enabled,
                            config,
                            mediaSize,
                            reset,
                            gutter
                        )
                    }
                    // The same values key pointerInput, so the gesture block restarts with the new
                    // handler whenever any of them changes.
                    base.pointerInput(
                        selected,
                        config,
                        enabled,
                        mediaSize,
                        gutter,
                        block = handler
                    )
                }

                1 -> {
                    val base = argument as Modifier
                    val role = payload as Role
                    val onClick = action as () -> Unit
                    base.selectable(
                        selected = selected,
                        enabled = enabled,
                        role = role,
                        onClick = onClick
                    )
                }

                2 -> {
                    val move = action as () -> Unit
                    val appearance = payload as VideoCommentAppearance
                    // Loading wins: the spinner shows even when enabled is also true, and with
                    // both flags false nothing is emitted.
                    if (selected) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CupertinoActivityIndicator()
                        }
                    } else if (enabled) {
                        // clickable comes before padding, so the whole padded row is the tap
                        // target.
                        Text(
                            text = "加载更多回复",
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = move)
                                .padding(horizontal = 16.dp, vertical = 18.dp),
                            color = appearance.sortTint,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    }
                    Unit
                }

                else -> {
                    val base = argument as Modifier
                    val role = payload as Role
                    val onSelected = action as (Boolean) -> Unit
                    // The toggle reports the negation of selected, which is passed straight to the
                    // stored callback.
                    base.toggleable(
                        value = selected,
                        enabled = enabled,
                        role = role,
                        onValueChange = onSelected
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (content as (Any?, Composer, Int) -> Any?)(first, second as Composer, third as Int)
    }
}
