/*
 * Holds four unrelated Compose content bodies in one Function3 class, chosen by a branch value
 * that each constructor fixes. All constructors store their arguments in the same five untyped
 * fields plus enabled, so a field's meaning depends on the branch, and invoke casts each field
 * back to the type its branch's constructor stored. Branch 0 draws an article screen for its
 * loading, error and loaded states. Branches 1 and 2 forward everything to
 * CommandDanmakuOverlayKt.overlayContent and ContextMenuScope.a. The remaining branch wraps a rich
 * text editor's inner field in a decoration box.
 */
package unnamed

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.video.ui.overlay.CommandDanmakuOverlayKt

class ComposeContentLambda9 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set once by the chosen constructor: 3 for the editor, 1 for the overlay, 2 for the context
     * menu item and 0 for the article screen. Any value other than 0, 1 or 2 reaches the editor
     * body.
     */
    @JvmField val branch: Int
    /**
     * These Any? fields are shared slots. For example, padding holds a PaddingValues only in the
     * editor branch, while the article branch keeps its selection state there, the overlay branch
     * a MutableState and the context menu branch its onClick. Changing an assignment in a
     * constructor requires the matching cast in invoke to change too.
     */
    @JvmField val content: Any?
    @JvmField val padding: Any?
    @JvmField val source: Any?
    @JvmField val style: Any?
    @JvmField val options: Any?
    @JvmField val enabled: Boolean

    /**
     * Editor body: when invoke supplies the inner text field, the editor state, shape, colors,
     * interaction source and content padding are forwarded with enabled to the decoration box.
     */
    constructor(
        editorState: RichEditorState,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        shape: Shape,
        colors: RichEditorColors,
        contentPadding: PaddingValues
    ) {
        branch = 3
        this.content = editorState
        this.enabled = enabled
        this.source = interactionSource
        this.style = shape
        this.options = colors
        this.padding = contentPadding
    }

    /**
     * Overlay body: all six values are forwarded unchanged, together with the
     * BoxWithConstraintsScope, composer and flags that invoke receives.
     */
    constructor(
        items: List<*>,
        mutableState: MutableState<*>,
        state: State<*>,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        enabled: Boolean
    ) {
        branch = 1
        this.content = items
        this.padding = mutableState
        this.source = state
        this.style = firstAction
        this.options = secondAction
        this.enabled = enabled
    }

    /**
     * Context menu body: the captured label, scope, modifier, icon and click handler are forwarded
     * along with the ContextMenuColors that arrives as p1.
     */
    constructor(
        label: Function2<*, *, *>,
        scope: ContextMenuScope,
        modifier: Modifier,
        enabled: Boolean,
        leadingIcon: Function3<*, *, *, *>,
        onClick: Function0<*>
    ) {
        branch = 2
        this.content = label
        this.source = scope
        this.style = modifier
        this.enabled = enabled
        this.options = leadingIcon
        this.padding = onClick
    }

    /**
     * Article body: the ui state picks what is drawn, and the counter goes to the retry action.
     * The label appears on the retry button, while the selection state and onAction reach the
     * loaded article.
     */
    constructor(
        enabled: Boolean,
        onAction: Function1<*, *>,
        uiState: State<*>,
        retryCounter: MutableIntState,
        buttonLabel: String,
        selection: MutableState<*>
    ) {
        branch = 0
        this.enabled = enabled
        this.content = onAction
        this.source = uiState
        this.style = retryCounter
        this.options = buttonLabel
        this.padding = selection
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val branch = this.branch
        val unit = kotlin.Unit.INSTANCE
        // Bit 2 marks an argument the composer found equal to its last value, and bit 4 (used
        // below) marks one that differs.
        val unchangedFlag = 2
        val runAlways = true
        val padding = this.padding
        val options = this.options
        val style = this.style
        val source = this.source
        val content = this.content
        when (branch) {
            0 -> {
                val onAction = content as Function1<*, *>
                val uiState = source as State<*>
                val retryCounter = style as MutableIntState
                val buttonLabel = options as String
                val selection = padding as MutableState<*>
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = p3 as Int
                // When the caller left the padding's bits (mask 6) undecided, the composer
                // compares the PaddingValues with the previous ones and records 4 or 2. Example:
                // changed = 16 with equal padding gives dirty = 18, and with new padding it gives
                // 20.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(values)) 4 else unchangedFlag)
                } else {
                    changed
                }
                // Masking with 0x13 keeps the bits 1, 2 and 16. Only a result of 18 lets
                // shouldExecute allow a skip, so dirty = 20 gives 20 & 0x13 = 16 and the body
                // runs.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            810762268, dirty, -1,
                            "com.android.purebilibili.feature.article.ArticleDetailScreen.<anonymous> (ArticleDetailScreen.kt:116)"
                        )
                    }
                    val value = uiState.value as ArticleUiState
                    // Each state opens a replace group under its own key, so moving between
                    // loading, error and loaded replaces the previous group's content instead of
                    // reusing it for the new state.
                    if (Equality.areEqual(value, ArticleLoading.INSTANCE)) {
                        composer.startReplaceGroup(-1477238028)
                        // A full-size box, padded by the values passed to invoke, centers its only
                        // child, the progress indicator.
                        val modifier = Modifier.fillMaxSize().padding(values)
                        val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMap = composer.currentCompositionLocalMap
                        val materializedModifier = composer.materialize(modifier)
                        val companion = ComposeUiNode.Companion
                        val constructor = companion.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer)
                        LayoutNodeSetup.applyMeasurePolicy(companion, updater, policy, updater, currentCompositionLocalMap)
                        updater.set(materializedModifier, LayoutNodeKeys.applyKeyHash(companion, updater, hashCode, updater))
                        CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else if (value is ArticleError) {
                        composer.startReplaceGroup(-1476872569)
                        val modifierCompanion = Modifier
                        // The error layout is a centered box holding a column whose children are
                        // 12 dp apart and horizontally centered. The column's modifier is just the
                        // Modifier companion, so it adds no padding of its own.
                        val modifier = modifierCompanion.fillMaxSize().padding(values)
                        val alignment = Alignment
                        val policy = maybeCachedBoxMeasurePolicy(alignment.Center, false)
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMap = composer.currentCompositionLocalMap
                        val materializedModifier = composer.materialize(modifier)
                        val nodeCompanion = ComposeUiNode.Companion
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
                        val boxUpdater = Updater<ComposeUiNode>(composer)
                        LayoutNodeSetup.applyMeasurePolicy(nodeCompanion, boxUpdater, policy, boxUpdater, currentCompositionLocalMap)
                        boxUpdater.set(materializedModifier, LayoutNodeKeys.applyKeyHash(nodeCompanion, boxUpdater, hashCode, boxUpdater))
                        val centerHorizontally = alignment.CenterHorizontally
                        val columnPolicy = columnMeasurePolicy(
                            Arrangement.spacedBy(12.dp),
                            centerHorizontally, composer, 54
                        )
                        // The column opens its own reusable node inside the box node, so two nodes
                        // stay open until the end of this branch.
                        val columnHashCode = composer.compositeKeyHashCode.hashCode()
                        val columnCompositionLocalMap = composer.currentCompositionLocalMap
                        val columnModifier = composer.materialize(modifierCompanion)
                        val columnConstructor = nodeCompanion.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(columnConstructor)
                        } else {
                            composer.useNode()
                        }
                        val columnUpdater = Updater<ComposeUiNode>(composer)
                        LayoutNodeSetup.applyMeasurePolicy(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnCompositionLocalMap)
                        columnUpdater.set(columnModifier, LayoutNodeKeys.applyKeyHash(nodeCompanion, columnUpdater, columnHashCode, columnUpdater))
                        // The error message from the state is drawn in the theme's
                        // onSurfaceVariant color.
                        Text(
                            value.message, null,
                            MaterialTheme.colorScheme.onSurfaceVariant,
                            null, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262138
                        )
                        // The retry action is rebuilt when changed reports a different counter and
                        // is remembered otherwise; RetryAction is handed the counter state itself.
                        val retryChanged = composer.changed(retryCounter)
                        var onRetry = composer.rememberedValue()
                        if (retryChanged || onRetry === Composer.Empty) {
                            onRetry = RetryAction(retryCounter, 0)
                            composer.updateRememberedValue(onRetry)
                        }
                        // The button's content is a remembered composable lambda keyed -1249181137
                        // that shows buttonLabel.
                        @Suppress("UNCHECKED_CAST")
                        Button(
                            onRetry as () -> Unit, null, false, null, null, null, null, null, null,
                            rememberComposableLambda(-1249181137, true, TextContentLambda(buttonLabel, 3), composer, 54),
                            composer, 805306368, 510
                        )
                        // The column node, the box node and the replace group opened in this
                        // branch are still open here, and all three must be closed for the slot
                        // table to stay balanced.
                        GroupEnders.endNodesAndGroup(composer)
                    } else {
                        // Any state besides loading, error and loaded throws, so a new
                        // ArticleUiState subtype needs its own branch here.
                        if (value !is ArticleLoaded) {
                            throw ComposeErrors.noWhenBranch(composer, 1753461468)
                        }
                        composer.startReplaceGroup(-1476045334)
                        val article = value.article
                        var onSelect = composer.rememberedValue()
                        // The select handler is created once, with no key, so it keeps the
                        // selection state captured on first composition even if a different one
                        // arrives later.
                        if (onSelect === Composer.Empty) {
                            onSelect = StateSetter(selection, 16)
                            composer.updateRememberedValue(onSelect)
                        }
                        val selectHandler = onSelect as Function1<*, *>
                        ArticleBody.render(
                            article, values, this.enabled, selectHandler, onAction, composer,
                            0xc08 or ((dirty shl 3) and 0x70)
                        )
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            1 -> {
                val items = content as List<*>
                val mutableState = padding as MutableState<*>
                val state = source as State<*>
                val firstAction = style as Function0<*>
                val secondAction = options as Function0<*>
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Returns whatever overlayContent returns, with the caller's flags passed through
                // unchanged.
                return CommandDanmakuOverlayKt.overlayContent(
                    items, mutableState, state, firstAction, secondAction, this.enabled, scope, composer, changed
                )
            }

            2 -> {
                val label = content as Function2<*, *, *>
                val scope = source as ContextMenuScope
                val modifier = style as Modifier
                val leadingIcon = options as Function3<*, *, *, *>
                val onClick = padding as Function0<*>
                val colors = p1 as ContextMenuColors
                val composer = p2 as Composer
                val changed = p3 as Int
                // Returns whatever ContextMenuScope.a returns, with the flags passed through
                // unchanged and the colors taken from p1.
                return ContextMenuScope.a(label, scope, modifier, this.enabled, leadingIcon, onClick, colors, composer, changed)
            }

            else -> {
                val editorState = content as RichEditorState
                val interactionSource = source as MutableInteractionSource
                val shape = style as Shape
                val colors = options as RichEditorColors
                val values = padding as PaddingValues
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = p3 as Int
                // Only when the caller gave no verdict on innerTextField is it compared by
                // identity with the previous instance, recording 4 if it differs and 2 if it is
                // the same.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(innerTextField)) 4 else unchangedFlag)
                }
                // As in the article branch, a masked value of 18 is the only case where the body
                // may be skipped.
                if (composer.shouldExecute(if ((changed and 0x13) == 18) false else runAlways, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            593733478, changed, -1,
                            "com.mohamedrejeb.richeditor.ui.material3.RichTextEditor.<anonymous>.<anonymous> (RichTextEditor.kt:149)"
                        )
                    }
                    val decoration = RichEditorDecoration.INSTANCE
                    // The text and visual transformation are read from the editor state on every
                    // run, so the decoration box always receives the current ones.
                    val text = editorState.textFieldValue().text
                    val transformation = editorState.visualTransformation.value as VisualTransformation
                    decoration.DecorationBox(
                        text, innerTextField, this.enabled, transformation, interactionSource, shape, colors, values,
                        null, composer, (changed shl 3) and 0x70, 1572864
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
