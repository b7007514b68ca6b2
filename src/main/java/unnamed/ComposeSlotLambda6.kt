package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Slot content for several screens that all read one captured state; [caseIndex] selects the slot.
 */
class ComposeSlotLambda6(
    val caseIndex: Int,
    val stateHolder: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Emits the slot 20 button body: a 16 dp spinner in the onPrimary colour while the captured
     * Boolean is true, otherwise the fixed label. The scope parameter is only a RowScope passed in
     * from content; nothing in the body reads it.
     */
    @Composable
    private fun repostButtonContent(scope: RowScope) {
        if (stateHolder.value as Boolean) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.0.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 2.0.dp,
            )
        } else {
            // Shown whenever the state is false; the spinner above replaces this label while work
            // is pending.
            Text("\u8f6c\u53d1")
        }
    }

    /**
     * Emits the slot 21 row, a label and a Switch both bound to the same captured Boolean. The
     * state must hold a Boolean, or the casts throw ClassCastException on the first composition.
     */
    @Composable
    private fun saveToAlbumRow(scope: AnimatedVisibilityScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.0.dp)
                .clickable { stateHolder.value = !(stateHolder.value as Boolean) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "\u540c\u65f6\u4fdd\u5b58\u5230\u76f8\u518c",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
            Switch(
                checked = stateHolder.value as Boolean,
                onCheckedChange = { stateHolder.value = it },
                modifier = Modifier.scale(0.8f),
            )
        }
    }

    // Slot 22 is a plain callback; the others are composable bodies, whose composer comes second. Not built, as nothing
    // creates them: 19 (a card over ComposeSlotLambda8's slot 8, out) and 23 (PlayerSectionAnimatedContent, in no file).
    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        // Slot 22 gets no composer: o must be a String and o2 a Long, o1 is ignored, and the pair
        // replaces the whole state value as a StoryPortraitExitSnapshot.
        if (caseIndex == 22) {
            stateHolder.value = StoryPortraitExitSnapshot(o as String, o2 as Long)
            return
        }
        // Under Compose's calling convention, a composable lambda with no parameters can be called
        // as a function of a Composer and an Int of change flags. The cast below exposes that form
        // so that the caller's composer in o1 and the flags in o2 drive content(o).
        val body: @Composable () -> Unit = { content(o) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(o1 as Composer, o2 as Int)
    }

    /**
     * Renders one slot by caseIndex. Each branch casts o to the scope or content its caller must
     * pass and casts state.value to its own type (Boolean, Number, Set, String or nullable
     * String). Any other type throws ClassCastException during composition.
     */
    @Composable
    private fun content(o: Any?) {
        val state = stateHolder
        when (caseIndex) {
            0 -> {
                val scope = o as RowScope
                Text(
                    text = if (state.value as Boolean) "\u68c0\u6d4b\u4e2d..." else "\u68c0\u6d4b\u5019\u9009\u670d\u52a1\u5668",
                )
            }
            1 -> {
                val list = o as List<*>
                // The state holds the selected tab index. The indicator is drawn only while that
                // index is below the number of tab positions: for example, index 2 with 3
                // positions sits under list[2], and index 3 draws nothing.
                if ((state.value as Number).toInt() < list.size) {
                    val defaults = TabRowDefaults
                    // tabIndicatorOffset is a member extension of TabRowDefaults, so it can only
                    // be reached inside with(defaults).
                    defaults.SecondaryIndicator(
                        modifier = with(defaults) { Modifier.tabIndicatorOffset(list[(state.value as Number).toInt()] as TabPosition) },
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            }
            2 -> {
                val scope = o as RowScope
                Text(
                    text = GeneralHelpers.concatIntWithStrings((state.value as Set<*>).size, "\u5220\u9664(", ")"),
                )
            }
            3 -> {
                val function = o as @Composable () -> Unit
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The placeholder shows only while the captured text is empty. Box stacks its
                    // children in order, so the content from function() is drawn over it, starting
                    // at the left.
                    if ((state.value as String).length == 0) {
                        Text(
                            text = "\u53d1\u4e2a\u53cb\u5584\u7684\u5f39\u5e55\u89c1\u8bc1\u5f53\u4e0b",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 15.sp,
                        )
                    }
                    function()
                }
            }
            4 -> {
                val scope = o as RowScope
                Text(
                    text = if (state.value as Boolean) "\u6536\u8d77\u5f39\u5e55\u8bbe\u7f6e" else "\u989c\u8272\u3001\u4f4d\u7f6e\u4e0e\u5927\u5c0f",
                )
            }
            5 -> {
                val scope = o as RowScope
                Text(text = if (!(state.value as Boolean)) "\u7ba1\u7406" else "\u5b8c\u6210")
            }
            6 -> {
                val scope = o as RowScope
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.0.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.0.dp,
                    )
                } else {
                    Text("\u786e\u5b9a")
                }
            }
            7 -> {
                val function = o as @Composable () -> Unit
                // Same placeholder rule as slot 3, but with no Box of its own. Placeholder and
                // content go into whatever layout the caller provides, in translucent white for a
                // dark background.
                if ((state.value as String).length == 0) {
                    Text(
                        text = "\u53d1\u4e2a\u53cb\u5584\u7684\u5f39\u5e55\u89c1\u8bc1\u5f53\u4e0b",
                        color = Color.White.copy(alpha = 0.55f),
                        fontSize = 15.sp,
                    )
                }
                function()
            }
            8 -> {
                val scope = o as LazyItemScope
                // A chip shows as selected while the shared state equals its key. Clicking it
                // writes that key, so the chip reads as selected on the next recomposition; slot 9
                // does the same with its own key.
                val g = state.value as String == "online"
                ChipButton.SortChip("\u6700\u70ed", g, { state.value = "online" })
            }
            9 -> {
                val scope = o as LazyItemScope
                val g = state.value as String == "live_time"
                ChipButton.SortChip("\u6700\u65b0", g, { state.value = "live_time" })
            }
            10 -> {
                val scope = o as RowScope
                Text(text = if (state.value as Boolean) "\u5b8c\u6210" else "\u7f16\u8f91")
            }
            11 -> {
                val scope = o as RowScope
                Text(text = if (state.value as Boolean) "\u5237\u65b0\u4e2d" else "\u5237\u65b0")
            }
            12 -> {
                val scope = o as RowScope
                Text(text = if (state.value as Boolean) "\u52a0\u8f7d\u4e2d" else "\u52a0\u8f7d\u66f4\u591a")
            }
            13 -> {
                val scope = o as RowScope
                Text(text = if (state.value as Boolean) "\u52a0\u8f7d\u4e2d" else "\u52a0\u8f7d\u66f4\u591a")
            }
            14 -> {
                val scope = o as RowScope
                Text(text = if (state.value as Boolean) "\u52a0\u8f7d\u4e2d" else "\u52a0\u8f7d\u66f4\u591a")
            }
            15 -> {
                val scope = o as AnimatedVisibilityScope
                Box(
                    modifier = Modifier.size(100.0.dp).let { UiHelpers.backgroundRounded(20.0f, it, Color.Black.copy(alpha = 0.75f).value.toLong()) },
                    contentAlignment = Alignment.Center,
                ) {
                    val value = state.value as String?
                    val s1 = value ?: ""
                    val value1 = state.value as String?
                    Text(
                        text = s1,
                        color = if (value1 != null && value1.startsWith("+", false)) Color.Green else Color.Red,
                        style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
                    )
                }
            }
            16 -> {
                val scope = o as LazyItemScope
                // Slots 16 to 18 render alike: the captured message, or empty text when it is
                // null, in the error colour with 32 dp side padding.
                val value = state.value as String?
                val s1 = value ?: ""
                Text(
                    text = s1,
                    modifier = Modifier.padding(horizontal = 32.0.dp, vertical = 8.0.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            17 -> {
                val scope = o as LazyItemScope
                val value = state.value as String?
                val s1 = value ?: ""
                Text(
                    text = s1,
                    modifier = Modifier.padding(horizontal = 32.0.dp, vertical = 8.0.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            18 -> {
                val scope = o as LazyItemScope
                val value = state.value as String?
                val s1 = value ?: ""
                Text(
                    text = s1,
                    modifier = Modifier.padding(horizontal = 32.0.dp, vertical = 8.0.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            20 -> repostButtonContent(o as RowScope)
            21 -> saveToAlbumRow(o as AnimatedVisibilityScope)
            else -> {
                // Every caseIndex not matched above, 19 and 23 among them, lands here. It renders
                // the same label as slot 2, so the state must be a Set and o must be a RowScope.
                val scope = o as RowScope
                Text(text = GeneralHelpers.concatIntWithStrings((state.value as Set<*>).size, "\u5220\u9664(", ")"))
            }
        }
    }
}
