/*
 * Bundles four different callbacks into one two-argument function object, and caseIndex picks
 * which one runs. Each public constructor fixes caseIndex and stores its arguments in the same ten
 * generic fields, and invoke casts them back in the matching branch, so a constructor's parameter
 * mapping and its branch's casts must change together. Case 0 passes a Long and a String, with
 * captured state, to navigateToItem. Case 1 passes a Composer and flags to a rail override. Case 2
 * emits a text button whose enabled state follows two mutable states. Case 3, and any other index,
 * builds a vertical tab sidebar with an optional toggle at the bottom.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.sp

import androidx.compose.ui.materialize

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import android.content.Context
import androidx.compose.animation.SingleValueAnimationKt
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalWideNavigationRailOverrideScope
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.RailPredictiveBackState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PrimitiveSnapshotStateKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import com.android.purebilibili.R
import com.android.purebilibili.feature.home.components.BottomBarKt
import com.android.purebilibili.navigation.AppNavigationKt
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.SidebarRightKt
import kotlinx.coroutines.CoroutineScope

/**
 * The fields are typed Any? because each case puts a different kind of value in the same slot. For
 * example, animatable holds a Context in case 0, an Animatable in case 1, a MutableState in case 2
 * and a Modifier in case 3. Only navigator has a fixed type, since every constructor supplies a
 * CoroutineScope.
 */
