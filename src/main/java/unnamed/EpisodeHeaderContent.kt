/*
 * Builds the episode-count header ("选集" plus the number of episodes in `detail`) as a Compose
 * content function that receives a scope, a `Composer` and a change mask. When `kind` is 0 it
 * draws a row with a 20sp bold title and a `TextButton`. Any other `kind` draws a row padded on
 * all sides, with a 16sp title and a transparent `Surface` as the clickable part. Both branches
 * build their click handler from the same three `MutableState`s, passing handler kind 1 or 0
 * respectively. Both wrap the body in optional trace events.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.data.model.response.BangumiDetail

/** Episode list header row: tablet grid layout for kind 0, mobile list layout otherwise. */
@Suppress("UNCHECKED_CAST")
class EpisodeHeaderContent(
    val detail: BangumiDetail,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val thirdState: MutableState<Any?>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body runs when the masked change bits differ from 16, with bit 0 passed as
                // the second flag. For example, `changed = 17` gives 17 & 0x11 = 17, which counts
                // as changed. `changed = 16` gives exactly 16, so the composer may skip.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Tracing starts only while a trace is active, and must be closed by the
                        // matching `traceEventEnd` after the row is emitted.
                        traceEventStart(
                            -1113768554,
                            changed,
                            -1,
                            "com.android.purebilibili.feature.bangumi.TabletBangumiDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BangumiDetailScreen.kt:323)",
                        )
                    }
                    val row: @Composable () -> Unit = {
                        Row(Modifier.fillMaxWidth().padding(bottom = 8.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                            Text("选集 (${detail.episodes.size})", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                            // `remember` has no keys, so the first `ButtonClickLambda` is kept
                            // across recompositions along with the three state objects it captured
                            // then.
                            val onClick = remember { ButtonClickLambda(firstState, secondState, thirdState, 1) }
                            // The remembered handler is cast to a plain no-argument function so it
                            // can serve as the button's `onClick`. The label comes from the shared
                            // `BangumiContent.textButtonContent`.
                            TextButton(onClick as () -> Unit, content = BangumiContent.textButtonContent)
                        }
                    }
                    (row as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previously emitted header as it was, without recomposing
                    // the row.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1663224295,
                            changed,
                            -1,
                            "com.android.purebilibili.feature.bangumi.MobileBangumiDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BangumiDetailScreen.kt:698)",
                        )
                    }
                    // Same structure as the `kind` 0 row, but with horizontal 16dp padding, a
                    // smaller title and a `Surface` instead of a `TextButton`.
                    val row: @Composable () -> Unit = {
                        Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                            Text("选集 (${detail.episodes.size})", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                            val onClick = remember { ButtonClickLambda(firstState, secondState, thirdState, 0) }
                            // A transparent `Surface` makes the `BangumiContent.surfaceContent`
                            // block clickable without adding a visible background.
                            Surface(onClick as () -> Unit, color = Color.Transparent, content = BangumiContent.surfaceContent)
                        }
                    }
                    (row as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // The composable output is a side effect, so the function result is always `Unit`.
        return Unit
    }
}
