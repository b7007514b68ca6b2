/*
 * Renders one item or page slot for several screens, with one class reused across them: the
 * constructor fixes two captured values and a kind code, and invoke casts those values and its
 * arguments to the types that kind expects. Kinds 0 to 4 and 6 to 7 build Compose UI through
 * runComposable on the composer passed as the third argument. Kind 5 calls a captured function
 * directly, and any other kind is forwarded to ScrollFieldKt.a. Each kind must be paired with
 * values of matching types, or the casts throw ClassCastException.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollFieldKt
import androidx.compose.material3.ScrollFieldState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.android.purebilibili.core.theme.formatMd3CustomColorHex
import com.android.purebilibili.core.theme.getThemeColors
import com.android.purebilibili.data.model.response.BangumiEpisode
import com.android.purebilibili.data.model.response.TimelineDay
import com.android.purebilibili.feature.settings.SettingsViewModel

/**
 * Shared item/page content slot; [kind] selects which content is rendered
 * from the two captured values.
 */
class ComposeSlotRenderer(
    private val target: Any,
    private val extra: Any,
    private val kind: Int,
) : ItemContentFunction {

    /**
     * Every numbered kind returns Unit, and only the fallback returns the result of
     * ScrollFieldKt.a. The flags argument is read only by the fallback, and receiver only by kind
     * 5 and the fallback.
     */
    override fun invoke(receiver: Any, argument: Any, context: Any, flags: Any): Any = when (kind) {
        0 -> {
            val s = target as SettingsUiState
            val vm = extra as SettingsViewModel
            val i = argument as Int
            runComposable(context) {
                // Indices start at zero but column counts start at one, so index 0 shows and
                // selects 1, and index 2 shows and selects 3.
                val value = i + 1
                val isSelected = s.gridColumnCount == value
                // A chip is highlighted only when its value equals the stored column count. The
                // click action is remembered per (vm, value) pair, so recomposition reuses the
                // same ValueAction.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(appShape(ShapeRole.Field))
                        .background(
                            if (isSelected) UiHelpers.primaryColor(MaterialTheme)
                            else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
                        )
                        .clickable(onClick = remember(vm, value) { ValueAction(vm, value, 0) }),
                    contentAlignment = Alignment.Center,
                ) {
                    // Colour and weight follow the same isSelected flag as the background, so the
                    // selected chip shows bold text on the primary colour.
                    Text(
                        text = value.toString(),
                        color = if (isSelected) UiHelpers.onPrimaryColor(MaterialTheme)
                        else PathShapes.resolveOnSurfaceColor(MaterialTheme),
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val selectedHexState = target as MutableState<String>
            @Suppress("UNCHECKED_CAST")
            val onColorPick = extra as (String) -> Unit
            val i = argument as Int
            runComposable(context) {
                // The theme colour list is indexed directly, so the item count given to the
                // container must not exceed its size.
                val color = getThemeColors()[i]
                val colorHex = formatMd3CustomColorHex(color)
                // The stored hex goes through normalizeHex with a fallback string, and the swatch
                // colour through formatMd3CustomColorHex, before the two strings are compared.
                val selected = ComposeScopeProvider.normalizeHex(selectedHexState.value, "#007AFF") == colorHex
                // A selected swatch gets a 2.dp primary ring, and the others get a 1.dp outline
                // ring.
                val borderWidth = if (selected) 2.dp else 1.dp
                val borderColor = if (selected) UiHelpers.primaryColor(MaterialTheme) else MaterialTheme.colorScheme.outlineVariant
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(color)
                        .border(borderWidth, borderColor, CircleShape)
                        .clickable(
                            onClick = remember(selectedHexState, colorHex, onColorPick) {
                                // The action is keyed on the state, the hex and the callback, so
                                // it is rebuilt when any of them changes.
                                ColorPickAction(colorHex, onColorPick, selectedHexState)
                            }
                        ),
                )
            }
            Unit
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val episodes = target as List<BangumiEpisode>
            @Suppress("UNCHECKED_CAST")
            val onEpisodeClick = extra as (BangumiEpisode) -> Unit
            val i = argument as Int
            runComposable(context) {
                val episode = episodes[i]
                // The click lambda captures this episode, so the callback receives the item at
                // this index.
                EpisodeListItem(episode = episode, onClick = { onEpisodeClick(episode) })
            }
            Unit
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val timelineList = target as ArrayList<TimelineDay>
            val selectedIndexState = extra as MutableIntState
            val i = argument as Int
            runComposable(context) {
                val item = timelineList[i]
                // Every slot reads the same MutableIntState. A click writes this index into it,
                // which recomposes the readers so that only the matching day is drawn as selected.
                val isSelected = i == selectedIndexState.intValue
                // The Surface body is built by ComposeLambdaSwitch3 with kind 1 from the day and
                // its selection flag, invoked on currentComposer.
                Surface(
                    onClick = { selectedIndexState.intValue = i },
                    shape = RoundedCornerShape(8.dp),
                    color = if (isSelected) UiHelpers.primaryColor(MaterialTheme) else MaterialTheme.colorScheme.surfaceVariant,
                    content = { ComposeLambdaSwitch3(item, isSelected, 1).invoke(currentComposer, 0) },
                )
            }
            Unit
        }
        4 -> {
            val menuItems = target as MutableStringSet
            @Suppress("UNCHECKED_CAST")
            val onVersionSelected = extra as (ActionEvent) -> Unit
            val i = argument as Int
            runComposable(context) {
                // Entries are cast to ActionEvent, so an entry of another type throws here.
                val menuItem = menuItems[i] as ActionEvent
                PluginItemView.render(item = menuItem, onClick = { onVersionSelected(menuItem) })
            }
            Unit
        }
        5 -> {
            // No composable body is started here. The receiver, argument and context are read as
            // key, id and label, and passed to content with the current folder state, 0 and false.
            val content = target as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
            @Suppress("UNCHECKED_CAST")
            val folderUiState = extra as State<FolderUiState>
            val key = receiver as String
            val id = argument as Long
            val label = context as String
            content.invoke(
                folderUiState.value.current,
                key,
                id,
                label,
                0,
                false,
            )
            Unit
        }
        6 -> {
            @Suppress("UNCHECKED_CAST")
            val onHeaderClick = target as @Composable () -> Unit
            @Suppress("UNCHECKED_CAST")
            val content = extra as @Composable () -> Unit
            // Page 0 shows the header lambda and every other page shows the main content, each in
            // a full-size box aligned top-start.
            val pagePkg = argument as Int
            runComposable(context) {
                when (pagePkg) {
                    0 -> Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) { onHeaderClick() }
                    else -> Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) { content() }
                }
            }
            Unit
        }
        7 -> {
            // The argument is not read, so every index renders the same divider from the captured
            // layout params and action.
            val layoutParams = target as LoginLayoutParams
            @Suppress("UNCHECKED_CAST")
            val onAction = extra as () -> Unit
            runComposable(context) {
                DividerKt2.render(layoutParams, onAction)
            }
            Unit
        }
        else -> ScrollFieldKt.a(
            target as ScrollFieldState,
            extra as ItemContentFunction,
            receiver as PagerScope,
            argument as Int,
            context as Composer,
            flags as Int,
        )
    }

    /** Runs a composable body on the composer handed in by the caller. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
