/*
 * Implements a three-argument function whose behavior is fixed by the constructor that built it,
 * since the stored kind picks one of three branches in invoke. Kind 0 forwards its stored carousel
 * values and the call arguments, cast to MeasureScope, Measurable and Constraints, to CarouselKt.o
 * and returns that result. Kinds 1 and 2 treat the arguments as a layout scope, a Composer and an
 * Int change mask, and emit composable content. Kind 1 emits a box holding a menu button and an
 * options menu driven by chat state. Kind 2 emits a padded column with a title and a rounded
 * surface holding DanmakuInputContent. Each constructor fills only the lateinit fields its own
 * branch reads, so invoke must be called with the argument types that branch casts to.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.sp

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.carousel.CarouselItemDrawInfoImpl
import androidx.compose.material3.carousel.CarouselKt
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import com.android.purebilibili.feature.message.ChatViewModel

class ComposeLambda8 : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Branch selector for invoke. Only the constructors write it, each with 0, 1 or 2, and any
     * value other than 0 or 1 takes the last branch.
     */
    private val kind: Int
    /**
     * Set by all three constructors and passed on unchanged: to CarouselKt.o in kind 0, to
     * ChatMenu.OptionsMenu in kind 1 and to DanmakuInputContent in kind 2.
     */
    private val index: Int

    /**
     * These fields are filled only by the kind 0 constructor and stay unset for the other kinds.
     * Reading a lateinit field before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var strategy: Function0<*>
    private lateinit var carouselState: CarouselState
    private lateinit var drawInfo: CarouselItemDrawInfoImpl
    private lateinit var clipShape: Shape

    /**
     * These fields are filled only by the kind 1 constructor. menuExpanded is read as the menu's
     * open flag and is written by the button and dismiss callbacks, while actionState is handed
     * only to ChatMenuAction.
     */
    private lateinit var viewModel: ChatViewModel
    private lateinit var uiState: State<ChatUiState>
    private lateinit var menuExpanded: MutableState<Boolean>
    private lateinit var actionState: MutableState<Boolean>

    /**
     * These fields serve kind 2. replyTarget is the only nullable field, and null selects the
     * plain title in the column branch.
     */
    private var replyTarget: LiveDanmakuItem? = null
    private lateinit var submitConfig: SubmitConfig
    private lateinit var onSend: (String) -> Unit
    private lateinit var inputState: MutableState<Boolean>

    /**
     * The suppression covers the casts of remembered values from Any? to Function0<Unit>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch casts p1, p2 and p3 to the types it expects, so a wrong argument type throws
        // ClassCastException instead of being ignored.
        return when (kind) {
            0 ->
                CarouselKt.o(
                    strategy,
                    carouselState,
                    index,
                    drawInfo,
                    clipShape,
                    p1 as MeasureScope,
                    p2 as Measurable,
                    p3 as Constraints
                )
            1 -> {
                p1 as RowScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                // The composer decides from the change mask whether this content must run. When it
                // may skip, skipToGroupEnd keeps what was emitted before, and no trace events are
                // written.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Trace start and trace end are both guarded by isTraceInProgress, so within
                    // one run they are either both emitted or both left out.
                    if (isTraceInProgress())
                        traceEventStart(-1816282074, changed, -1, "com.android.purebilibili.feature.message.ChatScreen.<anonymous>.<anonymous> (ChatScreen.kt:105)")
                    val companion = Modifier.Companion
                    // The box aligns its children, the icon button and the menu, to the top start,
                    // and it does not pass minimum constraints on to them.
                    val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val modifier = composer.materialize(companion)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    // Emitting a layout node needs an applier, and invalidApplier raises an error
                    // instead of emitting into nothing.
                    if (composer.getApplier() == null)
                        ComposablesKt.invalidApplier()
                    // startReusableNode opens the node group that endNode closes further down. A
                    // new node is created only while the composer is inserting; otherwise the
                    // existing node is reused and only updated.
                    composer.startReusableNode()
                    if (composer.getInserting())
                        composer.createNode(constructor)
                    else
                        composer.useNode()
                    // The updater writes the measure policy, the composition locals, the key hash
                    // and the materialized modifier onto the node, whether it was just created or
                    // reused.
                    val updater = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                    Updater.set_impl_2(updater, modifier, NodeKeyUpdater.updateKeyHash(nodeCompanion, updater, hashCode, updater))

                    // Remembered values sit in composition slots by position, so every
                    // rememberedValue call in this branch must run in the same order on each
                    // recomposition. The toggle and dismiss callbacks have no change check, so
                    // they are stored on first composition and never replaced.
                    var toggleMenu = composer.rememberedValue()
                    if (toggleMenu === Composer.Companion.getEmpty()) {
                        // Each click inverts the flag. For example, false becomes true on one
                        // click and returns to false on the next.
                        toggleMenu = { menuExpanded.value = !menuExpanded.value }
                        composer.updateRememberedValue(toggleMenu)
                    }
                    IconButtonKt.IconButton(
                        toggleMenu as Function0<Unit>, null, false, null,
                        null, null, ChatScreenSingletons.menuIcon, composer,
                        1572870, 62
                    )

                    // These values are read from state during composition, so a change to
                    // menuExpanded or to the value of uiState makes this content run again.
                    val expanded = menuExpanded.value
                    val userInfo = uiState.value.userInfo
                    val isBlocked = uiState.value.isBlocked

                    var dismissMenu = composer.rememberedValue()
                    if (dismissMenu === Composer.Companion.getEmpty()) {
                        dismissMenu = { menuExpanded.value = false }
                        composer.updateRememberedValue(dismissMenu)
                    }
                    val onDismiss = dismissMenu as Function0<Unit>

                    // The option callbacks capture viewModel, so each one is rebuilt when a
                    // different viewModel instance arrives. The trailing number passed to
                    // StateLambda differs per option (2, 3, 4).
                    var modelChanged = composer.changedInstance(viewModel)
                    var remembered = composer.rememberedValue()
                    if (modelChanged || remembered === Composer.Companion.getEmpty()) {
                        remembered = StateLambda(viewModel, menuExpanded, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val firstOption = remembered as Function0<Unit>

                    modelChanged = composer.changedInstance(viewModel)
                    remembered = composer.rememberedValue()
                    if (modelChanged || remembered === Composer.Companion.getEmpty()) {
                        remembered = StateLambda(viewModel, menuExpanded, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val secondOption = remembered as Function0<Unit>

                    // Using or instead of || evaluates both checks every time. Each changed call
                    // consumes its own slot, so short-circuiting would shift the slots read after
                    // it. Unlike the other three options, this callback is also rebuilt when
                    // uiState changes.
                    val stateChanged = composer.changed(uiState) or composer.changedInstance(viewModel)
                    val cachedStateOption = composer.rememberedValue()
                    val stateOptionValue = if (stateChanged || cachedStateOption === Composer.Companion.getEmpty())
                        ChatMenuAction(viewModel, menuExpanded, uiState, actionState, 13).also { composer.updateRememberedValue(it) }
                    else cachedStateOption
                    val stateOption = stateOptionValue as Function0<Unit>

                    modelChanged = composer.changedInstance(viewModel)
                    remembered = composer.rememberedValue()
                    if (modelChanged || remembered === Composer.Companion.getEmpty()) {
                        remembered = StateLambda(viewModel, menuExpanded, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    val lastOption = remembered as Function0<Unit>

                    // OptionsMenu receives the open flag, index, user info and blocked flag, then
                    // the dismiss callback and the four option callbacks in a fixed order.
                    ChatMenu.OptionsMenu(
                        expanded, index, userInfo, isBlocked, onDismiss,
                        firstOption, secondOption, stateOption,
                        lastOption, composer, 24576
                    )
                    // This closes the node opened by startReusableNode, and it runs only on the
                    // executing path, before the trace is ended.
                    composer.endNode()
                    if (isTraceInProgress())
                        traceEventEnd()
                } else
                    composer.skipToGroupEnd()
                // The composable branches return Unit, and only kind 0 returns a computed value.
                Unit
            }
            else -> {
                p1 as ColumnScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress())
                        traceEventStart(262187471, changed, -1, "com.android.purebilibili.feature.live.components.LiveSendDanmakuSheet.<anonymous> (LiveSendDanmakuSheet.kt:40)")
                    // padding takes the horizontal value first and the vertical value second,
                    // giving 20 dp left and right and 8 dp top and bottom across the full width.
                    // The column places its children 14 dp apart, aligned to the start.
                    val modifier = Modifier.Companion.fillMaxWidth().padding(Dp(20.0f), Dp(8.0f))
                    val policy = ColumnKt.columnMeasurePolicy(
                        Arrangement.spacedBy(Dp(14.0f)),
                        Alignment.Start, composer, 6
                    )
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null)
                        ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.getInserting())
                        composer.createNode(constructor)
                    else
                        composer.useNode()
                    val updater = Updater.constructor_impl(composer)
                    NodeUpdater.applyPolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
                    Updater.set_impl_2(updater, materialized, NodeKeyUpdater.updateKeyHash(nodeCompanion, updater, hashCode, updater))

                    // Without a reply target the fixed title is shown. With one, the prefix is
                    // followed by the name, or by the uid when isBlank holds for the name.
                    val target = replyTarget
                    // The same local target is later passed to DanmakuInputContent, so within one
                    // run the title and the input use the same reply target.
                    val text: String = (if (target == null) "发弹幕"
                        else {
                            // For example, a target with text "  " and uid 42 shows the prefix
                            // followed by 42, while text "Ann" shows the prefix followed by Ann.
                            val name = target.text
                            "回复 @" + (if (name.isBlank())
                                target.uid.toString()
                            else
                                name)
                        })
                    val theme = MaterialTheme.INSTANCE
                    val stable = MaterialTheme.`$stable`
                    // The title is 22 sp, bold, in the onSurface color. The color is read from the
                    // current MaterialTheme color scheme, so a theme change recomposes it.
                    TextKt.Text_Nvy7gAk(
                        text, null, theme.getColorScheme(composer, stable).onSurface, null,
                        (22).sp, null, FontWeight.Bold, null,
                        0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer,
                        1597440, 0, 262058
                    )
                    val containerColor = theme.getColorScheme(composer, stable).surfaceContainerLow
                    // The input sits in a surface with 20 dp rounded corners on
                    // surfaceContainerLow. Its content goes through rememberComposableLambda under
                    // a fixed key, which keeps one remembered wrapper across recompositions and
                    // updates the block it runs.
                    SurfaceKt.Surface_T9BRK9s(
                        null,
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp(20.0f)),
                        containerColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(1891207838, true, DanmakuInputContent(index, target, submitConfig, inputState, onSend), composer, 54),
                        composer,
                        12582912,
                        121 // 0x79
                    )
                    composer.endNode()
                    if (isTraceInProgress())
                        traceEventEnd()
                } else
                    composer.skipToGroupEnd()
                Unit
            }
        }
    }

    /**
     * This constructor sets kind 0 and fills index and the carousel fields. invoke then expects a
     * MeasureScope, a Measurable and Constraints.
     */
    constructor(
        strategy: Function0<*>,
        carouselState: CarouselState,
        index: Int,
        drawInfo: CarouselItemDrawInfoImpl,
        clipShape: Shape
    ) {
        this.kind = 0
        this.strategy = strategy
        this.carouselState = carouselState
        this.index = index
        this.drawInfo = drawInfo
        this.clipShape = clipShape
    }

    /**
     * This constructor sets kind 1 and fills index and the chat fields. invoke then expects a
     * RowScope, a Composer and an Int.
     */
    constructor(
        index: Int,
        viewModel: ChatViewModel,
        uiState: State<ChatUiState>,
        menuExpanded: MutableState<Boolean>,
        actionState: MutableState<Boolean>
    ) {
        this.kind = 1
        this.index = index
        this.viewModel = viewModel
        this.uiState = uiState
        this.menuExpanded = menuExpanded
        this.actionState = actionState
    }

    /**
     * This constructor sets kind 2 and fills index and the input fields. invoke then expects a
     * ColumnScope, a Composer and an Int.
     */
    constructor(
        index: Int,
        replyTarget: LiveDanmakuItem?,
        submitConfig: SubmitConfig,
        inputState: MutableState<Boolean>,
        onSend: (String) -> Unit
    ) {
        this.kind = 2
        this.replyTarget = replyTarget
        this.submitConfig = submitConfig
        this.onSend = onSend
        this.index = index
        this.inputState = inputState
    }
}
