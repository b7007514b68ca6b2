/*
 * Acts as one composable content lambda of shape (Composer, Int), with the behaviour chosen by
 * `mode`. Most modes render a single composable built from `title`. Modes 13, 16 and 17 hand
 * `count`, `title`, the composer and the changed flags to another function and return its result,
 * and mode 15 draws its own header row. The first argument must be a `Composer`; modes 13 and
 * 15–17 also cast the second to `Int`.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt

class ContentLambda2 : Function2<Any, Any, Any> {
    val title: String
    val count: Int
    val mode: Int

    /**
     * Always selects mode 13, the branch that hands `count` and `title` to
     * `TimePickerDialogDefaults.c`.
     */
    constructor(count: Int, title: String) {
        this.mode = 13
        this.count = count
        this.title = title
    }

    /**
     * The mode picks the branch in `invoke`; any value outside 0–17 falls to the last branch. Most
     * branches read only `title`; `count` matters only for modes 13, 15, 16 and 17.
     */
    constructor(title: String, count: Int, mode: Int) {
        this.mode = mode
        this.title = title
        this.count = count
    }

    override fun invoke(obj: Any, obj2: Any): Any {
        val result = Unit
        when (mode) {
            0 -> {
                val composer = obj as Composer
                // The changed flags 1 force the wrapped call to run even when its parameters look
                // unchanged.
                (@Composable { CaptionText(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            1 -> {
                val composer = obj as Composer
                (@Composable { OldContentDivider(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            2 -> {
                val composer = obj as Composer
                (@Composable { MutedHeroVideoPlayer(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            3 -> {
                // Modes 3 and 4 make the same call, so either value renders `StatusLabel`.
                val composer = obj as Composer
                (@Composable { StatusLabel(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            4 -> {
                val composer = obj as Composer
                (@Composable { StatusLabel(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            5 -> {
                val composer = obj as Composer
                (@Composable { InboxComponents.messageSmallFlag(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            6 -> {
                val composer = obj as Composer
                (@Composable { MessageFeedCommon.messageFeedSectionHeader(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            7 -> {
                val composer = obj as Composer
                (@Composable { ListSpec.HeaderText(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            8 -> {
                val composer = obj as Composer
                (@Composable { SubtitleText(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            9 -> {
                val composer = obj as Composer
                (@Composable { HintText(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            10 -> {
                val composer = obj as Composer
                (@Composable { SettingsCategoryHeader(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            11 -> {
                val composer = obj as Composer
                (@Composable { EmptyStateComposables.EmptyMessage(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            12 -> {
                val composer = obj as Composer
                (@Composable { UserCardComposables.UserName(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            13 -> {
                // Unlike the title-only modes, this passes the caller's own changed flags through
                // and returns the callee's result instead of Unit.
                val obj3 = TimePickerDialogDefaults.c(count, title, obj as Composer, obj2 as Int)
                return obj3
            }
            14 -> {
                val composer = obj as Composer
                (@Composable { VideoCardLargeMetaText(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
            15 -> {
                val composer = obj as Composer
                val intValue = obj2 as Int
                // Skipping is possible only when the low two bits of the flags equal 2 and the low
                // bit does not force execution. For example, flags 2 give 2 and 3 = 2, a skip
                // candidate, while flags 0 or 1 give a value other than 2, so the row is drawn.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Start and end are guarded by the same check, so they stay paired whenever
                    // tracing is on.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            272127489, intValue, -1,
                            "com.android.purebilibili.feature.video.screen.ExternalPlaylistQueueCollapsedBar.<anonymous> (VideoDetailPhoneContent.kt:405)"
                        )
                    }
                    val row: @Composable () -> Unit = {
                        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(title, color = MaterialTheme.colorScheme.onSurface, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                            // The weighted spacer takes all free width, pushing the count label
                            // and icon to the right edge while the title stays at the start.
                            Spacer(Modifier.weight(1.0f))
                            // The label is the number followed by a fixed suffix, so count 7 shows
                            // 7 and then that suffix.
                            Text(count.toString() + "个视频", color = MaterialTheme.colorScheme.primary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                            Spacer(Modifier.width(4.dp))
                            // The content description is built from `title` between two fixed
                            // strings, so it differs per queue.
                            Icon(AppIcons.expand(), "展开" + title + "队列", tint = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                    }
                    (row as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the composer jumps past this group, and the row emitted
                    // earlier is kept.
                    composer.skipToGroupEnd()
                }
                return result
            }
            16 -> {
                // Modes 16 and 17 pass `count` and `title` with the caller's flags to two
                // different functions and return whatever those return.
                val obj3 = VideoInfoSectionKt.countLabelContent(count, title, obj as Composer, obj2 as Int)
                return obj3
            }
            17 -> {
                val obj3 = VideoInfoSectionKt.countTextContent(count, title, obj as Composer, obj2 as Int)
                return obj3
            }
            else -> {
                // Reached by every mode other than 0–17, negatives included.
                val composer = obj as Composer
                (@Composable { DisposableVideoPlayer(title) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return result
            }
        }
    }
}
