/*
 * Packs fourteen composable bodies into one two-argument function object. The kind code picks
 * which body runs, and three untyped slots, a flag and an integer carry the values that body was
 * built with. Each secondary constructor fixes the kind and puts its typed arguments into the
 * slots, so the slot order in a constructor must match the casts in the matching branch of invoke.
 * Kinds 0, 1 and 12 forward to other composables and pass the caller's change flags through. Every
 * other kind runs a composable lambda with the caller's Composer and returns Unit.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxKt
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.android.purebilibili.data.model.response.LiveFavoriteTagEntry
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.profile.ProfileViewModel
import com.android.purebilibili.feature.video.ui.overlay.CommandDanmakuOverlay

/**
 * number goes as an argument to the callee in kinds 0, 1 and 12, and is shown one-based in kind 2
 * and the else branch. kind picks the branch of invoke, and any value outside 0 to 12 falls to the
 * else branch. The slots are cast back only when invoke runs, so a wrong pairing of kind and slots
 * fails there with ClassCastException, not at construction.
 */
class ComposeSlotLambda7(
    @JvmField val number: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val flag: Boolean,
) : (Any?, Any?) -> Any? {

    /**
     * Kind 12 stores state in first and modifier in second, the reverse of the parameter order.
     * The kind 12 branch reads them back that way.
     */
    constructor(
        modifier: Modifier,
        state: AnalogTimePickerState,
        colors: TimePickerColors,
        flag: Boolean,
        number: Int,
    ) : this(number, 12, state, modifier, colors, flag)

    /**
     * Kind 3 stores onChange in third and the modifier in second, which matches the casts in that
     * branch.
     */
    constructor(
        sortOrder: SortOrder,
        flag: Boolean,
        onChange: Function1<*, *>,
        modifier: Modifier,
        number: Int,
    ) : this(number, 3, sortOrder, modifier, onChange, flag)

    /**
     * Unlike the other constructors, this one takes the kind from the caller and stores the
     * arguments in the order given. Nothing checks that they suit that kind's casts until invoke
     * runs.
     */
    constructor(
        first: Any?,
        flag: Boolean,
        second: Any?,
        third: ActionCallback,
        number: Int,
        kind: Int,
    ) : this(number, kind, first, second, third, flag)

    /**
     * Kind 2 holds the click handler, video and plan in first, second and third. number is the
     * zero-based position, which the row shows as number + 1.
     */
    constructor(
        onVideoClick: Function1<*, *>,
        video: VideoItem,
        number: Int,
        flag: Boolean,
        plan: TodayWatchPlan,
    ) : this(number, 2, onVideoClick, video, plan, flag)

    /**
     * Kind 13 has no branch of its own and reaches the else branch of invoke. That branch renders
     * label, detail and subDetail, and uses flag to decide on the trailing marker text.
     */
    constructor(
        flag: Boolean,
        number: Int,
        label: String,
        detail: String,
        subDetail: String,
    ) : this(number, 13, label, detail, subDetail, flag)

    /**
     * Kind 0 puts state, modifier and colors in the slots. flag and number stay in the fields, and
     * invoke passes them as the first and fifth arguments to CheckboxKt.d.
     */
    constructor(
        flag: Boolean,
        state: ToggleableState,
        modifier: Modifier,
        colors: CheckboxColors,
        number: Int,
    ) : this(number, 0, state, modifier, colors, flag)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val state = first as ToggleableState
                val modifier = second as Modifier
                val colors = third as CheckboxColors
                val composer = p1 as Composer
                val changed = p2 as Int
                // The caller's change flags are passed through as received, not replaced with a
                // forced value.
                return CheckboxKt.d(flag, state, modifier, colors, number, composer, changed)
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // flag and number sit between the command and the two callbacks. second and third
                // must both be no-argument functions or the cast fails.
                return CommandDanmakuOverlay(first as DanmakuCommand, flag, second as () -> Unit, third as () -> Unit, number, composer, changed)
            }
            2 -> {
                val onVideoClick = first as Function1<*, *>
                val video = second as VideoItem
                val plan = third as TodayWatchPlan
                // The row is built as a local composable lambda and then called below with the
                // caller's Composer and change flags.
                val content: @Composable () -> Unit = {
                    val onClick = remember(onVideoClick, video) { VideoItemAction(onVideoClick, video, 1) }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onClick)
                            .padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Shows a one-based position: number 0 renders as "1.", number 4 as "5.".
                        Text(
                            text = "${number + 1}.",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // If the avatar URL is blank or only whitespace, no image is loaded; a
                        // tinted 24dp circle with an initial takes its place.
                        if (!video.owner.face.isBlank()) {
                            AsyncImage(
                                model = video.owner.face,
                                contentDescription = video.owner.name,
                                modifier = Modifier.size(24.dp).clip(CircleShape),
                                contentScale = ContentScale.Crop,
                            )
                        } else {
                            Box(
                                modifier = Modifier
                                    .size(24.dp)
                                    .clip(CircleShape)
                                    .background(MaterialTheme.colorScheme.surfaceTint.copy(alpha = 0.15f)),
                                contentAlignment = Alignment.Center,
                            ) {
                                // First character of the uploader's name, "UP" when there is none
                                val initial = video.owner.name.take(1)
                                Text(
                                    text = if (initial.isBlank()) "UP" else initial,
                                    color = MaterialTheme.colorScheme.primary,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                        // weight(1f) gives the text column the width left after the index and
                        // avatar, so a long title ends in an ellipsis instead of widening the row.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                        ) {
                            Text(
                                text = video.title,
                                color = MaterialTheme.colorScheme.onSurface,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            val ownerColor = MaterialTheme.colorScheme.onSurfaceVariant
                            // flag is passed as enabled. The start and end colors are
                            // onSurfaceVariant at 0.85 and 0.35 alpha, and ownerColor is the plain
                            // color.
                            GradientText(
                                text = video.owner.name,
                                modifier = Modifier.fillMaxWidth(),
                                style = MaterialTheme.typography.labelSmall,
                                color = ownerColor,
                                startColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.85f),
                                endColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.35f),
                                enabled = flag,
                            )
                            // A bvid with no entry in plan.reasons yields an empty string. The
                            // blank check below then drops that line, so such a video shows two
                            // text lines instead of three.
                            val reason = plan.reasons[video.bvid] as String? ?: ""
                            if (!reason.isBlank()) {
                                Text(
                                    text = reason,
                                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.85f),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = MaterialTheme.typography.labelSmall,
                                )
                            }
                        }
                    }
                }
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
                // Unit is returned whatever the content lambda produced.
                return Unit
            }
            3 -> {
                val sortOrder = first as SortOrder
                val onChange = third as Function1<*, *>
                val modifier = second as Modifier
                val composer = p1 as Composer
                // The cast still fails if p2 is not an Int, even though its value is then thrown
                // away.
                p2 as Int
                // Kinds 3 to 11 do not use p2; the call runs forced (changed flags 1).
                (@Composable { SortOrderSelector(sortOrder, flag, onChange, modifier) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return Unit
            }
            4 -> {
                // entries is cast only to List<*>, so its element type is not checked here.
                val entries = first as List<*>
                val onSelect = second as Function1<*, *>
                val onRemove = third as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                // Kinds 4 to 11 follow the same pattern as kind 3, and p2 is ignored.
                (@Composable { LiveFavoriteTagList(entries, flag, onSelect, onRemove) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return Unit
            }
            5 -> {
                // The entry and both callbacks are checked by their casts before the composable
                // runs, so a bad slot fails before anything is drawn.
                val entry = first as LiveFavoriteTagEntry
                val onClick = second as () -> Unit
                val onRemove = third as () -> Unit
                val composer = p1 as Composer
                p2 as Int
                (@Composable { LiveFavoriteTagItem(entry, flag, onClick, onRemove) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return Unit
            }
            6 -> {
                // title and value are both cast to String, so swapping them in the slots would not
                // be caught by the casts.
                val title = first as String
                val modifier = second as Modifier
                val value = third as String
                val composer = p1 as Composer
                p2 as Int
                (@Composable { InfoRow(title, modifier, value, flag) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return Unit
            }
            7 -> {
                // entry comes from first, and the two no-argument callbacks from second and third,
                // in that order.
                val entry = first as ActionEntry
                val onClick = second as () -> Unit
                val onSecondaryClick = third as () -> Unit
                val composer = p1 as Composer
                p2 as Int
                (@Composable { ActionEntryRow(entry, flag, onClick, onSecondaryClick) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return Unit
            }
            8 -> {
                // flag sits second in the SectionCard call, between state and style, not last as
                // in the slots.
                val state = first as SectionState
                val style = second as SectionStyle
                val onClick = third as () -> Unit
                val composer = p1 as Composer
                p2 as Int
                (@Composable { SectionCard(state, flag, style, onClick) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return Unit
            }
            9 -> {
                // onChange is only checked as a one-argument function; its parameter and return
                // types are not checked here.
                val item = first as ProfileMenuItem
                val onClick = second as () -> Unit
                val onChange = third as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                (@Composable { ProfileMenuRow(item, flag, onClick, onChange) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return Unit
            }
            10 -> {
                // The BoxScope comes from the first slot, not from an enclosing Box. ProfileHeader
                // gets the scope captured when this object was built.
                val scope = first as BoxScope
                val state = second as ProfileUiState
                val viewModel = third as ProfileViewModel
                val composer = p1 as Composer
                p2 as Int
                (@Composable { ProfileHeader(scope, state, viewModel, flag) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return Unit
            }
            11 -> {
                // onAction must be a two-argument function and context an Android Context; both
                // are passed on unchanged.
                val item = first as ContextActionItem
                val onAction = second as Function2<*, *, *>
                val context = third as Context
                val composer = p1 as Composer
                p2 as Int
                (@Composable { ContextActionItemView(item, onAction, context, flag) } as (Composer, Int) -> Unit).invoke(composer, 1)
                return Unit
            }
            12 -> {
                val modifier = second as Modifier
                val state = first as AnalogTimePickerState
                val colors = third as TimePickerColors
                val composer = p1 as Composer
                val changed = p2 as Int
                // The argument order differs from the slot order: modifier comes before state
                // here. This matches the kind 12 constructor's parameters, not the slots. The
                // callee's return value is passed back.
                return TimePickerKt.b(modifier, state, colors, flag, number, composer, changed)
            }
            else -> {
                val label = first as String
                val detail = second as String
                val subDetail = third as String
                val content: @Composable () -> Unit = {
                    Row(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) keeps room at the row's end for the optional marker that
                        // follows the column.
                        Column(modifier = Modifier.weight(1f)) {
                            // The first line joins a fixed prefix, this one-based number and the
                            // label. For example, number 2 shows 3 before the label.
                            val lineNumber = number + 1
                            Text(
                                text = "\u7ebf\u8def$lineNumber \u00b7 $label",
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                            )
                            // detail and subDetail each stay on one line and end in an ellipsis
                            // when too long, so the row height does not depend on text length.
                            Text(
                                text = detail,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            Text(
                                text = subDetail,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 12.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                        // The short trailing marker in the primary color appears only when flag is
                        // true. Otherwise the column fills the row alone.
                        if (flag) {
                            Text(
                                text = "\u5f53\u524d",
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                }
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
                // Unit is returned for the else branch too, as for every kind outside 0, 1 and 12.
                return Unit
            }
        }
    }
}
