/*
 * Packs the argument sets for nine different composable calls into a single two-argument function
 * object that a composer can invoke. Each public constructor fixes one caseIndex and spreads its
 * parameters over the shared slots argA to argH, flag and the two stored flag ints, often in a
 * parameter order that differs from slot order. invoke casts its two parameters to Composer and
 * Int and dispatches on caseIndex. Each invokeN casts the slots back to exactly the types its own
 * constructor accepted, so a slot holding another type fails with ClassCastException only at
 * invoke time. Case 6 is the only one drawn here: a page sheet with a header, a filter bar and a
 * grid.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ChipColors
import androidx.compose.material.c
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.material3.Text
import androidx.compose.material3.F
import androidx.compose.material3.e
import androidx.compose.material3.h
import androidx.compose.material3.s
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.feature.video.ui.overlay.PortraitFullscreenOverlayContent
import com.android.purebilibili.feature.video.ui.overlay.PortraitFullscreenOverlayLayoutPolicy

// One Function2<Composer, Int, _> whose behaviour is chosen by caseIndex; each constructor fixes one case.
class ComposeLambdaSwitch2 private constructor(
    val caseIndex: Int,
    val argA: Any?,
    val argB: Any?,
    val flag: Boolean,
    val argC: Any?,
    val argD: Any?,
    val argE: Any?,
    val argF: Any?,
    val argG: Any?,
    val argH: Any?,
    val changedFlags: Int,
    val changedFlags1: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Case 6, the page sheet. The filter options go in argA and the full page list in argC. argB
     * holds the visible pages, and argD holds the Boolean state that PagesSheet clears to close
     * the sheet. argE and argF hold the two filter selections, argG the Configuration and argH the
     * page-selected callback.
     */
    constructor(
        argA: List<*>,
        argC: List<*>,
        argE: MutableState<*>,
        argF: MutableState<*>,
        argB: List<*>,
        changedFlags: Int,
        argG: Configuration,
        flag: Boolean,
        changedFlags1: Int,
        argH: Function1<*, *>,
        argD: MutableState<*>,
    ) : this(6, argA, argB, flag, argC, argD, argE, argF, argG, argH, changedFlags, changedFlags1)

    /**
     * Case 3. argE is the list scroll state and argC is a nullable Long. The first stored flag int
     * goes to HorizontalUserList as an ordinary argument rather than as change flags.
     */
    constructor(
        argA: List<*>,
        argC: Long?,
        argE: LazyListState,
        flag: Boolean,
        changedFlags: Int,
        argG: Function1<*, *>,
        argF: Function0<*>,
        argH: Function1<*, *>,
        argD: Function1<*, *>,
        argB: Modifier,
        changedFlags1: Int,
    ) : this(3, argA, argB, flag, argC, argD, argE, argF, argG, argH, changedFlags, changedFlags1)

    /**
     * Case 7. argC, argE and argG are the three strings, in that order. argF, argH and argD are
     * the three no-argument callbacks passed on by invoke7.
     */
    constructor(
        argA: PortraitFullscreenOverlayLayoutPolicy,
        argC: String,
        argE: String,
        argG: String,
        flag: Boolean,
        argF: Function0<*>,
        argH: Function0<*>,
        argD: Function0<*>,
        argB: Modifier,
        changedFlags: Int,
        changedFlags1: Int,
    ) : this(7, argA, argB, flag, argC, argD, argE, argF, argG, argH, changedFlags, changedFlags1)

    /**
     * Case 2. argC must be a ContentPanelState and argA the two-argument lambda that ContentPanel
     * receives last.
     */
    constructor(
        argB: Modifier,
        argC: ContentPanelState,
        flag: Boolean,
        argE: Function1<*, *>,
        argF: Function0<*>,
        argG: Function0<*>,
        argH: Function1<*, *>,
        argD: Function1<*, *>,
        argA: Function2<*, *, *>,
        changedFlags: Int,
        changedFlags1: Int,
    ) : this(2, argA, argB, flag, argC, argD, argE, argF, argG, argH, changedFlags, changedFlags1)

    /**
     * Case 0. The nine values are stored so that invoke0 can hand them back in this same parameter
     * order.
     */
    constructor(
        argA: Function2<*, *, *>,
        argF: Function0<*>,
        argB: Modifier,
        argC: Function2<*, *, *>,
        argE: Function2<*, *, *>,
        flag: Boolean,
        argG: MenuItemColors,
        argH: PaddingValues,
        argD: MutableInteractionSource,
        changedFlags: Int,
        changedFlags1: Int,
    ) : this(0, argA, argB, flag, argC, argD, argE, argF, argG, argH, changedFlags, changedFlags1)

    /**
     * Case 1. argE may be null, because invoke1 casts it to a nullable BorderStroke.
     */
    constructor(
        argF: Function0<*>,
        argB: Modifier,
        flag: Boolean,
        argD: MutableInteractionSource,
        argC: Shape,
        argE: BorderStroke?,
        argG: ChipColors,
        argA: Function2<*, *, *>,
        argH: Function3<*, *, *, *>,
        changedFlags: Int,
        changedFlags1: Int,
    ) : this(1, argA, argB, flag, argC, argD, argE, argF, argG, argH, changedFlags, changedFlags1)

    /**
     * Case 5. It mirrors case 0 in shape, with a Shape and NavigationDrawerItemColors in argG and
     * argH.
     */
    constructor(
        argA: Function2<*, *, *>,
        flag: Boolean,
        argF: Function0<*>,
        argB: Modifier,
        argC: Function2<*, *, *>,
        argE: Function2<*, *, *>,
        argG: Shape,
        argH: NavigationDrawerItemColors,
        argD: MutableInteractionSource,
        changedFlags: Int,
        changedFlags1: Int,
    ) : this(5, argA, argB, flag, argC, argD, argE, argF, argG, argH, changedFlags, changedFlags1)

    /**
     * Case 4. argE holds an Alignment and argD a three-parameter lambda.
     */
    constructor(
        flag: Boolean,
        argA: Function1<*, *>,
        argF: Function0<*>,
        argB: Modifier,
        argC: Function1<*, *>,
        argE: Alignment,
        argG: Function1<*, *>,
        argH: Function1<*, *>,
        argD: Function3<*, *, *, *>,
        changedFlags: Int,
        changedFlags1: Int,
    ) : this(4, argA, argB, flag, argC, argD, argE, argF, argG, argH, changedFlags, changedFlags1)

    /**
     * Case 8. Two separate interaction sources go in argD and argE, and three three-parameter
     * lambdas fill argF to argH.
     */
    constructor(
        argA: RangeSliderState,
        argB: Modifier,
        flag: Boolean,
        argC: SliderColors,
        argD: MutableInteractionSource,
        argE: MutableInteractionSource,
        argF: Function3<*, *, *, *>,
        argG: Function3<*, *, *, *>,
        argH: Function3<*, *, *, *>,
        changedFlags: Int,
        changedFlags1: Int,
    ) : this(8, argA, argB, flag, argC, argD, argE, argF, argG, argH, changedFlags, changedFlags1)

    /**
     * p1 must be a Composer and p2 an Int, or the casts throw. For example, an object built by the
     * constructor taking a LazyListState has caseIndex 3, so invoke reaches invoke3. Every
     * constructor sets 0 to 8, so the else branch only ever serves case 8.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            0 -> invoke0(p1 as Composer, p2 as Int)
            1 -> invoke1(p1 as Composer, p2 as Int)
            2 -> invoke2(p1 as Composer, p2 as Int)
            3 -> invoke3(p1 as Composer, p2 as Int)
            4 -> invoke4(p1 as Composer, p2 as Int)
            5 -> invoke5(p1 as Composer, p2 as Int)
            6 -> invoke6(p1 as Composer, p2 as Int)
            7 -> invoke7(p1 as Composer, p2 as Int)
            else -> invoke8(p1 as Composer, p2 as Int)
        }

    /**
     * The two stored flag ints are passed ahead of the composer and the incoming changed value, so
     * e receives both the captured flags and the caller's.
     */
    private fun invoke0(it: Composer, changed: Int): Any? = e(
        argA as Function2<*, *, *>,
        argF as Function0<*>,
        argB as Modifier,
        argC as Function2<*, *, *>,
        argE as Function2<*, *, *>,
        flag,
        argG as MenuItemColors,
        argH as PaddingValues,
        argD as MutableInteractionSource,
        changedFlags,
        changedFlags1,
        it,
        changed
    )

    /**
     * The argument order here must match the case 1 constructor, since every slot is cast back by
     * position.
     */
    private fun invoke1(it: Composer, changed: Int): Any? = c(
        argF as Function0<*>,
        argB as Modifier,
        flag,
        argD as MutableInteractionSource,
        argC as Shape,
        argE as BorderStroke?,
        argG as ChipColors,
        argA as Function2<*, *, *>,
        argH as Function3<*, *, *, *>,
        changedFlags,
        changedFlags1,
        it,
        changed
    )

    /**
     * The incoming changed value is not used in this case.
     */
    private fun invoke2(it: Composer, changed: Int): Any? {
        // The changed flags 1 force ContentPanel to run.
        (@Composable {
            ContentPanel(
                argB as Modifier,
                argC as ContentPanelState,
                flag,
                argE as Function1<*, *>,
                argF as Function0<*>,
                argG as Function0<*>,
                argH as Function1<*, *>,
                argD as Function1<*, *>,
                argA as Function2<*, *, *>
            )
        } as (Composer, Int) -> Unit).invoke(it, 1)
        return Unit
    }

    /**
     * Like case 2, this ignores the incoming changed value and passes 1 as the flags.
     */
    private fun invoke3(it: Composer, changed: Int): Any? {
        // changedFlags stays untouched in its argument position.
        (@Composable { HorizontalUserList(argA as List<*>, argC as Long?, argE as LazyListState, flag, changedFlags, argG as Function1<*, *>, argF as Function0<*>, argH as Function1<*, *>, argD as Function1<*, *>, argB as Modifier) } as (Composer, Int) -> Unit).invoke(it, 1)
        return Unit
    }

    /**
     * The stored flags and the incoming composer state reach h together, in the same trailing
     * order as cases 0 and 1.
     */
    private fun invoke4(it: Composer, changed: Int): Any? = h(
        flag,
        argA as Function1<*, *>,
        argF as Function0<*>,
        argB as Modifier,
        argC as Function1<*, *>,
        argE as Alignment,
        argG as Function1<*, *>,
        argH as Function1<*, *>,
        argD as Function3<*, *, *, *>,
        changedFlags,
        changedFlags1,
        it,
        changed
    )

    /**
     * The argument order mirrors the case 5 constructor slot for slot.
     */
    private fun invoke5(it: Composer, changed: Int): Any? = F(
        argA as Function2<*, *, *>,
        flag,
        argF as Function0<*>,
        argB as Modifier,
        argC as Function2<*, *, *>,
        argE as Function2<*, *, *>,
        argG as Shape,
        argH as NavigationDrawerItemColors,
        argD as MutableInteractionSource,
        changedFlags,
        changedFlags1,
        it,
        changed
    )

    /**
     * Unlike cases 2 and 3, this forwards the caller's changed value unchanged.
     */
    private fun invoke6(it: Composer, changed: Int): Any? {
        // Runs the composable sheet body with the composer and change flags handed in
        val content: @Composable () -> Unit = { PagesSheet() }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(it, changed)
        return Unit
    }

    /**
     * All state comes from the slots filled by the case 6 constructor, so calling this on an
     * object of another case fails at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun PagesSheet() {
        val filterOptions = argA as List<*>
        val pages = argC as List<*>
        // The two filter selections are MutableState values. Reading them below subscribes this
        // composable, and the filter bar's setters write back into them, which triggers
        // recomposition.
        val firstFilter = argE as MutableState<String>
        val secondFilter = argF as MutableState<String>
        val visiblePages = argB as List<*>
        val configuration = argG as Configuration
        val onPageSelected = argH as Function1<Any?, Unit>
        // Setting this state to false is how both the header button and a page tap close the
        // sheet.
        val showSheet = argD as MutableState<Boolean>

        // fillMaxHeight(0.9f) caps the sheet at 90 percent of the available height. For example, a
        // parent allowing 800dp gives a 720dp sheet.
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(0.9f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The header shows the size of the full page list, not of the visible pages.
                Text(
                    text = "分集(${pages.size})",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = 22.sp,
                        fontWeight = FontWeight.SemiBold
                    ),
                )
                // The weighted spacer takes all leftover row width, which pushes the close button
                // to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                IconButton(
                    onClick = { showSheet.value = false },
                    content = PageIcon.headerActionIcon
                )
            }

            // Filter
            PagesSelectorFilterBar(
                filterOptions,
                firstFilter.value,
                secondFilter.value,
                pages.size,
                { value -> firstFilter.value = value },
                { value -> secondFilter.value = value },
                Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )

            // This adds fixed vertical space between the filter bar and the grid.
            Spacer(Modifier.height(10.dp))

            // The column count is recomputed on each composition from the current screen width in
            // dp, the page count and flag. A rotation that changes screenWidthDp therefore changes
            // the grid columns.
            val columns = PageSizeCalculator.calculate(configuration.screenWidthDp, pages.size, flag, true).columns

            // Grid
            PagesGrid(
                pages,
                visiblePages,
                changedFlags,
                columns,
                null,
                changedFlags1,
                68,
                "没有找到匹配分集",
                { page ->
                    onPageSelected(page)
                    // The caller's callback runs before the sheet is hidden, so it still sees the
                    // sheet open when it handles the page.
                    showSheet.value = false
                },
                true,
                Modifier.fillMaxWidth().weight(1f)
            )
        }
    }

    /**
     * The three strings and three callbacks are forwarded in the order the case 7 constructor
     * assigned them.
     */
    private fun invoke7(it: Composer, changed: Int): Any? = PortraitFullscreenOverlayContent(
        argA as PortraitFullscreenOverlayLayoutPolicy,
        argC as String,
        argE as String,
        argG as String,
        flag,
        argF as Function0<*>,
        argH as Function0<*>,
        argD as Function0<*>,
        argB as Modifier,
        changedFlags,
        changedFlags1,
        it,
        changed
    )

    /**
     * The range slider state and both interaction sources are passed through in the order the case
     * 8 constructor assigned them.
     */
    private fun invoke8(it: Composer, changed: Int): Any? = s(
        argA as RangeSliderState,
        argB as Modifier,
        flag,
        argC as SliderColors,
        argD as MutableInteractionSource,
        argE as MutableInteractionSource,
        argF as Function3<*, *, *, *>,
        argG as Function3<*, *, *, *>,
        argH as Function3<*, *, *, *>,
        changedFlags,
        changedFlags1,
        it,
        changed
    )

}
