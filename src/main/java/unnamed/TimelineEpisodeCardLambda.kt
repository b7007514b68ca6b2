/*
 * Acts as a two-argument function object whose `type` picks the work and whose booleans and
 * captured value are fixed at construction. With type 0 it treats the arguments as a Composer and
 * changed flags and composes an episode card. The card has a clipped cover with an optional
 * overlaid tag, then title, publish index and time, and an optional delay reason. Type 1 hands the
 * fields and arguments to SearchBarDefaults.o, and any other type hands them to g; each returns
 * whatever that call returns.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.g
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlin.jvm.functions.Function2

/**
 * The fields' meaning depends on `type`. For 0 the booleans toggle the tag and the delay line, and
 * `captured` must be a TimelineEpisode; the other branches cast `captured` differently and pass
 * the booleans on unchanged.
 */
class TimelineEpisodeCardLambda(
    val showFollowTag: Boolean,
    val showDelayReason: Boolean,
    val type: Int,
    val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            0 -> {
                val episode = captured as com.android.purebilibili.data.model.response.TimelineEpisode
                val composer = first as Composer
                val intValue = second as Int
                // The low two bits of the changed flags decide skipping. With intValue 2, (2 and
                // 3) is 2, so the first argument is false and the composer may skip via
                // skipToGroupEnd. With intValue 3 it is true and the body runs.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The start event and the end event below both sit behind the same trace
                    // check, so they stay paired within this executing branch.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -24130278,
                            intValue,
                            -1,
                            "com.android.purebilibili.feature.bangumi.TimelineEpisodeCard.<anonymous> (BangumiTimelineScreen.kt:217)"
                        )
                    }
                    // The content is built as a lambda and invoked at once with this composer and
                    // changed flags of 0, so it composes inside the current trace section.
                    val card: @Composable () -> Unit = {
                        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            // Clipping comes before the children draw, so both the cover and the
                            // tag are cut to the chip shape.
                            Box(Modifier.size(80.dp, 60.dp).clip(appShape(ShapeRole.Chip))) {
                                // Falls back to squareCover only when cover is empty. If both are empty, an
                                // empty string reaches buildCoverUrl. ContentScale.Crop together with
                                // fillMaxSize fills the whole clipped box, cutting off whatever overflows
                                // instead of letterboxing.
                                val cover = episode.cover.ifEmpty { episode.squareCover }
                                AsyncImage(AppHelper.TEN_SCHEME.buildCoverUrl(cover), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                                // Drawn after the image, the tag sits on top of it. The 4 dp
                                // padding before the background offsets the tag from the corner,
                                // and the padding after it adds space inside the coloured area.
                                if (showFollowTag) {
                                    Box(
                                        Modifier.align(Alignment.TopStart).padding(4.dp)
                                            .background(MaterialTheme.colorScheme.primary, appShape(ShapeRole.Tag))
                                            .padding(horizontal = 4.dp, vertical = 2.dp)
                                    ) {
                                        Text("追番", color = Color.White, fontSize = 9.sp)
                                    }
                                }
                            }
                            Spacer(Modifier.width(12.dp))
                            // Weight 1 gives the text column whatever width remains after the 80
                            // dp cover and the 12 dp spacer.
                            Column(Modifier.weight(1.0f)) {
                                Text(episode.title, fontSize = 15.sp, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 1)
                                Spacer(Modifier.height(4.dp))
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(episode.pubIndex, color = MaterialTheme.colorScheme.primary, fontSize = 13.sp)
                                    Spacer(Modifier.width(8.dp))
                                    Text(episode.pubTime, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                                }
                                // An empty delayReason adds neither the spacer nor the
                                // error-coloured line, even when the flag is set.
                                if (showDelayReason && episode.delayReason.isNotEmpty()) {
                                    Spacer(Modifier.height(4.dp))
                                    Text(UiHelpers.concat(" ", episode.delayReason), color = MaterialTheme.colorScheme.error, fontSize = 11.sp)
                                }
                            }
                        }
                    }
                    (card as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Each `as` cast throws ClassCastException if captured or an argument has another
            // type.
            1 -> return SearchBarDefaults.o(captured as TextFieldColors, showFollowTag, showDelayReason, first as Composer, second as Int)
            else -> return g(captured as SwipeToDismissBoxState, showFollowTag, showDelayReason, first as IntSize, second as Constraints)
        }
    }
}
