/*
 * Builds three composable bodies behind one Function2 object. A secondary constructor fixes caseId
 * and stores its arguments in eleven untyped slots. invoke later receives the Composer and the
 * change flags, casts the slots back and runs the body for that case. Case 0 hands everything to
 * SettingsDestination. Case 2 builds a padded column that may hold a wallpaper adjustment sheet,
 * an animated preview, a confirm button and an error line. Case 3 builds a hazed box that holds a
 * top app bar. The slots are vals set at construction, so every call of invoke on one instance
 * reads the same captured objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ColumnMeasurePolicy: the column the sheet's body builds itself

package unnamed

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.profile.ProfileViewModel
import com.android.purebilibili.feature.settings.SettingsViewModel
import com.android.purebilibili.navigation.SettingsDestination
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect

/**
 * One function object that runs one of three composable bodies, chosen by caseId. Each secondary
 * constructor fixes caseId and decides what each slot holds, so outside case 2 the field names do
 * not describe their contents. invoke casts every slot back to the type its constructor took, so a
 * slot filled with another type throws ClassCastException during composition.
 */
class ComposeContentLambda6 private constructor(
    // Selects which captured composable body this instance runs.
    val caseId: Int,
    val tabState: Any?,
    val viewModel: Any?,
    val onDismiss: Any?,
    val context: Any?,
    val uiState: Any?,
    val wallpaperPath: Any?,
    val sheetOpen: Any?,
    val sheetContent: Any?,
    val progressStart: Any?,
    val progressEnd: Any?,
    val title: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes caseId at 2, the only case whose slots hold what the field names say; invoke's case 2
     * casts each slot back to the type taken here.
     */
    constructor(
        tabState: ImageTarget,
        viewModel: ProfileViewModel,
        onDismiss: Function0<*>,
        context: Context,
        uiState: State<*>,
        wallpaperPath: MutableState<*>,
        sheetOpen: MutableState<*>,
        sheetContent: MutableState<*>,
        progressStart: State<*>,
        progressEnd: State<*>,
        title: String,
    ) : this(2, tabState, viewModel, onDismiss, context, uiState, wallpaperPath, sheetOpen, sheetContent, progressStart, progressEnd, title)

    /**
     * Fixes caseId at 0. The parameter order matches the argument order of the SettingsDestination
     * call in invoke, so each slot only carries its value through to that call. Seven of the
     * eleven slots may be null here.
     */
    constructor(
        tabState: SettingsViewModel,
        onDismiss: Function0<*>,
        uiState: State<*>?,
        viewModel: Function2<*, *, *>?,
        wallpaperPath: MutableState<*>?,
        context: Context,
        sheetContent: List<*>,
        progressStart: NavCallbacks?,
        progressEnd: HazeState?,
        title: Function1<*, *>,
        sheetOpen: MutableState<*>?,
    ) : this(0, tabState, viewModel, onDismiss, context, uiState, wallpaperPath, sheetOpen, sheetContent, progressStart, progressEnd, title)

    /**
     * Fixes caseId at 3. The slots are reused across types: the HazeState goes into progressEnd,
     * the optional scroll behavior into tabState, and the two Function3 callbacks into context and
     * sheetContent.
     */
    constructor(
        progressEnd: HazeState,
        tabState: TopAppBarScrollBehavior?,
        uiState: State<*>,
        onDismiss: Function0<*>,
        wallpaperPath: MutableState<*>,
        sheetOpen: MutableState<*>,
        viewModel: MutableState<*>,
        context: Function3<*, *, *, *>,
        sheetContent: Function3<*, *, *, *>?,
        progressStart: MutableState<*>,
        title: MutableState<*>,
    ) : this(3, tabState, viewModel, onDismiss, context, uiState, wallpaperPath, sheetOpen, sheetContent, progressStart, progressEnd, title)

    /**
     * first is the Composer and second is the Int of change flags. The private primary constructor
     * means caseId is only ever 0, 2 or 3. Case 1 was the shrunk material3 range picker's own month
     * lambda (DateRangePickerKt), which the served material3 holds and creates itself: it is not built.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any caseId other than 0 or 2 takes the else branch, which is case 3 since only these
        // three values can be constructed.
        when (caseId) {
            // The Composer and flags are passed through as the last two arguments, so any skipping
            // is left to SettingsDestination, and its return value becomes invoke's result.
            0 -> return SettingsDestination(
                tabState as SettingsViewModel,
                onDismiss as Function0<*>,
                uiState as State<*>?,
                viewModel as Function2<*, *, *>?,
                wallpaperPath as MutableState<*>?,
                context as Context,
                sheetContent as List<*>,
                progressStart as NavCallbacks?,
                progressEnd as HazeState?,
                title as Function1<*, *>,
                sheetOpen as MutableState<*>?,
                first as Composer,
                second as Int,
            )
            2 -> {
                val scopeHolder = tabState as ImageTarget
                val model = viewModel as ProfileViewModel
                val dismiss = onDismiss as Function0<*>
                val context = context as Context
                val loadState = uiState as State<*>
                val pathState = wallpaperPath as MutableState<*>
                val sheetOpenState = sheetOpen as MutableState<*>
                val sheetContentState = sheetContent as MutableState<*>
                val progressStartState = progressStart as State<*>
                val progressEndState = progressEnd as State<*>
                val label = title as String
                val composer = first as Composer
                val changedFlags = second as Int
                // When the low two flag bits equal 2, the caller reports that no input changed,
                // and the composer may skip this body. For example, flags 2 give (2 and 3) == 2,
                // so parametersChanged is false, while flags 0 force execution.
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        // Trace start and end are each guarded by the same check, so a trace
                        // opened here is closed after endNode.
                        traceEventStart(
                            -91070432, changedFlags, -1,
                            "com.android.purebilibili.feature.profile.SplashWallpaperPickerSheet.<anonymous>.<anonymous>.<anonymous> (SplashWallpaperPickerSheet.kt:263)"
                        )
                    }
                    val companion = Modifier
                    val modifier = companion.padding(16.dp)
                    val top = Arrangement.Top
                    val companion1 = Alignment
                    // Children are stacked from the top and aligned to the start edge, with no
                    // spacing added between them.
                    val policy: MeasurePolicy = ColumnMeasurePolicy(top, companion1.Start)
                    val compositeKeyHash: Int = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    // The modifier is resolved against the current composition locals before it is
                    // set on the node.
                    val materializedModifier = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode
                    val constructor = nodeCompanion.Constructor
                    // Without an applier no node can be emitted, so invalidApplier is called
                    // before any node work begins.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first composition a new layout node is created; on recomposition the
                    // existing node at this slot is reused. Everything up to endNode is composed
                    // as that node's children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and locals must be set after the node is created or
                    // reused and before its children are composed.
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, currentCompositionLocalMap)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, NodeSetHelper.setCompositeKeyHash(nodeCompanion, composer, compositeKeyHash, composer) as ComposeUiNode.(Modifier) -> Unit)
                    val scope: ColumnScope = ColumnScopeInstance
                    // Read once per composition; both the button's enabled flag and its label
                    // depend on this value.
                    val isLoading = (loadState.value as WallpaperLoadState) is WallpaperLoading
                    // The keys are joined with a non-short-circuit or, so every changed call runs
                    // on each composition. Each call reads and updates its own slot, so skipping
                    // one would shift the slots that follow.
                    val confirmKeysChanged = composer.changed(scopeHolder.ordinal) or composer.changedInstance(model) or
                        composer.changed(dismiss) or composer.changedInstance(context)
                    var confirmAction = composer.rememberedValue()
                    // The action is rebuilt only when a key changes or nothing has been remembered
                    // yet; otherwise the instance from the previous composition is reused.
                    if (confirmKeysChanged || confirmAction == Composer.Empty) {
                        confirmAction = CardClickAction(pathState, scopeHolder, model, sheetOpenState, dismiss, context, sheetContentState)
                        composer.updateRememberedValue(confirmAction)
                    }
                    val confirm = confirmAction as Function0<*>
                    // The adjustment sheet is shown only while the open flag is true and a path
                    // has been chosen, so a null path keeps it hidden even when the flag is set.
                    if ((sheetOpenState.value as Boolean) && (pathState.value as String?) != null) {
                        composer.startReplaceGroup(705960318)
                        // The branch condition has already ensured the path is non-null, so the
                        // non-null cast cannot fail here.
                        val sheetPath = parseHttpMethodSafe(pathState.value as String)
                        // Both progress values are read as any Number and converted to Float, so
                        // Int or Double states are accepted as well.
                        val lightValue = (progressStartState.value as Number).toFloat()
                        val darkValue = (progressEndState.value as Number).toFloat()
                        // This callback is rebuilt only when the model, the dismiss callback or
                        // the context changes, using the same non-short-circuit pattern as above.
                        val adjustKeysChanged = composer.changedInstance(model) or composer.changed(dismiss) or
                            composer.changedInstance(context)
                        var onAdjustConfirm = composer.rememberedValue()
                        if (adjustKeysChanged || onAdjustConfirm == Composer.Empty) {
                            onAdjustConfirm = ProfileWallpaperSetup(sheetOpenState, pathState, model, dismiss, context, sheetContentState)
                            composer.updateRememberedValue(onAdjustConfirm)
                        }
                        val adjustConfirm = onAdjustConfirm as Function2<*, *, *>
                        // This has no keys: it is created once and kept. It captures only sheetOpenState.
                        var onAdjustDismiss = composer.rememberedValue()
                        if (onAdjustDismiss == Composer.Empty) {
                            onAdjustDismiss = SettingsStateSetter(sheetOpenState, 29)
                            composer.updateRememberedValue(onAdjustDismiss)
                        }
                        // The sheet is composed inside the column's replace group, so it is
                        // removed when the condition turns false.
                        draw(composer) {
                            WallpaperAdjustmentSheet(sheetPath, lightValue, darkValue, adjustConfirm as (Float, Float) -> Unit, onAdjustDismiss as () -> Unit)
                        }
                        composer.endReplaceGroup()
                    } else {
                        // The empty group gives the hidden branch its own key, so the composer can
                        // tell the two branches apart when the sheet toggles.
                        composer.startReplaceGroup(707759992)
                        composer.endReplaceGroup()
                    }
                    // The preview body is held in a tracked composable lambda under a fixed key,
                    // so it persists across recompositions and reads the sheet-content state when
                    // it runs.
                    val preview = composableLambda(composer, -1757763054, true, ComposeSlotLambda6(21, sheetContentState as MutableState<Any?>))
                    draw(composer) {
                        // The preview animates in whenever the path is not blank by isBlankPath,
                        // independent of whether the adjustment sheet is open.
                        scope.AnimatedVisibility(!isBlankPath(pathState.value as String?), content = slot(preview))
                    }
                    // The button is enabled only with a path and no load in progress; for example,
                    // path "a" while loading gives true && false, so the button is disabled.
                    val buttonEnabled = (pathState.value as String?) != null && !isLoading
                    val buttonModifier = companion.fillMaxWidth().height(50.dp)
                    val shape: RoundedCornerShape = RoundedCornerShape(25.dp)
                    // The click wrapper is rebuilt only when the remembered confirm action is a
                    // new instance, which happens when its own keys change.
                    val changed = composer.changed(confirm)
                    var onButtonClick = composer.rememberedValue()
                    if (changed || onButtonClick == Composer.Empty) {
                        onButtonClick = PaddingClickAction(5, confirm)
                        composer.updateRememberedValue(onButtonClick)
                    }
                    // The label lambda captures isLoading and the label text, so it is recreated
                    // with the current values on each composition.
                    val buttonLabel = composableLambda(composer, -1192505350, true, ComposeContentLambda3(isLoading, label, 3))
                    draw(composer) {
                        Button(onButtonClick as () -> Unit, buttonModifier, buttonEnabled, shape, content = slot(buttonLabel))
                    }
                    // The state is read again here rather than reusing the earlier read, and only
                    // the error variant shows its message below the button.
                    if ((loadState.value as WallpaperLoadState) is WallpaperLoadError) {
                        composer.startReplaceGroup(709961488)
                        val value = loadState.value as WallpaperLoadState
                        val errorMessage = (value as WallpaperLoadError).message
                        draw(composer) {
                            // The error text is centred horizontally within the column through
                            // ColumnScope.align, sits 8dp below the button, and uses the theme's
                            // error colour.
                            Text(
                                errorMessage,
                                with(scope) { companion.padding(top = 8.dp).align(companion1.CenterHorizontally) },
                                color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall
                            )
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(710329272)
                        composer.endReplaceGroup()
                    }
                    // Closes the column node; the sheet, preview, button and error text above all
                    // become its children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the output of the previous composition in place for this
                    // group.
                    composer.skipToGroupEnd()
                }
                // Both branches of the shouldExecute check reach this return, so case 2 always
                // yields Unit.
                return Unit
            }
            else -> {
                // Only the scroll behavior and the fallback play callback may be null in this
                // case; every other slot is cast to a non-null type.
                val hazeState = progressEnd as HazeState
                val scrollBehavior = tabState as TopAppBarScrollBehavior?
                val watchLaterState = uiState as State<*>
                val onBack = onDismiss as Function0<*>
                val managing = wallpaperPath as MutableState<*>
                val selected = sheetOpen as MutableState<*>
                val confirming = viewModel as MutableState<*>
                val onPlay = context as Function3<*, *, *, *>
                val onPlayFallback = sheetContent as Function3<*, *, *, *>?
                val clearMenu = progressStart as MutableState<*>
                val clearMode = title as MutableState<*>
                val composer = first as Composer
                val changedFlags = second as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            885416479, changedFlags, -1,
                            "com.android.purebilibili.feature.watchlater.WatchLaterScreen.<anonymous> (WatchLaterScreen.kt:548)"
                        )
                    }
                    // The haze effect is applied to a full-width box, so the blur spans the whole
                    // width behind the bar.
                    val modifier = Modifier.fillMaxWidth().hazeEffect(hazeState)
                    // The box places children at the top start and does not pass its minimum
                    // constraints on to them.
                    val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash: Int = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, currentCompositionLocalMap)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, NodeSetHelper.setCompositeKeyHash(nodeCompanion, composer, compositeKeyHash, composer) as ComposeUiNode.(Modifier) -> Unit)
                    val instance: BoxScopeInstance = BoxScopeInstance
                    // For example, a total of 30 shows 30, while a total of 0 with 12 loaded items
                    // shows 12.
                    val totalCount = (watchLaterState.value as WatchLaterState).total
                    var positiveTotal: Int? = null
                    if (totalCount > 0) {
                        positiveTotal = totalCount
                    }
                    // Prefer the reported total; fall back to the number of loaded items.
                    val titleText = GeneralHelpers.concatIntWithStrings(
                        positiveTotal ?: (watchLaterState.value as WatchLaterState).items.size,
                        "\u7a0d\u540e\u518d\u770b (", ")"
                    )
                    // The back button body only wraps onBack; it is built under a fixed key, so it
                    // is reused across recompositions.
                    val backButton: ComposableLambda = composableLambda(composer, -576318281, true, ContentDescriptionAdapter(20, onBack))
                    // The action lambda captures all the management, selection, confirm and clear
                    // states together with both play callbacks, so the bar's actions read them
                    // when they compose.
                    val barActions: ComposableLambda = composableLambda(
                        composer, 1151802272, true,
                        ActionBarSection(managing, watchLaterState, selected, confirming, onPlay, onPlayFallback, clearMenu, clearMode)
                    )
                    // The first two colours are transparent, so the hazed box behind the bar stays
                    // visible. The scroll behavior is passed through, so the bar reacts to the list's
                    // scroll.
                    val bar: @Composable () -> Unit = {
                        AdaptiveTopAppBar(
                            titleText, navigationIcon = backButton as @Composable () -> Unit,
                            actions = slot(barActions),
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = Color.Transparent, scrolledContainerColor = Color.Transparent,
                                titleContentColor = MaterialTheme.colorScheme.onSurface
                            ),
                            scrollBehavior = scrollBehavior
                        )
                    }
                    // The bar is the box's only child, and endNode closes the box right after it.
                    draw(composer, bar)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * A composable lambda as the slot type of the call it is handed to (a cast with `as` to a function type checks its
     * arity, and a ComposableLambda counts as a Function2 there).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> slot(lambda: Any): T = lambda as T

    /** Runs a composable body in [composer], as the decompiled calls that pass the composer themselves did. */
    private fun draw(composer: Composer, content: @Composable () -> Unit) {
        // Passing 0 as the change flags tells the body nothing about which inputs changed, so it
        // decides on its own whether to skip.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
