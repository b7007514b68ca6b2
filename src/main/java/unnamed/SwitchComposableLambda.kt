/*
 * Renders one of nine small Compose UI fragments from a single callable object: `kind` picks the
 * fragment, `value` carries the current selection or index, and `payload` and `extra` carry that
 * fragment's data and callback or state. Calling `invoke` with a `Composer` runs `Content`, which
 * casts `payload` and `extra` to whatever its branch needs. A `kind` paired with the wrong
 * argument types therefore fails with a ClassCastException during composition. The two secondary
 * constructors take the same four values in a different order and pass them to the primary
 * constructor.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.purebilibili.data.model.response.BangumiEpisode
import com.android.purebilibili.data.model.response.BangumiSection
import com.android.purebilibili.data.model.response.LiveAreaChild
import com.android.purebilibili.data.model.response.LiveAreaParent
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.feature.settings.SettingsViewModel

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Checkmark

/**
 * `value` has a different meaning in each branch: an option code in kind 0, a selected hour in
 * kind 2, a page number in kind 5 and an audio quality code in the fallback branch.
 */
class SwitchComposableLambda(
        @JvmField val value: Int,
        @JvmField val kind: Int,
        @JvmField val payload: Any?,
        @JvmField val extra: Any?
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Takes the state in third position and stores it as `extra`, with `kind` moved to the end.
     */
    constructor(value: Int, payload: Any?, state: MutableState<*>, kind: Int) : this(value, kind, payload, state)

    /**
     * Takes `payload` first and the `CallbackLambda` third; it is stored as `extra`.
     */
    constructor(payload: Any?, value: Int, extra: CallbackLambda, kind: Int) : this(value, kind, payload, extra)

    /**
     * The cast below relies on the Compose compiler giving a parameterless composable lambda extra
     * `Composer` and changed-flags parameters, and `1` is passed as those flags. `scope` and the
     * incoming `changed` are not used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Runs the composable content with the composer handed in by the caller.
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        // Any `kind` outside 0 to 7 falls through to `else`, the audio quality picker.
        when (kind) {
            0 -> {
                // In kind 0, `value` holds the `ChoiceItem.value` that is currently chosen.
                val model = this.payload as SettingsViewModel
                val state = this.extra as MutableState<*>
                Column(
                        modifier = Modifier.padding(top = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.Start
                ) {
                    // Builds one row for each entry; a row counts as selected when its `value`
                    // equals this object's `value`.
                    ChoiceItem.entries.forEach { item ->
                        val selected = value == item.value
                        val clipped = Modifier.fillMaxWidth().clip(appShape(ShapeRole.Field))
                        val containerColor = if (selected) MaterialTheme.colorScheme.primary.copy(alpha = 0.12f) else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)
                        // Keyed on `model` and `item` only, so a recomposition with a different
                        // `state` but the same model and item reuses the action built earlier.
                        val onClick = remember(model, item) { OptionClickAction(5, model, item, state) }
                        Row(
                                modifier = clipped.background(containerColor).clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The weight gives the text column the remaining width, which keeps
                            // the checkmark at the row's end.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(text = item.title, color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal, style = MaterialTheme.typography.bodyMedium)
                                Text(text = item.description, color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
                            }

                            // Only the selected row shows the checkmark, so if `value` matches no
                            // entry, no row has one.
                            if (selected) {
                                Icon(imageVector = CupertinoIcons.Default.Checkmark, contentDescription = "已选择", modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
                            }
                        }
                    }
                }
            }
            1 -> {
                // In kind 1, a null episode list becomes an empty list, and the title comes from
                // `bangumiSectionTitle` using the section and `value`.
                val section = this.payload as BangumiSection
                val onEpisodeClick = this.extra as (Any?) -> Unit
                val episodes: List<BangumiEpisode>? = section.episodes
                BangumiSectionPreview(bangumiSectionTitle(section, value), episodes ?: emptyList(), onEpisodeClick, Modifier.padding(top = 10.dp))
            }
            2 -> {
                val onHourSelected = this.payload as (Int) -> Unit
                val state = this.extra as MutableState<Boolean>
                // Builds 24 items for hours 0 to 23. Clicking hour 7 calls `onHourSelected(7)` and
                // then sets the Boolean state to false. A `value` outside 0 to 23 puts the
                // checkmark on no item.
                val dropdownCollection = 0 until 24
                for (hour in dropdownCollection) {
                    DropdownMenuItem(
                            text = { Text(hour.toString()) },
                            onClick = {
                                onHourSelected(hour)
                                state.value = false
                            },
                            trailingIcon = {
                                if (hour == value) {
                                    Icon(imageVector = CupertinoIcons.Default.Checkmark, contentDescription = null)
                                }
                            }
                    )
                }
            }
            3 -> {
                // In kind 3, the list, `value` and callback go to `Card2` unchanged.
                val areas = this.payload as List<String>
                val onAreaClick = this.extra as (Any?) -> Unit
                Card2(areas, value, onAreaClick)
            }
            4 -> {
                val parent = this.payload as LiveAreaParent
                val onChildClick = this.extra as (Any?, Any?, Any?) -> Unit
                // In kind 4, a null child list becomes an empty list before it is passed on with
                // `value`.
                val children: List<LiveAreaChild>? = parent.list
                protoBf2(children ?: emptyList(), value, onChildClick)
            }
            5 -> {
                val target = this.payload as AudioQualityTarget
                val state = this.extra as MutableState<OnboardingOption>
                // Values 0 to 4 choose a page, and any other value renders nothing. Only page 4
                // gets the state: it reads the current option and writes the chosen one back.
                when (value) {
                    0 -> FirstPage(target)
                    1 -> SecondPage(target)
                    2 -> ThirdPage(target)
                    3 -> FourthPage(target)
                    4 -> FifthPage(state.value, { state.value = it }, target)
                }
            }
            6 -> {
                // In kind 6, the chip is selected only when `str` is null. Clicking it always
                // reports null, and its label is `value` as a number, so a value of 12 shows "12".
                val str = this.payload as String?
                val onFilterSelected = this.extra as (String?) -> Unit
                FilterChip(selected = (str == null), onClick = { onFilterSelected(null) }, label = { Text(value.toString()) })
            }
            7 -> {
                val info = this.payload as ViewInfo
                // In kind 7, the pages come from `info.pages`, and `value` is passed along as the
                // current selection.
                val onPageSelected = this.extra as (Any?) -> Unit
                PagesSelector(info.pages, value, onPageSelected)
            }
            else -> {
                // In the fallback branch, `payload` is the header icon, and the callback receives
                // the quality code of the chip that was tapped.
                val icon = this.payload as ImageVector
                val onQualitySelected = this.extra as (Int) -> Unit
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(text = "音频音质", fontSize = 16.sp, fontWeight = FontWeight.Medium, color = MaterialTheme.colorScheme.onSurface)
                        Spacer(modifier = Modifier.width(8.dp))
                        // The header label starts as the default text, and only the six codes
                        // listed below replace it; for example, -1 gives "自动" and 30216 gives
                        // "64K".
                        var str = "其他"
                        when (value) {
                            -1 -> str = "自动"
                            30216 -> str = "64K"
                            30232 -> str = "132K"
                            30280 -> str = "192K"
                            30250 -> str = "杜比全景声"
                            30251 -> str = "Hi-Res无损"
                        }
                        Text(text = str, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // Horizontal scrolling keeps every chip reachable when the row is wider than
                    // the screen.
                    Row(
                            modifier = Modifier.horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Offers four chips: -1 followed by three codes. Codes 30216 and 30232
                        // have header labels but no chip, so with `value` 30232 the header reads
                        // "132K" and no chip is highlighted.
                        listOf(Pair(-1, "自动")).plus(listOf(Pair(30280, "192K"), Pair(30250, "杜比"), Pair(30251, "Hi-Res"))).forEach { o ->
                            val selected = value == o.component1()
                            // Tapping a chip only reports its code. The highlight changes only
                            // when a new `value` is passed in on a later composition.
                            Surface(onClick = { onQualitySelected(o.component1()) }, modifier = Modifier.height(32.dp), shape = RoundedCornerShape(16.dp), color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant) {
                                Box(modifier = Modifier.padding(horizontal = 12.dp), contentAlignment = Alignment.Center) {
                                    Text(text = o.component2(), fontSize = 13.sp, color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant)
                                }
                            }
                        }
                    }
                }
                // The footer is placed after the column, not inside it, so it follows the caller's
                // layout rather than the column's padding.
                SectionFooter()
            }
        }
    }
}