class ComposeLambda3 private constructor(
    private val caseIndex: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val callback: Any?,
    private val stateHolder: Any?,
    private val railState: Any?,
    private val handler: Any?,
    private val navigator: CoroutineScope,
    private val animatable: Any?,
    private val backState: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds case 1. All the values are passed on unchanged to
     * DefaultModalWideNavigationRailOverride.j, together with the Composer and int that invoke
     * receives.
     */
    constructor(
        navigator: CoroutineScope,
        primary: ModalWideNavigationRailOverrideScope,
        railState: ModalWideNavigationRailState,
        handler: Function0<*>,
        animatable: Animatable<*, *>,
        backState: RailPredictiveBackState,
        callback: Function1<*, *>,
        secondary: Function2<*, *, *>,
        stateHolder: State<*>
    ) : this(1, primary, secondary, callback, stateHolder, railState, handler, navigator, animatable, backState)

    /**
     * Builds case 2. The states stored as railState, handler, callback, primary, secondary,
     * stateHolder and animatable are captured by the click action. callback also gates the button,
     * and backState is used only to gate the button.
     */
    constructor(
        navigator: CoroutineScope,
        railState: MutableState<*>,
        handler: MutableState<*>,
        callback: MutableState<*>,
        primary: MutableState<*>,
        secondary: MutableState<*>,
        stateHolder: MutableState<*>,
        animatable: MutableState<*>,
        backState: MutableState<*>
    ) : this(2, primary, secondary, callback, stateHolder, railState, handler, navigator, animatable, backState)

    /**
     * Builds case 0. The Long and String that invoke receives are appended after these values when
     * navigateToItem is called.
     */
    constructor(
        navigator: CoroutineScope,
        callback: Function1<*, *>,
        primary: List<*>,
        secondary: Function2<*, *, *>,
        stateHolder: State<*>,
        railState: MutableState<*>,
        animatable: Context,
        handler: MutableState<*>,
        backState: HomeTabState
    ) : this(0, primary, secondary, callback, stateHolder, railState, handler, navigator, animatable, backState)

    /**
     * Builds case 3, the sidebar. stateHolder is the selected tab, and railState resolves tab
     * icons. animatable is a modifier applied only to the first tab, and backState is the gesture
     * callback for the HOME tab. secondary is the optional sidebar toggle action; when it is null,
     * no toggle is drawn.
     */
    constructor(
        primary: List<*>,
        secondary: Function0<*>?,
        callback: Function1<*, *>,
        stateHolder: HomeUiState?,
        railState: TabIconResolver?,
        handler: Function1<*, *>,
        navigator: CoroutineScope,
        animatable: Modifier,
        backState: Function0<*>?
    ) : this(3, primary, secondary, callback, stateHolder, railState, handler, navigator, animatable, backState)

    /**
     * Cases 0 and 1 return whatever their delegate returns, while cases 2 and 3 emit UI into the
     * Composer passed as o and return Unit. In cases 1 to 3, o1 carries the change flags that
     * decide whether the body may be skipped.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Unit is both the return value of the composable branches and the fixed key given to
        // pointerInput for the HOME tab.
        val a = Unit
        return when (caseIndex) {
            0 -> {
                // These casts rely on caseIndex matching the constructor that filled the fields. A
                // mismatch would throw ClassCastException here, before anything is called.
                val n = callback as Function1<*, *>
                val items = primary as List<*>
                val resultCallback = secondary as Function2<*, *, *>
                val state0 = stateHolder as State<*>
                val state1 = railState as MutableState<*>
                val ctx = animatable as Context
                val state2 = handler as MutableState<*>
                val blVideo0 = backState as HomeTabState
                // Both arguments must be non-null, because casting null to the non-null types Long
                // or String throws.
                val longValue = o as Long
                val text = o1 as String
                // The captured scope and states go first and the invocation's number and text go
                // last, in exactly this order.
                AppNavigationKt.navigateToItem(
                    navigator,
                    n,
                    items,
                    resultCallback,
                    state0,
                    state1,
                    ctx,
                    state2,
                    blVideo0,
                    longValue,
                    text
                )
            }

            1 -> {
                val scope0 = primary as ModalWideNavigationRailOverrideScope
                val state0 = railState as ModalWideNavigationRailState
                val onDismiss = handler as Function0<*>
                val anim = animatable as Animatable<*, *>
                val blVideo0 = backState as RailPredictiveBackState
                val n = callback as Function1<*, *>
                val content = secondary as Function2<*, *, *>
                val state1 = stateHolder as State<*>
                // o is the Composer for the current composition and o1 is its int flags. Both are
                // passed through without being checked here.
                val c0 = o as Composer
                val intValue = o1 as Int
                DefaultModalWideNavigationRailOverride.j(
                    navigator,
                    scope0,
                    state0,
                    onDismiss,
                    anim,
                    blVideo0,
                    n,
                    content,
                    state1,
                    c0,
                    intValue
                )
            }

            2 -> {
                val mut0 = railState as MutableState<*>
                val mut1 = handler as MutableState<*>
                val mut2 = callback as MutableState<*>
                val mut3 = primary as MutableState<*>
                val mut4 = secondary as MutableState<*>
                val mut5 = stateHolder as MutableState<*>
                val mut6 = animatable as MutableState<*>
                val mut7 = backState as MutableState<*>
                val c0 = o as Composer
                val intRv = o1 as Int
                // The first argument is true unless the low two bits of the flags equal 2. The low
                // bit is passed separately. When shouldExecute returns false, the body is skipped
                // and the previous output stays in place.
                if (c0.shouldExecute(intRv and 0x3 != 0x2, intRv and 0x1)) {
                    // The start and end trace events appear only while tracing is active, and they
                    // must stay paired around the body.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            382692236,
                            intRv,
                            -1,
                            "com.android.purebilibili.feature.settings.PluginsContent.<anonymous> (PluginsScreen.kt:1314)"
                        )
                    }
                    // The remembered click lambda is rebuilt only when the navigator instance
                    // changes. Passing new MutableState objects with the same navigator keeps the
                    // old lambda and the states it captured.
                    val changedInstance = c0.changedInstance(navigator)
                    var vClick = c0.rememberedValue()
                    if (changedInstance || vClick === Composer.Empty) {
                        // The lambda captures mut0 to mut6 and the navigator; mut7 is used only in
                        // the enabled test below.
                        vClick = ClickAction2(mut0, navigator, mut1, mut2, mut3, mut4, mut5, mut6)
                        c0.updateRememberedValue(vClick)
                    }
                    // The button is enabled only when BooleanStateReader.read(mut7) is false and
                    // mut2 holds false. For example, mut7 false and mut2 true disables it. mut2
                    // must hold a Boolean, or the cast fails.
                    ButtonKt.TextButton(
                        vClick as Function0<*>,
                        null,
                        !BooleanStateReader.read(mut7) && !(mut2.value as Boolean),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas3.textButtonContent,
                        c0,
                        805306368,
                        506
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the slots recorded on the last pass, so the remembered click
                    // lambda is not touched.
                    c0.skipToGroupEnd()
                }
                // Case 2 returns Unit after emitting, or skipping, the button.
                a
            }

            else -> {
                val mut0 = primary as List<*>
                val onToggleSidebar = secondary as Function0<*>?
                val onTabInteraction = callback as Function1<*, *>
                // A null selectedTab equals no tab, so every tab is drawn unselected.
                val selectedTab = stateHolder as HomeUiState?
                val iconResolver = railState as TabIconResolver?
                val onTabSelected = handler as Function1<*, *>
                // This modifier is attached only to the tab at index 0; every other tab gets
                // Modifier.Companion in its place.
                val firstItemModifier = animatable as Modifier
                // This callback is wired only into the HOME tab's pointer handler and may be null.
                val onHomeGesture = backState as Function0<*>?
                val c0 = o as Composer
                val intRv0 = o1 as Int
                // The same skip rule as case 2: if shouldExecute says no, the whole sidebar keeps
                // its previous composition.
                if (c0.shouldExecute(intRv0 and 0x3 != 0x2, intRv0 and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1694138811,
                            intRv0,
                            -1,
                            "com.android.purebilibili.feature.home.components.FrostedSideBar.<anonymous> (SideBar.kt:122)"
                        )
                    }
                    // The sidebar fills the available size and is inset only by the vertical
                    // safe-drawing insets. It then gets 24dp of vertical padding and no horizontal
                    // padding.
                    val paddedModifier = PaddingKt.`padding_VpY3zN4$default`(
                        WindowInsetsPaddingKt.windowInsetsPadding(
                            Modifier.Companion.fillMaxSize(),
                            WindowInsetsKt.only_bOOhFvg(
                                WindowInsets_androidKt.getSafeDrawing(
                                    WindowInsets.Companion,
                                    c0,
                                    6
                                ),
                                WindowInsetsSides.Companion.getVertical_JoeWqyM()
                            )
                        ),
                        0.0f,
                        Dp(24.0f),
                        1,
                        null
                    )
                    val horizontal = Alignment.CenterHorizontally
                    // The outer column stacks its children from the top and centers them
                    // horizontally.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        horizontal,
                        c0,
                        54
                    )
                    // The key hash, local map and materialized modifier are read before the node
                    // starts, then written into it. This same sequence repeats for every layout
                    // node in this branch.
                    val hashCodeRv = c0.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMapRv = c0.getCurrentCompositionLocalMap()
                    val resolvedModifier = ComposedModifierKt.materialize(
                        c0,
                        paddedModifier
                    )
                    val composeUiNodeCompanion = ComposeUiNode.Companion
                    val factory = composeUiNodeCompanion.getConstructor()
                    // Node emission needs an applier, so a composer without one is rejected before
                    // any node is started.
                    if (c0.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    c0.startReusableNode()
                    // A new LayoutNode is created only on the first composition of this slot;
                    // later passes reuse the existing node.
                    if (c0.getInserting()) {
                        c0.createNode(factory)
                    } else {
                        c0.useNode()
                    }
                    val composer2 = Updater.constructor_impl(c0)
                    // The measure policy and composition locals are set on the node before its
                    // modifier, and the modifier is set together with the key hash.
                    ComposeNodeSetter.setPolicyAndLocals(
                        composeUiNodeCompanion,
                        composer2,
                        columnPolicy,
                        composer2,
                        currentCompositionLocalMapRv
                    )
                    Updater.set_impl_2(
                        composer2,
                        resolvedModifier,
                        NodeSetHelper.setCompositeKeyHash(composeUiNodeCompanion, composer2, hashCodeRv, composer2)
                    )
                    val columnScopeInstance = ColumnScopeInstance.INSTANCE
                    // Each tab emits a fixed sequence of remembered slots and nodes inside this
                    // group. Because there are no keys, slots are matched by loop position.
                    c0.startReplaceGroup(79392238)
                    var tabIndex = 0
                    // tabIndex counts items so that only the first one gets firstItemModifier. For
                    // three tabs, the indices are 0, 1 and 2, and only index 0 matches.
                    for (item in mut0) {
                        val nextIndex = tabIndex + 1
                        // This guards against the counter wrapping past Int.MAX_VALUE into
                        // negative values.
                        if (tabIndex < 0) {
                            ArrayUtils.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        // Every list element must be a HomeUiState, or this cast fails partway
                        // through the column.
                        val tab = item as HomeUiState
                        // Selection is decided by equality with selectedTab, so at most one tab
                        // matches unless the list holds duplicates.
                        val isSelected = tab == selectedTab
                        val label = BottomBarKt.resolveBottomNavItemLabel(tab, c0, 0)
                        // This hover flag starts false and, like the wobble state below, is stored
                        // by position. If the tab list is reordered, the states stay with the
                        // position rather than with the tab.
                        var hoverValue = c0.rememberedValue()
                        if (hoverValue === Composer.Empty) {
                            val state = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
                            c0.updateRememberedValue(state)
                            hoverValue = state
                        }
                        val blIsHovered = hoverValue as MutableState<*>
                        var wobbleValue = c0.rememberedValue()
                        if (wobbleValue === Composer.Empty) {
                            // The wobble target starts at 0. It is changed elsewhere by the
                            // captured actions, not in this loop.
                            wobbleValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f)
                            c0.updateRememberedValue(wobbleValue)
                        }
                        val wobbleState = wobbleValue as MutableFloatState
                        val theme = MaterialTheme.INSTANCE
                        val themeStable = MaterialTheme.`$stable`
                        var themeColor = theme.getColorScheme(c0, themeStable).primary
                        // The dim color is onSurface at 60% alpha; the other mask-flagged
                        // components keep their defaults.
                        val dimColor = Color.`copy_wmQWz5c$default`(
                            theme.getColorScheme(c0, themeStable).onSurface,
                            0.6f,
                            0.0f,
                            0.0f,
                            0.0f,
                            14,
                            null
                        )
                        // Without a resolver, iconSource is null for every tab, and TabIconContent
                        // receives null.
                        val iconSource = if (iconResolver != null) iconResolver.resolve(tab, isSelected) else null
                        // Unselected, not hovered tabs use the dimmed color
                        if (!isSelected && !(blIsHovered.value as Boolean)) {
                            // The result: a selected tab uses primary, an unselected tab being
                            // hovered also uses primary, and an unselected tab not being hovered
                            // uses onSurface at 0.6 alpha.
                            themeColor = dimColor
                        }
                        // The color is animated toward its target with a default spring, so a
                        // change of selection or hover fades the color rather than switching it
                        // instantly.
                        val iconColorState = SingleValueAnimationKt.animateColorAsState_euL9pac(
                            themeColor,
                            AnimationSpecKt.`spring$default`(0.0f, 0.0f, null, 7, null),
                            "iconColor",
                            null,
                            c0,
                            432,
                            8
                        )
                        // A selected tab animates to 1.15 times its size and an unselected one
                        // back to 1.0, on a spring with damping 0.35 and stiffness 300.
                        val scaleState = AnimateAsStateKt.animateFloatAsState(
                            if (isSelected) 1.15f else 1.0f,
                            AnimationSpecKt.`spring$default`(0.35f, 300.0f, null, 4, null),
                            0.0f,
                            "scale",
                            null,
                            c0,
                            3120,
                            20
                        )
                        // The animated value follows wobbleState on a spring with damping 0.2 and
                        // stiffness 600, so it overshoots more and settles faster than the scale
                        // does.
                        val wobbleAnim = AnimateAsStateKt.animateFloatAsState(
                            wobbleState.floatValue,
                            AnimationSpecKt.`spring$default`(0.2f, 600.0f, null, 4, null),
                            0.0f,
                            "wobble",
                            null,
                            c0,
                            3120,
                            20
                        )
                        // The effect relaunches each time the wobble target changes. Its block, a
                        // DeviceStatus holding wobbleState, is created once per slot and reused.
                        val wobbleKey = wobbleState.floatValue
                        var rememberedValue2 = c0.rememberedValue()
                        if (rememberedValue2 === Composer.Empty) {
                            rememberedValue2 = DeviceStatus(wobbleState, null)
                            c0.updateRememberedValue(rememberedValue2)
                        }
                        EffectsKt.LaunchedEffect(
                            wobbleKey,
                            rememberedValue2 as Function2<*, *, *>,
                            c0,
                            0
                        )
                        // The tab action is rebuilt when either callback, the tab's ordinal or the
                        // navigator instance changes. The hover and wobble states it captures come
                        // from this tab's slots.
                        val blChanged0 = c0.changed(onTabInteraction) or c0.changed(onTabSelected) or
                            c0.changed(tab.ordinal)
                        val orRv0 = blChanged0 or c0.changedInstance(navigator)
                        var rememberedValue5 = c0.rememberedValue()
                        if (orRv0 || rememberedValue5 === Composer.Empty) {
                            rememberedValue5 =
                                ActionLauncher(
                                    onTabInteraction,
                                    navigator,
                                    blIsHovered,
                                    onTabSelected,
                                    tab,
                                    wobbleState
                                )
                            c0.updateRememberedValue(rememberedValue5)
                        }
                        val actionClick = rememberedValue5 as Function0<*>
                        // Each tab is a 64dp square, and at index 0 firstItemModifier is chained
                        // after the size.
                        val combinedModifier = Modifier.Companion.size(Dp(64.0f)).then(if (tabIndex == 0) firstItemModifier else Modifier.Companion)
                        val interactionModifier: Modifier
                        // HOME uses a pointer-input handler that also receives onHomeGesture,
                        // while every other tab uses a plain clickable. Both paths end up calling
                        // actionClick.
                        if (tab == HomeUiState.HOME) {
                            // Each branch has its own group key, so switching branches discards
                            // the other branch's remembered values instead of reading them with
                            // the wrong type.
                            c0.startReplaceGroup(1827141837)
                            val shouldReset = c0.changed(onTabInteraction) or c0.changed(onHomeGesture) or
                                c0.changed(actionClick)
                            var rememberedValue7 = c0.rememberedValue()
                            if (shouldReset || rememberedValue7 === Composer.Empty) {
                                rememberedValue7 =
                                    PointerGestureHandler2(
                                        5,
                                        onTabInteraction,
                                        onHomeGesture,
                                        actionClick
                                    )
                                c0.updateRememberedValue(rememberedValue7)
                            }
                            // Because the key is the constant Unit, the handler is chosen by the
                            // remembered PointerGestureHandler2, which is rebuilt when
                            // onTabInteraction, onHomeGesture or actionClick changes.
                            interactionModifier = SuspendingPointerInputFilterKt
                                .pointerInput(
                                    Modifier.Companion, a, rememberedValue7 as PointerInputEventHandler
                                )
                            c0.endReplaceGroup()
                        } else {
                            c0.startReplaceGroup(1827745128)
                            var rememberedValue9 = c0.rememberedValue()
                            if (rememberedValue9 === Composer.Empty) {
                                // Each non-HOME tab keeps one interaction source in its slot for
                                // as long as it stays in that position.
                                rememberedValue9 = InteractionSourceKt.MutableInteractionSource()
                                c0.updateRememberedValue(rememberedValue9)
                            }
                            val currentInteractionSource =
                                rememberedValue9 as MutableInteractionSource
                            val changedInteraction =
                                c0.changed(actionClick)
                            var rememberedValue10 = c0.rememberedValue()
                            if (changedInteraction || rememberedValue10 === Composer.Empty) {
                                rememberedValue10 =
                                    BoxClickAction(
                                        27,
                                        actionClick
                                    )
                                c0.updateRememberedValue(rememberedValue10)
                            }
                            // The remembered BoxClickAction wraps actionClick and becomes the
                            // click handler, and it is replaced only when actionClick changes. The
                            // remaining arguments come from the call's defaults mask.
                            interactionModifier = ClickableKt.`clickable_O2vRcR0$default`(
                                Modifier.Companion,
                                currentInteractionSource,
                                null,
                                false,
                                null,
                                null,
                                rememberedValue10 as Function0<*>,
                                28,
                                null
                            )
                            c0.endReplaceGroup()
                        }
                        val tabContentModifier = combinedModifier.then(interactionModifier)
                        // Inside the tab square, the icon box, gap and label are centered both
                        // vertically and horizontally.
                        val contentColumnPolicy = ColumnKt.columnMeasurePolicy(
                            Arrangement.Center,
                            Alignment.CenterHorizontally,
                            c0,
                            54
                        )
                        val hashCodeRv2 = c0.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMapRv2 =
                            c0.getCurrentCompositionLocalMap()
                        val resolvedModifier2 =
                            ComposedModifierKt.materialize(
                                c0,
                                tabContentModifier
                            )
                        val composeUiNodeCompanion2 = ComposeUiNode.Companion
                        val factory2 = composeUiNodeCompanion2.getConstructor()
                        if (c0.getApplier() == null) {
                            ComposablesKt.invalidApplier()
                        }
                        c0.startReusableNode()
                        if (c0.getInserting()) {
                            c0.createNode(factory2)
                        } else {
                            c0.useNode()
                        }
                        val composer3 = Updater.constructor_impl(c0)
                        ComposeNodeSetter.setPolicyAndLocals(
                            composeUiNodeCompanion2,
                            composer3,
                            contentColumnPolicy,
                            composer3,
                            currentCompositionLocalMapRv2
                        )
                        Updater.set_impl_2(
                            composer3,
                            resolvedModifier2,
                            NodeSetHelper.setCompositeKeyHash(composeUiNodeCompanion2, composer3, hashCodeRv2, composer3)
                        )
                        val columnContentInstance = ColumnScopeInstance.INSTANCE
                        // The graphics-layer block is rebuilt only when a different scale or
                        // wobble State object is passed. Changes in their values reach it through
                        // the State objects themselves.
                        val c2 = c0.changed(scaleState) or c0.changed(wobbleAnim)
                        var rememberedValue11 = c0.rememberedValue()
                        if (c2 || rememberedValue11 === Composer.Empty) {
                            rememberedValue11 =
                                DispatchAction(
                                    scaleState,
                                    wobbleAnim,
                                    9
                                )
                            c0.updateRememberedValue(rememberedValue11)
                        }
                        val graphicsModifier = GraphicsLayerModifierKt.graphicsLayer(
                            Modifier.Companion,
                            rememberedValue11 as Function1<*, *>
                        )
                        // The icon box aligns its content to the top-start and does not propagate
                        // minimum constraints.
                        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                            Alignment.TopStart,
                            false
                        )
                        val hashCodeRv3 = c0.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMapRv3 =
                            c0.getCurrentCompositionLocalMap()
                        val resolvedModifier3 =
                            ComposedModifierKt.materialize(
                                c0,
                                graphicsModifier
                            )
                        // The icon box reuses the tab column's ComposeUiNode companion, and it
                        // follows the same start, set and end sequence.
                        val factory3 = composeUiNodeCompanion2.getConstructor()
                        if (c0.getApplier() == null) {
                            ComposablesKt.invalidApplier()
                        }
                        c0.startReusableNode()
                        if (c0.getInserting()) {
                            c0.createNode(factory3)
                        } else {
                            c0.useNode()
                        }
                        val composer4 = Updater.constructor_impl(c0)
                        ComposeNodeSetter.setPolicyAndLocals(
                            composeUiNodeCompanion2,
                            composer4,
                            boxPolicy,
                            composer4,
                            currentCompositionLocalMapRv3
                        )
                        Updater.set_impl_2(
                            composer4,
                            resolvedModifier3,
                            NodeSetHelper.setCompositeKeyHash(composeUiNodeCompanion2, composer4, hashCodeRv3, composer4)
                        )
                        val boxContentInstance = BoxScopeInstance.INSTANCE
                        // Icon content is drawn with the animated icon color as LocalContentColor
                        CompositionLocalKt.CompositionLocalProvider(
                            ContentColorKt.getLocalContentColor().provides(Color.box_impl(iconColorState.value.unbox_impl())),
                            ComposableLambdaKt.rememberComposableLambda(
                                1385742415,
                                true,
                                TabIconContent(iconSource, label, isSelected, tab, 8),
                                c0,
                                54
                            ),
                            c0,
                            ProvidedValue.`$stable` or 0x30
                        )
                        // Closes the icon box. The icon itself is drawn by TabIconContent from
                        // iconSource, the label, the selection flag and the tab, under the
                        // animated LocalContentColor.
                        c0.endNode()
                        // A 4dp gap separates the icon from the label.
                        SpacerKt.Spacer(
                            Modifier.Companion.height(Dp(4.0f)),
                            c0,
                            6
                        )
                        // The label starts from labelSmall but overrides the size to 10sp and uses
                        // the animated icon color. Because of that shared color, icon and label
                        // always fade together.
                        val smallTypography = theme.getTypography(c0, themeStable).getLabelSmall()
                        val labelFontSize = (10).sp
                        // The weight is the only visual difference in the label between selected
                        // and unselected tabs: SemiBold versus Medium.
                        val fontWeight = if (isSelected) FontWeight.SemiBold
                        else FontWeight.Medium
                        TextKt.Text_Nvy7gAk(
                            label,
                            null,
                            iconColorState.value.unbox_impl(),
                            null,
                            labelFontSize,
                            null,
                            fontWeight,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            smallTypography,
                            c0,
                            24576,
                            0,
                            130986
                        )
                        // Closes the tab column. Each startReusableNode must match exactly one
                        // endNode, or the node tree goes out of step.
                        c0.endNode()
                        // Adds spacing after every tab, including the last, before the flexible
                        // spacer.
                        ComposeSpacers.spacer(c0, 16.0f, Modifier.Companion, c0, 6)
                        // The index advances only after the tab is fully emitted, so the index-0
                        // check above sees the value from before the increment.
                        tabIndex = nextIndex
                    }
                    // Closes the loop's replace group. It is always reached, including when the
                    // list is empty and no tab is drawn.
                    c0.endReplaceGroup()
                    val innerModifier = Modifier.Companion
                    // A weight-1 spacer takes all the remaining height, which pushes the toggle,
                    // when present, to the bottom of the column.
                    SpacerKt.Spacer(
                        ColumnScope.`weight$default`(
                            columnScopeInstance,
                            innerModifier,
                            1.0f,
                            false,
                            2,
                            null
                        ),
                        c0,
                        0
                    )
                    // Sidebar toggle button, shown only when a toggle action is provided
                    if (onToggleSidebar != null) {
                        // The present and absent branches use different group keys, so the
                        // toggle's remembered click action is dropped when onToggleSidebar becomes
                        // null.
                        c0.startReplaceGroup(-1828601838)
                        val sidebarLabel = StringResources_androidKt.stringResource(
                            R.string.sidebar_toggle,
                            c0,
                            0
                        )
                        // The toggle is a 48dp target clipped to the shape ShapeResolver.shapeFor
                        // returns for ShapeType2.Card. Clipping comes before clickable, so the
                        // click feedback follows that shape.
                        val clipModifier = ClipKt.clip(
                            innerModifier.size(Dp(48.0f)),
                            ShapeResolver.shapeFor(
                                ShapeType2.Card,
                                c0
                            )
                        )
                        // The toggle's click action pairs onTabInteraction with onToggleSidebar
                        // and is rebuilt if either of them changes.
                        val c3 = c0.changed(onTabInteraction) or c0.changed(onToggleSidebar)
                        var rememberedValue12 = c0.rememberedValue()
                        if (c3 || rememberedValue12 === Composer.Empty) {
                            rememberedValue12 =
                                CallbackPairAction(
                                    onTabInteraction,
                                    onToggleSidebar,
                                    10
                                )
                            c0.updateRememberedValue(rememberedValue12)
                        }
                        // The click handler is the remembered CallbackPairAction; the other
                        // parameters use the defaults selected by the mask.
                        val clickableModifier = ClickableKt.`clickable_oSLSa3U$default`(
                            clipModifier,
                            false,
                            null,
                            null,
                            null,
                            rememberedValue12 as Function0<*>,
                            15,
                            null
                        )
                        // The toggle box centers its single child, the icon.
                        val toggleBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                            Alignment.Center,
                            false
                        )
                        val groupHash = c0.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMapRv4 =
                            c0.getCurrentCompositionLocalMap()
                        val resolvedModifier4 =
                            ComposedModifierKt.materialize(
                                c0,
                                clickableModifier
                            )
                        val composeUiNodeCompanion4 = ComposeUiNode.Companion
                        val factory4 = composeUiNodeCompanion4.getConstructor()
                        if (c0.getApplier() == null) {
                            ComposablesKt.invalidApplier()
                        }
                        c0.startReusableNode()
                        if (c0.getInserting()) {
                            c0.createNode(factory4)
                        } else {
                            c0.useNode()
                        }
                        val composer5 = Updater.constructor_impl(c0)
                        ComposeNodeSetter.setPolicyAndLocals(
                            composeUiNodeCompanion4,
                            composer5,
                            toggleBoxPolicy,
                            composer5,
                            currentCompositionLocalMapRv4
                        )
                        Updater.set_impl_2(
                            composer5,
                            resolvedModifier4,
                            NodeSetHelper.setCompositeKeyHash(composeUiNodeCompanion4, composer5, groupHash, composer5)
                        )
                        val toggleBoxScope = BoxScopeInstance.INSTANCE
                        // The outlined sidebar icon gets its content description from the
                        // sidebar_toggle string resource loaded above.
                        val sidebarIcon = SidebarRightKt.getSidebarRight(CupertinoIcons.Outlined.INSTANCE)
                        // The icon tint is onSurfaceVariant at 70% alpha. It is fixed, unlike the
                        // tab colors, which animate.
                        val iconTint = Color.`copy_wmQWz5c$default`(
                            MaterialTheme.INSTANCE.getColorScheme(c0, MaterialTheme.`$stable`)
                                .onSurfaceVariant,
                            0.7f,
                            0.0f,
                            0.0f,
                            0.0f,
                            14,
                            null
                        )
                        // The icon is 22dp inside the 48dp box, which leaves the rest of the box
                        // as touch area around it.
                        IconKt.Icon_ww6aTOc_3(
                            sidebarIcon,
                            sidebarLabel,
                            innerModifier.size(Dp(22.0f)),
                            iconTint,
                            c0,
                            384,
                            0
                        )
                        // Closes the toggle box node opened above.
                        c0.endNode()
                        // A 24dp gap is added under the toggle only when the toggle is shown.
                        SpacerKt.Spacer(
                            innerModifier.height(Dp(24.0f)),
                            c0,
                            6
                        )
                        c0.endReplaceGroup()
                    } else {
                        // The empty group keeps the group structure the same size whether or not
                        // the toggle is present.
                        c0.startReplaceGroup(-1827709069)
                        c0.endReplaceGroup()
                    }
                    // Closes the outer sidebar column. The trace end event below must follow it
                    // and match the start event.
                    c0.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping here leaves every tab, remembered state and running effect from the
                    // last pass untouched.
                    c0.skipToGroupEnd()
                }
                // The sidebar branch returns Unit like case 2; callers get nothing back from it
                // except the UI it emitted.
                a
            }
        }
    }
}
