/*
 * Renders one of two composable bodies bound to a favorite folder, chosen by caseIndex: index 0
 * draws a confirmation message naming the folder, and any other index draws a row with the folder
 * title, its video count and a trailing label. Both bodies follow the compiled composable pattern.
 * Each checks whether the group may be skipped, wraps the body in trace events when tracing is on,
 * and otherwise jumps to the group end.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.cleanSearchText

class FavFolderComposable(
    val folder: FavFolder?,
    val caseIndex: Int
) : Function2<Any?, Any?, Any> {

    /**
     * The arguments are the Composer and the change bitmask that the runtime passes in; any other
     * types fail the casts.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        when (caseIndex) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // (changed and 3) != 2 is true when the parameters may have changed. When
                // shouldExecute returns false, the group is skipped through skipToGroupEnd.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Trace calls come as a matched start and end pair, and only when a trace is
                    // in progress.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -128918235,
                            changed,
                            -1,
                            "com.android.purebilibili.feature.list.CommonListScreen.<anonymous> (CommonListScreen.kt:1398)"
                        )
                    }
                    // A null folder gives an empty title. If cleanSearchText leaves nothing, the
                    // fixed default name is used in the message instead.
                    val folderTitle = folder?.title ?: ""
                    val safeName = cleanSearchText(folderTitle).ifEmpty { "当前收藏夹" }
                    runContent(composer) {
                    Text(
                        text = "确认清理「$safeName」里的失效内容吗？本操作会修改远端收藏夹。"
                    )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            193765904,
                            changed,
                            -1,
                            "com.android.purebilibili.feature.space.SpaceFavoriteFolderRow.<anonymous> (SpaceScreen.kt:3339)"
                        )
                    }
                    // This branch requires a non-null folder; the !! throws NullPointerException
                    // before anything is drawn.
                    val folderObj = folder!!
                    runContent(composer) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 14.dp, vertical = 14.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the title column take all the width the trailing label
                        // does not need. A long title is therefore cut to one line with an
                        // ellipsis instead of pushing the label out.
                        Column(
                            modifier = Modifier.weight(1f)
                        ) {
                            Text(
                                text = folderObj.title,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            Spacer(
                                modifier = Modifier.height(6.dp)
                            )
                            // The count comes straight from media_count, with no extra formatting.
                            Text(
                                text = "${folderObj.media_count} 个视频",
                                fontSize = 13.sp,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                        Text(
                            text = "查看",
                            fontSize = 13.sp,
                            color = MaterialTheme.colorScheme.primary
                        )
                    }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previously emitted row in place, so the folder is not
                    // read again on this pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

/** A composable body run in the holder's raw form (a composable lambda compiles to (Composer, Int) -> Unit). */
@Suppress("UNCHECKED_CAST")
private fun runContent(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)
