/*
 * Builds the system notice screen body and its scrolling list as composable lambdas in one
 * Function3 class whose mode is fixed by constructor argument order. Mode 0 receives the scaffold
 * padding, emits a full-size padded layout node and chooses one child: a loading indicator, an
 * error state that retries through viewModel.loadInitial, an empty state, or a pull-to-refresh box
 * bound to viewModel.refresh. That last child is a new mode 1 instance sharing the same uiState,
 * onSelect and viewModel, and it lays out a remembered FeedListContent in a LazyColumn. Callbacks
 * and list content are remembered and rebuilt only when their inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.message.feed.SystemNoticeViewModel

/**
 * Composable content of the system notice screen: mode 0 is the scaffold body
 * (loading, error, empty or pull-to-refresh list), mode 1 is the notice list itself.
 */
class SystemNoticeScreenContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 selects the padded scaffold body and 1 the list; any value other than 0 runs the list
     * branch.
     */
    @JvmField
    val mode: Int

    /**
     * Mode 0 reads this through value and casts it to SystemNoticeUiState at each check; the reads
     * happen during composition, so a new state value recomposes this body.
     */
    @JvmField
    val uiState: State<*>

    @JvmField
    val onSelect: Function1<*, *>

    /**
     * Source of the retry and refresh callbacks in mode 0, and passed to FeedListContent in mode
     * 1.
     */
    @JvmField
    val viewModel: SystemNoticeViewModel

    /**
     * The order uiState, onSelect, viewModel selects mode 1; mode 0 builds its list child through
     * this constructor.
     */
    constructor(uiState: State<*>, onSelect: Function1<*, *>, viewModel: SystemNoticeViewModel) {
        mode = 1
        this.uiState = uiState
        this.onSelect = onSelect
        this.viewModel = viewModel
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val result = Unit
        when (mode) {
            0 -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // Bits 1–2 hold what the caller knows about the padding; when both are 0 the
                // composer is asked, which sets 4 if the padding differs from the last pass and 2
                // if it is the same.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // Example: incoming flags 16 with unchanged padding become 18, and 18 and 0x13 is
                // 18, so the parameters count as unchanged and the body may be skipped; with
                // changed padding the flags become 20, which masks to 16, and the body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            628925426, changed, -1,
                            "com.android.purebilibili.feature.message.feed.SystemNoticeScreen.<anonymous> (SystemNoticeScreen.kt:148)"
                        )
                    }
                    // The scaffold padding is applied inside fillMaxSize, so every child is laid
                    // out in the full area minus that padding.
                    val modifier = Modifier.fillMaxSize().padding(padding)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val uiNode = ComposeUiNode.Companion
                    val factory = uiNode.Constructor
                    // invalidApplier is called when no applier is attached, before any node is
                    // started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first composition a new node is created from ComposeUiNode's constructor;
                    // on later passes the existing node is reused. The measure policy, locals, key
                    // hash and modifier are then written onto it, and children emitted before
                    // endNode belong to it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeSetHelper.setPolicyAndLocals(uiNode, composer, measurePolicy, composer, localMap)
                    Updater<ComposeUiNode>(composer).set(
                        materialized,
                        NodeSetHelper.setCompositeKeyHash(uiNode, composer, compositeKeyHash, composer) as ComposeUiNode.(Modifier) -> Unit
                    )
                    val scope: BoxScope = BoxScopeInstance
                    // The checks run in order, so loading wins over error and error wins over
                    // empty: a state with isLoading true and an error set shows only the
                    // indicator.
                    if ((uiState.value as SystemNoticeUiState).isLoading) {
                        // Each branch opens a replace group with its own key, so switching
                        // branches replaces the previous child's slots instead of matching them
                        // against different content.
                        composer.startReplaceGroup(2020562117)
                        LoadingIndicators.loadingIndicator(
                            with(scope) { Modifier.align(Alignment.Center) }, 0L, 0.0f, composer, 0, 6
                        )
                        composer.endReplaceGroup()
                    } else {
                        val error = (uiState.value as SystemNoticeUiState).error
                        val viewModel = this.viewModel
                        if (error != null) {
                            composer.startReplaceGroup(2020567035)
                            val message = (uiState.value as SystemNoticeUiState).error ?: "加载失败"
                            // The method reference is remembered and rebuilt only on first
                            // composition or when a different viewModel instance arrives, which
                            // keeps the error state's retry callback stable across recompositions.
                            val invalid = composer.changedInstance(viewModel)
                            var onRetry = composer.rememberedValue()
                            if (invalid || onRetry === Composer.Empty) {
                                onRetry = viewModel::loadInitial
                                composer.updateRememberedValue(onRetry)
                            }
                            MessageFeedStates.errorState(
                                message, onRetry as Function0<Unit>, Modifier.fillMaxSize(), composer, 384
                            )
                            composer.endReplaceGroup()
                        } else if ((uiState.value as SystemNoticeUiState).items.isEmpty()) {
                            composer.startReplaceGroup(2020574614)
                            MessageFeedStates.emptyState(54, composer, Modifier.fillMaxSize(), "暂无系统通知")
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(2020582342)
                            val refreshing = (uiState.value as SystemNoticeUiState).isRefreshing
                            // The refresh callback is remembered the same way as the retry
                            // callback, but bound to refresh.
                            val invalid = composer.changedInstance(viewModel)
                            var onRefresh = composer.rememberedValue()
                            if (invalid || onRefresh === Composer.Empty) {
                                onRefresh = viewModel::refresh
                                composer.updateRememberedValue(onRefresh)
                            }
                            // The list lambda is a new mode 1 instance over the same state,
                            // callback and view model, and isRefreshing is passed as the box's
                            // refreshing flag.
                            PullRefreshLayouts.pullToRefreshBox(
                                refreshing, onRefresh as Function0<Unit>, Modifier.fillMaxSize(),
                                null, null, null, null,
                                SystemNoticeScreenContent(uiState, onSelect, viewModel),
                                composer, 12583296, 120
                            )
                            composer.endReplaceGroup()
                        }
                    }
                    // Closes the node opened by startReusableNode; whichever branch ran has
                    // already ended its replace group by this point.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            else -> {
                val scope = receiver as BoxScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The list is skipped when the masked flags equal 16 and the composer allows
                // skipping, which keeps the last emitted list.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1877768618, changed, -1,
                            "com.android.purebilibili.feature.message.feed.SystemNoticeScreen.<anonymous>.<anonymous>.<anonymous> (SystemNoticeScreen.kt:171)"
                        )
                    }
                    val modifier = Modifier.fillMaxSize()
                    val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
                    val spacing = Arrangement.spacedBy(10.dp)
                    // The content builder is rebuilt when uiState or onSelect changes or when a
                    // different viewModel instance is passed; otherwise the remembered builder
                    // keeps the LazyColumn content stable.
                    val stateChanged = composer.changed(uiState) or composer.changed(onSelect)
                    val viewModel = this.viewModel
                    val invalid = stateChanged or composer.changedInstance(viewModel)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        content = FeedListContent(5, uiState, onSelect, viewModel)
                        composer.updateRememberedValue(content)
                    }
                    // The list is a composable call: it runs as a composable lambda compiles, (Composer, Int) -> Unit.
                    val list: @Composable () -> Unit = {
                        LazyColumn(modifier, contentPadding = contentPadding, verticalArrangement = spacing,
                            content = content as Function1<LazyListScope, Unit>)
                    }
                    (list as (Composer, Int) -> Unit).invoke(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
        }
    }

    /**
     * The order viewModel, uiState, onSelect selects mode 0, the padded scaffold body.
     */
    constructor(viewModel: SystemNoticeViewModel, uiState: State<*>, onSelect: Function1<*, *>) {
        mode = 0
        this.viewModel = viewModel
        this.uiState = uiState
        this.onSelect = onSelect
    }
}
