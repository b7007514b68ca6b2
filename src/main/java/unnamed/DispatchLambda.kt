/*
 * Holds up to seven captured values in the untyped slots arg1 to arg7 plus a branch number, and
 * acts as a two-argument function. Each constructor fills the slots in its own order and fixes the
 * branch. invoke reads that branch, casts the slots back to the types its arm needs, and forwards
 * them with the two call arguments to a route, a result handler or a composable body. Branches 1
 * to 7, 9 and 10 take the call arguments as a Composer and change flags. Branch 0 takes a Long and
 * a String, branch 8 a Boolean and a Float, and every other branch a String and a Bundle.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.w
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.K
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInputErrorHandler
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.purebilibili.R
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.core.theme.themedContent
import com.android.purebilibili.feature.settings.SettingsViewModel
import com.android.purebilibili.feature.video.screen.onVideoDetailResult
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.navigation.onNavigationResult
import com.android.purebilibili.navigation.settingsRouteContent
import com.android.purebilibili.navigation.pluginStateRouteContent
import com.android.purebilibili.navigation.jsPluginRouteContent

/**
 * Each slot is stored as Any? and recovered by unchecked casts in invoke, so a slot filled with
 * the wrong type only fails with ClassCastException when invoke runs.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda : Function2<Any?, Any?, Any?> {
    /**
     * Slots have no fixed meaning; it depends on branch. For example, arg1 holds a
     * MiniPlayerManager for branch 11 but a SplashInfo for branch 6, so a constructor and its
     * invoke arm must agree slot by slot.
     */
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?
    @JvmField val arg4: Any?
    @JvmField val arg5: Any?
    @JvmField val arg6: Any?
    @JvmField val arg7: Any?

    // Selects which captured body invoke runs.
    @JvmField val branch: Int

    /**
     * Builds branch 11 for the video detail result, called with a String and a Bundle.
     */
    constructor(
        miniPlayerManager: MiniPlayerManager,
        onResult: Function2<*, *, *>,
        state: State<*>,
        state1: MutableState<*>,
        playerViewModel: PlayerViewModel,
        position: MutableLongState,
        state2: MutableState<*>,
    ) {
        // No arm matches 11, so invoke takes its else arm, which any branch outside 0 to 10 also
        // reaches.
        branch = 11
        arg1 = miniPlayerManager
        // The slot order does not follow the parameter order. The else arm reads arg3 as the
        // handler, arg6 as the state and arg2 as the view model, so changing an assignment here
        // means changing that arm too.
        arg3 = onResult
        arg6 = state
        arg4 = state1
        arg2 = playerViewModel
        arg7 = position
        arg5 = state2
    }

    /**
     * One arm runs per call, chosen by branch; the call arguments are cast without checks, so
     * callers must pass the pair that the branch expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (branch) {
        // Navigation result arm, reached from the last constructor: p1 must be a Long and p2 a
        // String, forwarded after the seven slots.
        0 -> onNavigationResult(
            (arg1 as Function1<*, *>),
            (arg2 as kotlinx.coroutines.CoroutineScope),
            (arg3 as Function2<*, *, *>),
            arg6 as androidx.compose.runtime.State<*>,
            arg4 as androidx.compose.runtime.MutableState<*>,
            arg7 as android.content.Context,
            arg5 as androidx.compose.runtime.MutableState<*>,
            p1 as Long,
            p2 as String,
        )
        // Arms 1 to 3 are only built through the constructor that takes an explicit branch. Its
        // first and second slots are cast here to a SettingsViewModel and a Function0.
        1 -> settingsRouteContent(
            arg1 as com.android.purebilibili.feature.settings.SettingsViewModel,
            (arg2 as Function0<*>),
            arg6 as androidx.compose.runtime.State<*>,
            arg3 as Function2<*, *, *>,
            (arg4 as androidx.compose.runtime.MutableState<*>),
            arg7 as android.content.Context,
            (arg5 as androidx.compose.runtime.MutableState<*>),
            p1 as Composer,
            p2 as Int,
        )
        // Same slot layout as arm 1, but arg1 is a Function0 and arg2 a PluginRouteState, the
        // reverse kinds of arm 1.
        2 -> pluginStateRouteContent(
            arg1 as Function0<*>,
            (arg2 as PluginRouteState),
            arg6 as androidx.compose.runtime.State<*>,
            arg3 as Function2<*, *, *>,
            arg4 as androidx.compose.runtime.MutableState<*>,
            arg7 as android.content.Context,
            (arg5 as androidx.compose.runtime.MutableState<*>),
            p1 as Composer,
            p2 as Int,
        )
        // Same slot layout again, with arg1 cast to JsPluginContent and arg2 to a Function0.
        3 -> jsPluginRouteContent(
            arg1 as JsPluginContent,
            (arg2 as Function0<*>),
            arg6 as androidx.compose.runtime.State<*>,
            arg3 as Function2<*, *, *>,
            (arg4 as androidx.compose.runtime.MutableState<*>),
            arg7 as android.content.Context,
            (arg5 as androidx.compose.runtime.MutableState<*>),
            p1 as Composer,
            p2 as Int,
        )
        // Skin package button. The click action is remembered with state, package, manager and
        // context as keys. The MutableStates in arg4, arg5 and arg3 are not keys, so swapping only
        // those keeps the old action; the trailing 10 is passed to CardClickAction unchanged.
        4 -> runComposable(p1, p2) {
            val state = arg6 as State<*>
            val skinPackage = arg1 as InstalledUiSkinPackage
            val skinManager = arg2 as UiSkinManager
            val context = arg7 as android.content.Context
            val onClick = remember(state, skinPackage, skinManager, context) {
                CardClickAction(skinPackage, skinManager, state, context,
                    arg4 as androidx.compose.runtime.MutableState<*>,
                    arg5 as androidx.compose.runtime.MutableState<*>,
                    arg3 as androidx.compose.runtime.MutableState<*>, 10
                )
            }
            TextButton(
                onClick = onClick as () -> Unit,
                content = ComposableLambdas3.skinPackageButtonLabel
            )
        }
        // JSON button. Its click action is remembered on scope and jsonHolder only, so the four
        // MutableStates captured with it are fixed when it is first built.
        5 -> runComposable(p1, p2) {
            val jsonHolder = arg1 as JsonHolder
            val scope = arg2 as kotlinx.coroutines.CoroutineScope
            val overallInstalled = arg3 as androidx.compose.runtime.MutableState<*>
            val onClick = remember(scope, jsonHolder) {
                CardClickAction(jsonHolder, scope,
                    arg4 as androidx.compose.runtime.MutableState<*>,
                    arg5 as androidx.compose.runtime.MutableState<*>,
                    overallInstalled,
                    arg6 as androidx.compose.runtime.MutableState<*>,
                    arg7 as androidx.compose.runtime.MutableState<*>
                )
            }
            // The button is disabled while overallInstalled holds true; the cast to Boolean means
            // that state must hold a non-null Boolean.
            TextButton(
                onClick = onClick as () -> Unit,
                enabled = !(overallInstalled.value as Boolean),
                content = ComposableLambdas3.jsonButtonLabel
            )
        }
        // Version information panel made from captured strings. None of these values is remembered
        // or keyed, so every recomposition rereads the slots.
        6 -> runComposable(p1, p2) {
            val splashInfo = arg1 as SplashInfo
            val colors = arg2 as AppUpdateTextColors
            val sourceCommit = arg3 as String
            val buildSource = arg6 as String
            val provenance = arg4 as String
            val scrollState = arg5 as androidx.compose.foundation.ScrollState
            val detail = arg7 as String
            // Fixed labels are joined to the values by string concatenation, so an empty value
            // still shows its label.
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
                Text("当前版本 v" + splashInfo.versionName, color = colors.infoColor,
                    style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(6.0f.dp))
                // isImmutable only chooses which of two fixed words follows the label.
                Text("Release " + "锁定：" + (if (splashInfo.isImmutable) "Immutable" else "可变"), color = colors.infoColor,
                    style = MaterialTheme.typography.bodySmall)
                Text("源码提交：" + sourceCommit, color = colors.infoColor, style = MaterialTheme.typography.bodySmall)
                Text("构建来源：" + buildSource, color = colors.infoColor, style = MaterialTheme.typography.bodySmall)
                Text("Provenance：" + provenance, color = colors.infoColor, style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(8.0f.dp))
                // The detail text grows with its content up to 280 dp, then scrolls inside
                // scrollState. That state is owned by whoever built this object, so the scroll
                // position outlives recompositions of this arm.
                Text(
                    text = detail,
                    modifier = Modifier.fillMaxWidth().heightIn(max = androidx.compose.ui.unit.Dp(280.0f)).verticalScroll(scrollState),
                    color = colors.detailColor,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // Tablet settings side pane: a header row with back button and title, the search entry,
        // then a lazy list of categories filling the rest.
        7 -> runComposable(p1, p2) {
            val layout = arg2 as SettingsTabletLayout
            val openSettingsSearch = arg3 as () -> Unit
            val list = arg6 as List<*>
            val categoryMode = arg4 as UiPreset
            val selectedCategory = arg5 as SettingsCategory3?
            val selectCategory = arg1 as Function1<*, *>
            val onBack = arg7 as () -> Unit
            // panelBackground is applied before padding, so the panel style covers the padded area
            // as well.
            Column(
                modifier = Modifier.fillMaxHeight().panelBackground(currentPanelStyle()).padding(layout.panePadding.dp)
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(
                        onClick = onBack,
                        content = ComposableLambdas2.navigationIcon,
                    )
                    androidx.compose.material3.Text(
                        text = androidx.compose.ui.res.stringResource(R.string.settings_title),
                        style = androidx.compose.material3.MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold,
                    )
                }
                Spacer(Modifier.height(8.0f.dp))
                // homeSearchEntry gets the search callback and null as its second argument.
                homeSearchEntry(openSettingsSearch, null)
                Spacer(Modifier.height(8.0f.dp))
                // The LazyColumn content is rebuilt only when the list, mode, selection or
                // selection callback changes. Choosing a new category gives a new selectedCategory
                // and so new content; the trailing 9 is passed to CategoryListBuilder unchanged.
                val listContent = remember(list, categoryMode, selectedCategory, selectCategory) {
                    CategoryListBuilder(list, categoryMode, selectedCategory, selectCategory, 9)
                }
                androidx.compose.foundation.lazy.LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(4.0f.dp),
                    content = listContent as LazyListScope.() -> Unit,
                )
            }
        }
        // Slider arm: the call arguments are a Boolean and a Float, forwarded after the seven
        // slots in slot order.
        8 -> w(
            arg1 as MutableFloatState,
            (arg2 as MutableFloatState),
            arg3 as SliderState2,
            arg4 as SliderBound,
            arg5 as SliderBound,
            arg6 as androidx.compose.runtime.State<*>,
            arg7 as SliderState2,
            p1 as Boolean,
            p2 as Float,
        )
        // Theme arm: forwards the theme config, typography state, the four Material schemes and
        // the content in arg3, followed by the composer and flags.
        9 -> themedContent(
            arg1 as ThemeConfig,
            arg2 as TypographyState,
            arg6 as androidx.compose.material3.ColorScheme,
            arg4 as androidx.compose.material3.MotionScheme,
            arg5 as androidx.compose.material3.Shapes,
            arg7 as androidx.compose.material3.Typography,
            arg3 as Function2<*, *, *>,
            p1 as Composer,
            p2 as Int,
        )
        // Time picker arm: the MutableState in arg4 comes first and the picker state second, in
        // the order these casts list.
        10 -> K(
            arg4 as androidx.compose.runtime.MutableState<*>,
            arg1 as TimePickerState,
            arg6 as androidx.compose.runtime.State<*>,
            (arg2 as Ref<*>),
            arg3 as TimeInputErrorHandler,
            arg7 as TimePickerColors,
            arg5 as androidx.compose.runtime.MutableState<*>,
            p1 as Composer,
            p2 as Int,
        )
        else -> onVideoDetailResult(
            arg1 as MiniPlayerManager,
            (arg3 as Function2<*, *, *>),
            arg6 as androidx.compose.runtime.State<*>,
            arg4 as androidx.compose.runtime.MutableState<*>,
            arg2 as com.android.purebilibili.feature.video.viewmodel.PlayerViewModel,
            arg7 as MutableLongState,
            arg5 as androidx.compose.runtime.MutableState<*>,
            p1 as String,
            p2 as android.os.Bundle,
        )
    }

    /**
     * Builds the JSON button arm. overallInstalled goes to arg3, which that arm both passes to the
     * click action and reads for enabled.
     */
    constructor(
        jsonHolder: JsonHolder,
        scope: kotlinx.coroutines.CoroutineScope,
        state: MutableState<*>,
        state1: MutableState<*>,
        overallInstalled: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>,
    ) {
        branch = 5
        arg2 = scope
        arg1 = jsonHolder
        arg4 = state
        arg5 = state1
        arg3 = overallInstalled
        arg6 = state3
        arg7 = state4
    }

    /**
     * Builds the version panel arm. Three of the four strings go to arg3, arg6 and arg4, not in
     * parameter order.
     */
    constructor(
        splashInfo: SplashInfo,
        colors: AppUpdateTextColors,
        sourceCommit: String,
        buildSource: String,
        provenance: String,
        scrollState: ScrollState,
        detail: String,
    ) {
        branch = 6
        arg1 = splashInfo
        arg2 = colors
        arg3 = sourceCommit
        arg6 = buildSource
        arg4 = provenance
        arg5 = scrollState
        arg7 = detail
    }

    /**
     * Builds the tablet settings pane. settingGroups lands in arg6 and selectCategory in arg1,
     * matching the casts in arm 7.
     */
    constructor(
        layout: SettingsTabletLayout,
        openSettingsSearch: Function0<*>,
        settingGroups: List<*>,
        categoryMode: UiPreset,
        selectedCategory: SettingsCategory3?,
        selectCategory: Function1<*, *>,
        onBack: Function0<*>,
    ) {
        branch = 7
        arg2 = layout
        arg3 = openSettingsSearch
        arg6 = settingGroups
        arg4 = categoryMode
        arg5 = selectedCategory
        arg1 = selectCategory
        arg7 = onBack
    }

    /**
     * Builds the theme arm; content is kept in arg3, not at the end of the slots.
     */
    constructor(
        config: ThemeConfig,
        typographyState: TypographyState,
        colorScheme: ColorScheme,
        motionScheme: MotionScheme,
        shapes: Shapes,
        typography: Typography,
        content: Function2<*, *, *>,
    ) {
        branch = 9
        arg1 = config
        arg2 = typographyState
        arg6 = colorScheme
        arg4 = motionScheme
        arg5 = shapes
        arg7 = typography
        arg3 = content
    }

    /**
     * Builds the slider arm. It is the only constructor whose slot order follows its parameter
     * order exactly.
     */
    constructor(
        value: MutableFloatState,
        secondValue: MutableFloatState,
        sliderState: SliderState2,
        start: SliderBound,
        end: SliderBound,
        state: State<*>,
        sliderState1: SliderState2,
    ) {
        branch = 8
        arg1 = value
        arg2 = secondValue
        arg3 = sliderState
        arg4 = start
        arg5 = end
        arg6 = state
        arg7 = sliderState1
    }

    /**
     * Builds the time picker arm; the first MutableState goes to arg4 and the second to arg5.
     */
    constructor(
        state: MutableState<*>,
        timePickerState: TimePickerState,
        state1: State<*>,
        ref: Ref<*>,
        errorHandler: TimeInputErrorHandler,
        colors: TimePickerColors,
        state2: MutableState<*>,
    ) {
        branch = 10
        arg4 = state
        arg1 = timePickerState
        arg6 = state1
        arg2 = ref
        arg3 = errorHandler
        arg7 = colors
        arg5 = state2
    }

    /**
     * Builds the skin package button. The three MutableStates reach CardClickAction from arg4,
     * arg5 and arg3, in that order.
     */
    constructor(
        state: State<*>,
        skinPackage: InstalledUiSkinPackage,
        skinManager: UiSkinManager,
        context: Context,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>,
    ) {
        branch = 4
        arg6 = state
        arg1 = skinPackage
        arg2 = skinManager
        arg7 = context
        arg4 = state1
        arg5 = state2
        arg3 = state3
    }

    /**
     * The only constructor that takes the branch as an argument, used for arms 1 to 3. Any value
     * is accepted; one outside 0 to 10 falls to the else arm, which casts arg1 to
     * MiniPlayerManager.
     */
    constructor(
        first: Any?,
        second: Any?,
        state: State<*>,
        content: Function2<*, *, *>,
        state1: MutableState<*>,
        context: Context,
        state2: MutableState<*>,
        branch: Int,
    ) {
        this.branch = branch
        arg1 = first
        arg2 = second
        arg6 = state
        arg3 = content
        arg4 = state1
        arg7 = context
        arg5 = state2
    }

    /**
     * Builds the navigation result arm; onSelect and scope fill the slots that arm 0 casts to
     * Function1 and CoroutineScope.
     */
    constructor(
        onSelect: Function1<*, *>,
        scope: kotlinx.coroutines.CoroutineScope,
        content: Function2<*, *, *>,
        state: State<*>,
        state1: MutableState<*>,
        context: Context,
        state2: MutableState<*>,
    ) {
        branch = 0
        arg1 = onSelect
        arg2 = scope
        arg3 = content
        arg6 = state
        arg4 = state1
        arg7 = context
        arg5 = state2
    }

    // Runs a composable body with the composer and change flags handed to invoke.
    private fun runComposable(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
