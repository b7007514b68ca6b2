/*
 * Holds up to five captured values and an integer kind. When invoked as a two-argument function,
 * it runs the screen body or callback that the kind selects and hands invoke's two arguments on to
 * it. The secondary constructors take typed values for particular kinds and reorder them into the
 * five generic slots, so each kind's body reads its inputs from fixed slots; a constructor and its
 * body must therefore agree on that slot order. Most kinds read the two arguments as a Composer
 * and its changed flags and build Compose layout nodes by hand, pairing every started node or
 * group with an end call. Kinds 13, 19 and 24 receive other values instead.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.sp

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material.AndroidMenu_androidKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DividerKt
import androidx.compose.material3.ListItemKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TimePickerDialogKt
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.internal.CalendarMonth
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import coil.compose.SingletonAsyncImageKt
import com.android.purebilibili.data.model.response.AiModelResult
import com.android.purebilibili.data.model.response.MessageFeedLikeContent
import com.android.purebilibili.data.model.response.MessageFeedLikeItem
import com.android.purebilibili.data.model.response.MessageFeedUser
import com.android.purebilibili.data.model.response.SearchType
import com.android.purebilibili.feature.profile.ProfileViewModel
import com.android.purebilibili.feature.search.SearchScreenKt
import com.android.purebilibili.feature.settings.share.SettingsShareViewModel
import com.android.purebilibili.feature.settings.webdav.WebDavBackupViewModel
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt
import com.android.purebilibili.feature.video.ui.overlay.PlaybackIssueSignal
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt
import com.android.purebilibili.feature.video.ui.section.AiSummarySectionKt
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.watchlater.WatchLaterViewModel

/**
 * Composable lambda bodies of several screens, selected by [kind].
 * Each body receives the captured values in [first] to [fifth].
 */
class ComposeLambdaHost(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind 20 host: state goes to first, aboutState to second, secondaryAction to third,
     * primaryAction to fourth and tertiaryAction to fifth, which is exactly where the kind 20
     * branch of invoke reads them back; changing either side alone mismatches the casts.
     */
    constructor(
        aboutState: AboutSectionState?,
        primaryAction: Function0<*>?,
        secondaryAction: Function0<*>?,
        tertiaryAction: Function0<*>?,
        state: MutableState<*>?,
    ) : this(state, aboutState, secondaryAction, primaryAction, tertiaryAction, 20)

    /**
     * Builds a kind 2 host; the slots come out as state, label, scope, option, context, matching
     * the casts in the kind 2 branch, where option must be non-null because it is cast without a
     * question mark.
     */
    constructor(
        scope: CoroutineScope?,
        option: AppearanceOption?,
        context: Context?,
        state: MutableState<*>?,
        label: String?,
    ) : this(state, label, scope, option, context, 2)

    /**
     * Builds a kind 21 host whose slot order (state, title, controller, viewModel, subtitle) is
     * the one renderShareScreen unpacks.
     */
    constructor(
        controller: ShareController?,
        state: MutableState<*>?,
        viewModel: SettingsShareViewModel?,
        title: String?,
        subtitle: String?,
    ) : this(state, title, controller, viewModel, subtitle, 21)

    /**
     * Builds a kind 25 host; showVideoOverlay reads context from second, callback from fifth,
     * signal from third and the two states from first and fourth, so this ordering must stay in
     * step with it.
     */
    constructor(
        context: Context?,
        callback: Function1<*, *>?,
        signal: PlaybackIssueSignal?,
        firstState: MutableState<*>?,
        secondState: MutableState<*>?,
    ) : this(firstState, context, signal, secondState, callback, 25)

    /**
     * Builds a kind 14 host; the modifier lands in second, the provider in fifth and onDismiss in
     * fourth, which is the order the kind 14 branch passes them on.
     */
    constructor(
        modifier: Modifier?,
        state: MutableState<*>?,
        content: Function2<*, *, *>?,
        provider: BasicTextContextMenuProvider?,
        onDismiss: Function0<*>?,
    ) : this(state, modifier, content, onDismiss, provider, 14)

    /**
     * Builds a kind 10 host; item sits in second and is cast without a nullable type in the like
     * card, so a null item fails there, while user and the three click callbacks may be null.
     */
    constructor(
        user: MessageFeedUser?,
        onAvatarClick: Function0<*>?,
        item: MessageFeedLikeItem?,
        onNoticeClick: Function0<*>?,
        onDeleteClick: Function0<*>?,
    ) : this(user, item, onNoticeClick, onAvatarClick, onDeleteClick, 10)

    /**
     * Generic overload that moves a MutableState given in second position into the first slot and
     * keeps the caller's kind; Kotlin overload resolution prefers it over the primary constructor
     * whenever the second argument is statically a MutableState, so such an argument ends up in
     * first, not second.
     */
    constructor(
        second: Any?,
        first: MutableState<*>?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int,
    ) : this(first as Any?, second, third, fourth, fifth, kind)

    /**
     * Generic overload for three MutableState arguments in the last three value positions; the
     * first of them moves to the first slot and the two others stay in fourth and fifth, with the
     * kind passed through unchanged.
     */
    constructor(
        second: Any?,
        third: Any?,
        first: MutableState<*>?,
        fourth: MutableState<*>?,
        fifth: MutableState<*>?,
        kind: Int,
    ) : this(first as Any?, second, third, fourth as Any?, fifth as Any?, kind)

    /**
     * Generic overload that pulls a MutableState given in fourth position into the first slot,
     * shifting nothing else; like the other overloads, it is chosen by the static type of that
     * argument.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        first: MutableState<*>?,
        fifth: Any?,
        kind: Int,
    ) : this(first as Any?, second, third, fourth, fifth, kind)

    /**
     * Builds a kind 16 host; firstList and secondList go to third and fourth, which the kind 16
     * branch casts to non-null State, so neither may be null when that kind is invoked.
     */
    constructor(
        query: String?,
        onOpen: Function1<*, *>?,
        firstList: State<*>?,
        secondList: State<*>?,
        state: MutableState<*>?,
    ) : this(state, query, firstList, secondList, onOpen, 16)

    /**
     * Builds a kind 8 host with slots firstState, state, secondState, onBack, thirdState, the
     * order the following-list top bar branch reads them in.
     */
    constructor(
        onBack: Function0<*>?,
        state: State<*>?,
        firstState: MutableState<*>?,
        secondState: MutableState<*>?,
        thirdState: State<*>?,
    ) : this(firstState, state, secondState, onBack, thirdState, 8)

    /**
     * Kind 12 body: an outer full-width column holding an info column, a divider and one of four
     * rank areas. Slots: first is the loading flag, second the anchor info, third the room stats,
     * fourth the error text and fifth the rank list. p1 must be the Composer and p2 the changed
     * flags.
     */
    private fun renderRankSheet(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val anchorInfo = second as LiveAnchorInfo
        val roomStats = third as LiveRoomStats
        val rankLoading: State<*> = first as MutableState<*>
        val rankError: State<*> = fourth as MutableState<*>
        val rankList = fifth as MutableState<*>
        val composer = p1 as Composer
        val changed = p2 as Int
        // When the low two bits of the changed flags equal 2, no parameter is reported as changed
        // and the composer may skip this body; shouldExecute then returns false and the else
        // branch calls skipToGroupEnd so the slot table stays consistent.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace events are recorded only while a trace is in progress, and the matching
            // traceEventEnd is guarded by the same check at the end of the branch.
            if (isTraceInProgress()) {
                traceEventStart(
                    1612892856,
                    changed,
                    -1,
                    "com.android.purebilibili.feature.live.components.LiveContributionRankSheet.<anonymous>.<anonymous>.<anonymous> (LiveContributionRankSheet.kt:109)",
                )
            }
            val companion: Modifier.Companion = Modifier.Companion
            val modifier: Modifier = companion.fillMaxWidth()
            val arrangement = Arrangement
            val top = arrangement.getTop()
            val alignment: Alignment.Companion = Alignment.Companion
            // The outer column stacks children from the top, aligned to the start; its measure
            // policy is obtained before the node exists because it is written into the node below.
            val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val materialized: Modifier = composer.materialize(modifier)
            val node: ComposeUiNode.Companion = ComposeUiNode.Companion
            val nodeFactory = node.getConstructor()
            // Creating a layout node requires an applier; without one the runtime's invalidApplier
            // is called before any node work is attempted.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            // A reusable node is started; on first composition it is created from the factory, and
            // on later passes the existing node is reused, so the branch order must not change
            // between passes.
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater: Composer = Updater.constructor_impl(composer)
            // The measure policy, composition locals, composite key hash and materialized modifier
            // are written into the node through the updater, in that order, before any children
            // are emitted.
            ComposeNodeSetter.setMeasurePolicyAndLocals(node, updater, policy, updater, localMap)
            Updater.set_impl_2(updater, materialized, NodeSetHelper.setCompositeKeyHash(node, updater, hashCode, updater))
            // The info block is a second nested column with 16dp padding and 12dp vertical spacing
            // between rows; it is closed by the first endNode below.
            val infoModifier: Modifier = companion.fillMaxWidth().padding(Dp(16.0f))
            val infoPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                arrangement.spacedBy(Dp(12.0f)),
                alignment.getStart(),
                composer,
                6,
            )
            val infoHashCode = composer.compositeKeyHashCode.hashCode()
            val infoLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val infoMaterialized: Modifier = composer.materialize(infoModifier)
            val infoNodeFactory = node.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(infoNodeFactory)
            } else {
                composer.useNode()
            }
            val infoUpdater: Composer = Updater.constructor_impl(composer)
            ComposeNodeSetter.setMeasurePolicyAndLocals(node, infoUpdater, infoPolicy, infoUpdater, infoLocalMap)
            Updater.set_impl_2(
                infoUpdater,
                infoMaterialized,
                NodeSetHelper.setCompositeKeyHash(node, infoUpdater, infoHashCode, infoUpdater),
            )
            val anchorName = anchorInfo.anchorName
            // A blank anchor name falls back to a fixed room label instead of showing an empty
            // row.
            LiveInfoRows.InfoRow("主播", if (anchorName.isBlank()) "直播间" else anchorName, composer, 6)
            // Popularity is formatted by LiveFormat.formatCount and always shown, even when zero.
            LiveInfoRows.InfoRow("人气", LiveFormat.formatCount(roomStats.popularity), composer, 6)
            val watchedText = roomStats.watchedText
            // Blank watched text becomes the shared no-data label.
            LiveInfoRows.InfoRow("观看", if (watchedText.isBlank()) "暂无数据" else watchedText, composer, 6)
            val highEnergyText = roomStats.highEnergyText
            // The condition here is written the other way round, but the outcome matches the rows
            // above: non-blank text is shown and blank text is replaced by the no-data label.
            LiveInfoRows.InfoRow("高能观众", if (!highEnergyText.isBlank()) highEnergyText else "暂无数据", composer, 6)
            val durationText = LiveFormat.formatLiveDuration(roomStats.liveStartTime)
            // The live duration is derived from the start time; a blank result shows the
            // just-started label rather than an empty value.
            LiveInfoRows.InfoRow("开播时长", if (durationText.isBlank()) "刚刚开播" else durationText, composer, 6)
            // Closes the info column only, so the divider and the rank area that follow become
            // children of the outer column.
            composer.endNode()
            DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0f, 0L, composer, 0, 7)
            // The rank area takes the first matching case: loading wins over an error, an error
            // over an empty list, and only a non-empty list with no error is rendered. For
            // example, loading true together with a stored error still shows the loading text.
            if (rankLoading.getValue() as Boolean) {
                // Each branch opens a replace group with its own key, so switching between
                // loading, error, empty and list replaces the old content instead of reusing its
                // slots.
                composer.startReplaceGroup(-1166128349)
                val color: Long = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`)
                    .onSurfaceVariant
                val sp: Long = (13).sp
                TextKt.Text_Nvy7gAk(
                    "榜单加载中…",
                    companion.padding(Dp(16.0f)), color,
                    null, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0,
                    262120,
                )
                composer.endReplaceGroup()
            } else if (rankError.getValue() as String? != null) {
                composer.startReplaceGroup(-1165748320)
                val value = rankError.getValue() as String?
                val message = value ?: ""
                val color: Long = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`)
                    .onSurfaceVariant
                val sp: Long = (13).sp
                TextKt.Text_Nvy7gAk(
                    message, companion.padding(Dp(16.0f)),
                    color, null, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 24624, 0, 262120,
                )
                composer.endReplaceGroup()
            } else if ((rankList.getValue() as List<*>).isEmpty()) {
                composer.startReplaceGroup(-1165363455)
                val color: Long = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`)
                    .onSurfaceVariant
                val sp: Long = (13).sp
                TextKt.Text_Nvy7gAk(
                    "当前榜单暂无数据",
                    companion.padding(Dp(16.0f)), color,
                    null, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0,
                    262120,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1165011791)
                // The list may shrink to 0dp but grows to at most 360dp tall, after which it
                // scrolls inside the LazyColumn.
                val listModifier: Modifier = SizeKt.`heightIn_VpY3zN4$default`(
                    companion.fillMaxWidth(),
                    0.0f,
                    Dp(360.0f),
                    1,
                    null,
                )
                val spacing = arrangement.spacedBy(Dp(8.0f))
                // The list content lambda is remembered with no keys, so the first instance built
                // for this slot is reused on every later recomposition of this branch.
                var listContent = composer.rememberedValue()
                if (listContent === Composer.Companion.getEmpty()) {
                    listContent = StateListContent(rankList, 4)
                    composer.updateRememberedValue(listContent)
                }
                // A LazyColumn with 8dp spacing between items renders the rank entries through the
                // remembered content.
                LazyDslKt.LazyColumn(
                    listModifier, null, null, false, spacing, null, null, false, null,
                    listContent as Function1<*, *>, composer, 805330950, 494,
                )
                composer.endReplaceGroup()
            }
            // Ends the outer column started at the top; the two endNode calls balance the two
            // nodes started in this body.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipped recomposition: the body's group is consumed unchanged.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 17 body: a column listing skin packages, each followed by a divider except the last.
     * Slots: first holds the package list, second the context, third the apply state, and fourth
     * and fifth two target states handed to the per-row actions.
     */
    private fun renderPluginList(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val skinPackages: State<*> = first as MutableState<*>
        val context = second as Context?
        val applyState = third as State<*>
        val actionTarget = fourth as MutableState<*>
        val secondaryTarget = fifth as MutableState<*>
        val composer = p1 as Composer
        val changed = p2 as Int
        // Same skip rule as the other bodies: low bits equal to 2 let the composer skip and take
        // the else branch.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1591214712,
                    changed,
                    -1,
                    "com.android.purebilibili.feature.settings.PluginsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PluginsScreen.kt:936)",
                )
            }
            val companion: Modifier.Companion = Modifier.Companion
            // The outer column uses the bare Modifier, so it takes only the size its rows need.
            val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0,
            )
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val materialized: Modifier = composer.materialize(companion)
            val node: ComposeUiNode.Companion = ComposeUiNode.Companion
            val nodeFactory = node.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater: Composer = Updater.constructor_impl(composer)
            ComposeNodeSetter.setMeasurePolicyAndLocals(node, updater, policy, updater, localMap)
            Updater.set_impl_2(updater, materialized, NodeSetHelper.setCompositeKeyHash(node, updater, hashCode, updater))
            // The whole loop sits in one replace group, so a change in list length changes only
            // this group's contents.
            composer.startReplaceGroup(-1614875466)
            (skinPackages.getValue() as List<*>).forEachIndexed { index, element ->
                val skinPackage = element as SkinPackage
                // A row counts as selected only while an apply is in progress and the apply
                // target's packageId equals the row's; when nothing is being applied, every row is
                // unselected.
                val selected: Boolean
                if ((applyState.getValue() as SkinApplyState).inProgress) {
                    val target = (applyState.getValue() as SkinApplyState).targetPackage
                    // A null target yields null here, which equals the row's packageId only if
                    // that id is null too.
                    selected = (if (target != null) target.packageId else null) == skinPackage.packageId
                } else {
                    selected = false
                }
                // The apply callback is rebuilt when either the context or the package instance
                // differs by identity from the last composition at this position.
                val applyChanged = composer.changedInstance(context) or composer.changedInstance(skinPackage)
                // Remembered slots inside the loop are addressed by call order, not by package, so
                // a reordered list compares each position against the package previously shown
                // there and rebuilds the callbacks wherever the instance differs.
                var onApply = composer.rememberedValue()
                if (applyChanged || onApply === Composer.Companion.getEmpty()) {
                    onApply = ContextItemAction(context, skinPackage, 3)
                    composer.updateRememberedValue(onApply)
                }
                // The first row action depends only on the package instance, which is why only
                // that is checked; the actionTarget state is captured but not compared.
                val firstChanged = composer.changedInstance(skinPackage)
                var onFirstAction = composer.rememberedValue()
                if (firstChanged || onFirstAction === Composer.Companion.getEmpty()) {
                    onFirstAction = ItemStateAction(skinPackage, actionTarget, 0)
                    composer.updateRememberedValue(onFirstAction)
                }
                // The second action mirrors the first, differing only in the target state and the
                // selector value passed to ItemStateAction.
                val secondChanged = composer.changedInstance(skinPackage)
                var onSecondAction = composer.rememberedValue()
                if (secondChanged || onSecondAction === Composer.Companion.getEmpty()) {
                    onSecondAction = ItemStateAction(skinPackage, secondaryTarget, 1)
                    composer.updateRememberedValue(onSecondAction)
                }
                // Each row receives the package, its selection flag and the three remembered
                // callbacks.
                PluginsScreenParts.SkinPackageRow(
                    skinPackage,
                    selected,
                    onApply as Function1<*, *>,
                    onFirstAction as Function0<*>,
                    onSecondAction as Function0<*>,
                    composer,
                    8,
                )
                // A thin divider between rows, none after the last one
                if (index < (skinPackages.getValue() as List<*>).lastIndex) {
                    // The divider is a 0.5dp tall box inset 16dp from the start, filled with the
                    // outline-variant color at half alpha; for three packages, dividers follow
                    // rows 0 and 1 only.
                    composer.startReplaceGroup(-1655759955)
                    BoxKt.Box(
                        BackgroundKt.`background_bw27NRU$default`(
                            PaddingKt.`padding_qDBjuR0$default`(
                                Modifier.Companion.fillMaxWidth().height(Dp(0.5f)),
                                Dp(16.0f), 0.0f, 0.0f, 0.0f, 14, null,
                            ),
                            Color.`copy_wmQWz5c$default`(
                                MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`)
                                    .outlineVariant,
                                0.5f, 0.0f, 0.0f, 0.0f, 14, null,
                            ),
                            null,
                            2,
                            null,
                        ),
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    // The last row gets an empty group with a different key, keeping the group
                    // structure distinct from the divider branch.
                    composer.startReplaceGroup(-1655299636)
                    composer.endReplaceGroup()
                }
            }
            // The helper's boolean result decides whether the trace event is closed; it is called
            // once for the group and the column node opened above.
            if (GroupEnds.endGroupAndNode(composer)) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 21 body: an action card whose click runs a remembered action built from the controller,
     * view model and state, and whose content shows title and subtitle.
     */
    private fun renderShareScreen(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val controller = third as ShareController?
        val state = first as MutableState<*>
        val viewModel = fourth as SettingsShareViewModel?
        val title = second as String?
        val subtitle = fifth as String?
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    364808501,
                    changed,
                    -1,
                    "com.android.purebilibili.feature.settings.share.SettingsShareScreen.<anonymous> (SettingsShareScreen.kt:257)",
                )
            }
            // The click action is rebuilt when the controller or view model instance changes, or
            // when the state object differs by equality; title and subtitle are not keys because
            // they reach only the content lambda.
            val invalid = composer.changedInstance(controller) or composer.changed(state) or
                composer.changedInstance(viewModel)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Companion.getEmpty()) {
                // The action receives 6 as its selector, followed by controller, viewModel and
                // state in that order.
                onClick = IndexedTripleAction(6, controller, viewModel, state)
                composer.updateRememberedValue(onClick)
            }
            // The card content is a remembered composable lambda, so the card can recompose its
            // content without rebuilding this outer call.
            ActionCards.ActionCard(
                onClick as Function0<*>,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    -1722632301,
                    true,
                    QuadComposableContent(controller, title, subtitle, state, 27),
                    composer,
                    54,
                ),
                composer,
                384,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 23 body: a text button whose click runs an action over the host and four states, and
     * whose content is a shared button content lambda.
     */
    private fun renderSettingsButton(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val host = second as TodayWatchHost?
        val firstState = first as MutableState<*>?
        val secondState = third as MutableState<*>?
        val thirdState = fourth as MutableState<*>?
        val fourthState = fifth as MutableState<*>?
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    49831090,
                    changed,
                    -1,
                    "com.android.purebilibili.feature.plugin.TodayWatchPlugin.SettingsContent.<anonymous> (TodayWatchPlugin.kt:454)",
                )
            }
            // Only the host instance keys the click action; the four states keep their original
            // objects in the remembered action.
            val hostChanged = composer.changedInstance(host)
            var onClick = composer.rememberedValue()
            if (hostChanged || onClick === Composer.Companion.getEmpty()) {
                onClick = FiveArgAction(host, firstState, secondState, thirdState, fourthState, 8)
                composer.updateRememberedValue(onClick)
            }
            // The button is enabled with default styling, as false is passed only in the position
            // that the other parameters leave at its default.
            ButtonKt.TextButton(
                onClick as Function0<*>, null, false, null, null, null, null, null, null,
                TodayWatchComposables.buttonContent, composer, 805306368, 510,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 24: here p1 is an Int and p2 a DetailLayoutSpec, not a Composer and flags; both go
     * straight to the detail pane function after the five slots.
     */
    private fun showVideoDetail(
        p1: Any?,
        p2: Any?,
    ): Any? =
        VideoDetailScreenKt.videoDetailPaneContent(
            first as MutableState<*>?,
            second as PlayerViewModel?,
            third as State<*>?,
            fourth as MutableState<*>?,
            fifth as MutableLongState?,
            p1 as Int?,
            p2 as DetailLayoutSpec?,
        )

    /**
     * Kind 25: the slots are passed in the order context, callback, signal, first state, second
     * state, with p1 and p2 read as Composer and changed flags.
     */
    private fun showVideoOverlay(
        p1: Any?,
        p2: Any?,
    ): Any? =
        VideoPlayerOverlayKt.playbackIssueContent(
            second as Context?,
            fifth as Function1<*, *>?,
            third as PlaybackIssueSignal?,
            first as MutableState<*>?,
            fourth as MutableState<*>?,
            p1 as Composer?,
            p2 as Int?,
        )

    /**
     * The meaning of p1 and p2 depends on kind: most kinds read a Composer and changed flags, kind
     * 13 reads two wallpaper targets, kind 19 an index and a search type, and kind 24 an index and
     * a layout spec.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Every listed kind returns from its branch, and any other value falls through to the
        // WebDav body, so a mistyped kind does not fail but runs that body instead.
        when (kind) {
            // Kind 0 passes the five slots and the two arguments to the AI summary content
            // function in slot order.
            0 -> return AiSummarySectionKt.aiSummaryContent(
                first as MutableState<*>?,
                second as String?,
                third as AiModelResult?,
                fourth as Function0<*>?,
                fifth as Function1<*, *>?,
                p1 as Composer?,
                p2 as Int?,
            )
            // Kind 1 forwards second before first, then third to fifth, with p1 and p2 cast to
            // Composer and Int.
            1 -> return AndroidMenu_androidKt.b(
                second as MutableTransitionState<*>?,
                first as MutableState<*>?,
                third as ScrollState?,
                fourth as Modifier?,
                fifth as Function3<*, *, *, *>?,
                p1 as Composer?,
                p2 as Int?,
            )
            // Kind 2: an appearance option button whose label and click action come from the
            // slots.
            2 -> {
                val scope = third as CoroutineScope?
                val option = fourth as AppearanceOption
                val context = fifth as Context?
                val state = first as MutableState<*>?
                val label = second as String?
                val composer = p1 as Composer
                val changed = p2 as Int
                // Skip rule as elsewhere: unchanged parameters let the button be skipped whole.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1267632486,
                            changed,
                            -1,
                            "com.android.purebilibili.feature.settings.AppearanceSettingsScreen.<anonymous>.<anonymous> (AppearanceSettingsScreen.kt:164)",
                        )
                    }
                    // The action is keyed on the scope and context instances and on the option's
                    // ordinal, so switching to another option rebuilds it, while the state and
                    // label do not.
                    val invalid = composer.changedInstance(scope) or composer.changed(option.ordinal) or
                        composer.changedInstance(context)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Companion.getEmpty()) {
                        // QuadAction receives scope, state, option, context and selector 1, so the
                        // click works with whichever option this button was composed for.
                        val action = QuadAction(scope, state, option, context, 1)
                        composer.updateRememberedValue(action)
                        onClick = action
                    }
                    // The button's content is a remembered lambda showing the label, passed as the
                    // last slot parameter.
                    ButtonKt.TextButton(
                        onClick as Function0<*>, null, false, null, null, null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            2049788567,
                            true,
                            LabelContent(label, 2),
                            composer,
                            54,
                        ),
                        composer, 805306368, 510,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 3: one media row. Slots: first is the image state, second the image URL, third
            // the media item (must be non-null), fourth the load state and fifth the route list
            // (must be non-null).
            3 -> {
                val imageUrl = second as String?
                val mediaItem = third as JsMediaItem
                val loadState = fourth as MediaLoadState?
                val imageState = first as MutableState<*>?
                val routes = fifth as List<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1256884622,
                            changed,
                            -1,
                            "com.android.purebilibili.feature.plugin.js.BiliPaiJsMediaItemRow.<anonymous> (BiliPaiJsPluginContentScreen.kt:287)",
                        )
                    }
                    val companion: Modifier.Companion = Modifier.Companion
                    // The row has 12dp padding and centers its children vertically.
                    val modifier: Modifier = companion.padding(Dp(12.0f))
                    val alignment: Alignment.Companion = Alignment.Companion
                    val centerVertically = alignment.getCenterVertically()
                    val arrangement = Arrangement
                    val policy: MeasurePolicy =
                        RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materialized: Modifier = composer.materialize(modifier)
                    val node: ComposeUiNode.Companion = ComposeUiNode.Companion
                    val nodeFactory = node.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater: Composer = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(node, updater, policy, updater, localMap)
                    Updater.set_impl_2(
                        updater,
                        materialized,
                        NodeSetHelper.setCompositeKeyHash(node, updater, hashCode, updater),
                    )
                    val rowScope = RowScopeInstance.INSTANCE
                    // An image is loaded only for a URL that is non-null and not blank; otherwise
                    // a sized placeholder driven by the load state is shown.
                    if (imageUrl != null && !imageUrl.isBlank()) {
                        composer.startReplaceGroup(402463988)
                        // The thumbnail box is 96 by 56dp and stacks its children from the top
                        // start, so the image is drawn over the placeholder.
                        val boxModifier: Modifier = companion.size(Dp(96.0f), Dp(56.0f))
                        val boxPolicy: MeasurePolicy =
                            BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false)
                        val boxHashCode = composer.compositeKeyHashCode.hashCode()
                        val boxLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                        val boxMaterialized: Modifier = composer.materialize(boxModifier)
                        val boxNodeFactory = node.getConstructor()
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.getInserting()) {
                            composer.createNode(boxNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val boxUpdater: Composer = Updater.constructor_impl(composer)
                        ComposeNodeSetter.setMeasurePolicyAndLocals(node, boxUpdater, boxPolicy, boxUpdater, boxLocalMap)
                        Updater.set_impl_2(
                            boxUpdater,
                            boxMaterialized,
                            NodeSetHelper.setCompositeKeyHash(node, boxUpdater, boxHashCode, boxUpdater),
                        )
                        val placeholderTitle = mediaItem.title
                        val fillModifier: Modifier = companion.fillMaxSize()
                        // The placeholder is always composed in the LOADING state beneath the
                        // image, so it shows until the image covers it.
                        MediaPlaceholders.Placeholder(placeholderTitle, MediaLoadState.LOADING, fillModifier, composer, 432)
                        // The image is clipped to the chip shape from ShapeTokens and fills the
                        // box.
                        val imageModifier: Modifier = ClipKt.clip(
                            companion.fillMaxSize(),
                            ShapeTokens.shapeOf(ShapeKey.Chip, composer),
                        )
                        val crop = ContentScale.Crop
                        // The image-state callback is rebuilt only when the image state object
                        // changes by equality.
                        val stateChanged = composer.changed(imageState)
                        var onImageState = composer.rememberedValue()
                        if (stateChanged || onImageState === Composer.Companion.getEmpty()) {
                            onImageState = StateCallback(imageState, 27)
                            composer.updateRememberedValue(onImageState)
                        }
                        // The image is cropped to fill the clipped box, and the remembered
                        // callback is handed to AsyncImage alongside the URL.
                        SingletonAsyncImageKt.AsyncImage_Vb_qNX0(
                            imageUrl, null, imageModifier, null, null, null, null, null,
                            onImageState as Function1<*, *>, null, crop, 0.0f, null, 0, false, null, composer, 48, 6,
                            64248,
                        )
                        // Closes the thumbnail box before its replace group, in the reverse of the
                        // order they were opened.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // Without a URL, the placeholder uses the actual load state and carries
                        // the 96 by 56dp size itself, since no box wraps it.
                        composer.startReplaceGroup(402207370)
                        MediaPlaceholders.Placeholder(
                            mediaItem.title,
                            loadState,
                            companion.size(Dp(96.0f), Dp(56.0f)),
                            composer,
                            384,
                        )
                        composer.endReplaceGroup()
                    }
                    // A fixed 12dp gap separates the thumbnail from the text column.
                    SpacerKt.Spacer(companion.size(Dp(12.0f)), composer, 6)
                    // A weight of 1 lets the text column take all the row width left after the
                    // thumbnail, the gap and the optional play label.
                    val columnModifier: Modifier = RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null)
                    val columnPolicy: MeasurePolicy =
                        ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0)
                    val columnHashCode = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val columnMaterialized: Modifier = composer.materialize(columnModifier)
                    val columnNodeFactory = node.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(columnNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater: Composer = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(node, columnUpdater, columnPolicy, columnUpdater, columnLocalMap)
                    Updater.set_impl_2(
                        columnUpdater,
                        columnMaterialized,
                        NodeSetHelper.setCompositeKeyHash(node, columnUpdater, columnHashCode, columnUpdater),
                    )
                    val title = mediaItem.title
                    val theme = MaterialTheme.INSTANCE
                    val stable = MaterialTheme.`$stable`
                    // The title uses the titleSmall style in the onSurface color.
                    val titleSmall: TextStyle = theme.getTypography(composer, stable).getTitleSmall()
                    TextKt.Text_Nvy7gAk(
                        title, null, theme.getColorScheme(composer, stable).onSurface, null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composer, 0, 0,
                        131066,
                    )
                    // The subtitle, limited to two lines in bodySmall, appears only when not
                    // blank, after a 2dp spacer; the group started with that spacer is closed by
                    // the endReplaceGroup below.
                    if (!mediaItem.subtitle.isBlank()) {
                        SpacerKt.Spacer(GroupedSpacing.startGroupHeight(2.0f, 1513555940, composer, companion), composer, 6)
                        val subtitle = mediaItem.subtitle
                        val bodySmall: TextStyle = theme.getTypography(composer, stable).getBodySmall()
                        TextKt.Text_Nvy7gAk(
                            subtitle, null,
                            theme.getColorScheme(composer, stable).onSurfaceVariant, null, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 2, 0, null, bodySmall, composer, 0, 24576,
                            114682,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1513899978)
                        composer.endReplaceGroup()
                    }
                    // With at least one route, a route count line follows a 6dp spacer; for 3
                    // routes the text reads "线路 3 条".
                    if (!routes.isEmpty()) {
                        SpacerKt.Spacer(GroupedSpacing.startGroupHeight(6.0f, 1513952492, composer, companion), composer, 6)
                        val routeText = "线路 ${routes.size} 条"
                        val labelSmall: TextStyle = theme.getTypography(composer, stable).getLabelSmall()
                        TextKt.Text_Nvy7gAk(
                            routeText, null, theme.getColorScheme(composer, stable).primary, null,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall,
                            composer, 0, 0, 131066,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1514258090)
                        composer.endReplaceGroup()
                    }
                    // Closes the text column; the play label after it is a sibling inside the row.
                    composer.endNode()
                    // The play label is shown only for items that JsMediaItems.isPlayable accepts;
                    // other items get an empty group with their own key.
                    if (JsMediaItems.isPlayable(mediaItem)) {
                        composer.startReplaceGroup(404410044)
                        val labelMedium: TextStyle = theme.getTypography(composer, stable).getLabelMedium()
                        TextKt.Text_Nvy7gAk(
                            "播放", null,
                            theme.getColorScheme(composer, stable).primary, null, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, composer, 6, 0, 131066,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(404600756)
                        composer.endReplaceGroup()
                    }
                    // Closes the outer row started at the top of this branch.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4 forwards three slot lambdas, colors and a text style to DatePickerKt.O in
            // slot order.
            4 -> return DatePickerKt.O(
                first as Function2<*, *, *>?,
                second as Function2<*, *, *>?,
                third as Function2<*, *, *>?,
                fourth as DatePickerColors?,
                fifth as TextStyle?,
                p1 as Composer?,
                p2 as Int?,
            )
            // Kind 5 forwards the five slots in order to DatePickerKt.U.
            5 -> return DatePickerKt.U(
                first as DatePickerState?,
                second as CalendarModel?,
                third as DatePickerFormatter?,
                fourth as DatePickerColors?,
                fifth as FocusRequester?,
                p1 as Composer?,
                p2 as Int?,
            )
            // Kind 6 forwards formatter, month, model, list and colors in slot order to
            // DateRangePickerKt.v.
            6 -> return DateRangePickerKt.v(
                first as DatePickerFormatter?,
                second as CalendarMonth?,
                third as CalendarModel?,
                fourth as List<*>?,
                fifth as DatePickerColors?,
                p1 as Composer?,
                p2 as Int?,
            )
            // Kind 7 forwards the five slots in order to DateRangePickerKt.y.
            7 -> return DateRangePickerKt.y(
                first as DateRangePickerState?,
                second as CalendarModel?,
                third as DatePickerFormatter?,
                fourth as DatePickerColors?,
                fifth as FocusRequester?,
                p1 as Composer?,
                p2 as Int?,
            )
            // Kind 8: the following-list top bar, with a navigation lambda built around onBack and
            // an actions lambda built from the four states.
            8 -> {
                val onBack = fourth as Function0<*>?
                val state = second as State<*>?
                val firstState = first as MutableState<*>?
                val secondState = third as MutableState<*>?
                val thirdState = fifth as State<*>?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -609809757,
                            changed,
                            -1,
                            "com.android.purebilibili.feature.following.FollowingListScreen.<anonymous> (FollowingListScreen.kt:678)",
                        )
                    }
                    // The title is a fixed string, the container color is the theme surface, and
                    // both slot lambdas are remembered so they keep their identity across
                    // recompositions.
                    AppBars.TopBar(
                        "我的关注", null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            305227141,
                            true,
                            CallbackContent(26, onBack),
                            composer,
                            54,
                        ),
                        ComposableLambdaKt.rememberComposableLambda(
                            -515417348,
                            true,
                            TopBarActionsContent(state, firstState, secondState, thirdState),
                            composer,
                            54,
                        ),
                        TopAppBarDefaults.INSTANCE.topAppBarColors_5tl4gsc(
                            MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`)
                                .surface,
                            0L, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.`$stable` shl 18, 62,
                        ),
                        null, null, composer, 221190, 398,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 9: the dialog surface. first is a non-null DialogAnimation, and the four other
            // slots are the title, text, confirm and dismiss lambdas passed on to the body.
            9 -> {
                val animation = first as DialogAnimation
                val titleSlot = second as Function2<*, *, *>?
                val textSlot = third as Function2<*, *, *>?
                val confirmSlot = fourth as Function2<*, *, *>?
                val dismissSlot = fifth as Function2<*, *, *>?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -446306833,
                            changed,
                            -1,
                            "com.android.purebilibili.core.ui.IOSAlertDialog.<anonymous> (iOSDialogComponents.kt:165)",
                        )
                    }
                    // The surface is 270dp wide with corners rounded at 14, and its surface color
                    // alpha is the animation alpha times 0.95; an alpha of 1 gives 0.95 and an
                    // alpha of 0.5 gives 0.475, so the dialog fades with the animation.
                    SurfaceKt.Surface_T9BRK9s(
                        CornerClips.clipRounded(
                            Modifier.Companion.width(Dp(270.0f)),
                            14.0f,
                        ),
                        null,
                        Color.`copy_wmQWz5c$default`(
                            MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`)
                                .surface,
                            animation.alpha * 0.95f, 0.0f, 0.0f, 0.0f, 14, null,
                        ),
                        0L, Dp(0.0f), 0.0f, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            934157834,
                            true,
                            DialogBodyContent(titleSlot, textSlot, confirmSlot, dismissSlot, 1),
                            composer,
                            54,
                        ),
                        composer,
                        12607488,
                        106,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 10: a like notice card laid out as avatar, text column and footer row. item is
            // cast non-null; user and the callbacks may be null.
            10 -> {
                val user = first as MessageFeedUser?
                val onAvatarClick = fourth as Function0<*>?
                val item = second as MessageFeedLikeItem
                val onNoticeClick = third as Function0<*>?
                val onDeleteClick = fifth as Function0<*>?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            481724326,
                            changed,
                            -1,
                            "com.android.purebilibili.feature.message.feed.LikeMeCard.<anonymous> (LikeMeScreen.kt:309)",
                        )
                    }
                    val companion: Modifier.Companion = Modifier.Companion
                    // The outer row has 14dp padding and aligns its children to the top, so the
                    // avatar stays level with the first text line.
                    val modifier: Modifier = companion.padding(Dp(14.0f))
                    val arrangement = Arrangement
                    val start = arrangement.getStart()
                    val alignment: Alignment.Companion = Alignment.Companion
                    val policy: MeasurePolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materialized: Modifier = composer.materialize(modifier)
                    val node: ComposeUiNode.Companion = ComposeUiNode.Companion
                    val nodeFactory = node.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater: Composer = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(node, updater, policy, updater, localMap)
                    Updater.set_impl_2(
                        updater,
                        materialized,
                        NodeSetHelper.setCompositeKeyHash(node, updater, hashCode, updater),
                    )
                    val rowScope = RowScopeInstance.INSTANCE
                    // A null user gives a null avatar, which becomes an empty URL for the avatar
                    // call.
                    val avatar: String? = if (user != null) user.avatar else null
                    var businessText = ""
                    val avatarUrl = avatar ?: ""
                    // The avatar is clickable through onAvatarClick; the arguments are passed to
                    // LikeMeParts.Avatar in the order its signature takes them.
                    LikeMeParts.Avatar(
                        0,
                        composer,
                        ClickableKt.`clickable_oSLSa3U$default`(
                            companion, false, null, null, null, onAvatarClick, 15, null,
                        ),
                        avatarUrl,
                    )
                    // A 12dp horizontal gap sits between the avatar and the text column.
                    SpacerRows.widthSpacer(12.0f, 6, composer, companion)
                    // The text column is weighted 1 so it fills the rest of the row.
                    val columnModifier: Modifier = RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null)
                    val columnPolicy: MeasurePolicy =
                        ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0)
                    val columnHashCode = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val columnMaterialized: Modifier = composer.materialize(columnModifier)
                    val columnNodeFactory = node.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(columnNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater: Composer = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(node, columnUpdater, columnPolicy, columnUpdater, columnLocalMap)
                    Updater.set_impl_2(
                        columnUpdater,
                        columnMaterialized,
                        NodeSetHelper.setCompositeKeyHash(node, columnUpdater, columnHashCode, columnUpdater),
                    )
                    // The summary is built from a nickname or a default, an optional count and the
                    // liked content type; with a blank nickname, counts 3 and a null business it
                    // reads "用户 等3人 赞了我的内容".
                    val builder = StringBuilder()
                    var nickname: String? = if (user != null) user.nickname else null
                    if (nickname == null) {
                        nickname = ""
                    }
                    builder.append(if (nickname.isBlank()) "用户" else nickname)
                    // The count part is added only when more than one user liked, so counts 1 or
                    // less leaves it out.
                    if (item.counts > 1) {
                        builder.append(" 等" + item.counts + "人")
                    }
                    val likedBuilder = builder.append(" 赞了我的")
                    val likedContent: MessageFeedLikeContent? = item.item
                    // businessText starts empty and is replaced only by a non-null business, so a
                    // missing item or business falls back to the default word.
                    val business: String? = if (likedContent != null) likedContent.business else null
                    if (business != null) {
                        businessText = business
                    }
                    val summary = likedBuilder.append(if (businessText.isBlank()) "内容" else businessText).toString()
                    val theme = MaterialTheme.INSTANCE
                    val stable = MaterialTheme.`$stable`
                    val bodyLarge: TextStyle = theme.getTypography(composer, stable).getBodyLarge()
                    // The summary uses bodyLarge with medium weight and the default text color.
                    TextKt.Text_Nvy7gAk(
                        summary, null, 0L, null, 0L, null, FontWeight.Medium, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 1572864, 0, 131006,
                    )
                    // A null or blank title is turned into null, so the title line and its 4dp
                    // spacer appear only for real text.
                    val titleContent: MessageFeedLikeContent? = item.item
                    var title: String? = titleContent?.title
                    if (title == null || title.isBlank()) {
                        title = null
                    }
                    if (title == null) {
                        composer.startReplaceGroup(46787072)
                        composer.endReplaceGroup()
                    } else {
                        SpacerKt.Spacer(GroupedSpacing.startGroupHeight(4.0f, 46787073, composer, companion), composer, 6)
                        val bodyMedium: TextStyle = theme.getTypography(composer, stable).getBodyMedium()
                        // The title is limited to two lines and ends with an ellipsis when longer.
                        TextKt.Text_Nvy7gAk(
                            title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                            TextOverflow.Ellipsis, false, 2, 0, null, bodyMedium,
                            composer, 0, 24960, 110590,
                        )
                        composer.endReplaceGroup()
                    }
                    // A fixed 6dp gap separates the text from the footer.
                    SpacerKt.Spacer(companion.height(Dp(6.0f)), composer, 6)
                    val centerVertically = alignment.getCenterVertically()
                    // The footer is a nested row centering the time and the two action labels
                    // vertically.
                    val footerPolicy: MeasurePolicy =
                        RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48)
                    val footerHashCode = composer.compositeKeyHashCode.hashCode()
                    val footerLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val footerMaterialized: Modifier = composer.materialize(companion)
                    val footerNodeFactory = node.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(footerNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val footerUpdater: Composer = Updater.constructor_impl(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(node, footerUpdater, footerPolicy, footerUpdater, footerLocalMap)
                    Updater.set_impl_2(
                        footerUpdater,
                        footerMaterialized,
                        NodeSetHelper.setCompositeKeyHash(node, footerUpdater, footerHashCode, footerUpdater),
                    )
                    // The like time is formatted by LikeMeParts.formatLikeTime and shown in
                    // bodySmall in the muted onSurfaceVariant color.
                    val likeTime = LikeMeParts.formatLikeTime(item.likeTime)
                    val bodySmall: TextStyle = theme.getTypography(composer, stable).getBodySmall()
                    TextKt.Text_Nvy7gAk(
                        likeTime, null, theme.getColorScheme(composer, stable).onSurfaceVariant,
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall,
                        composer, 0, 0, 131066,
                    )
                    // A weighted spacer pushes the notice and delete labels to the end of the
                    // footer.
                    SpacerKt.Spacer(RowScope.`weight$default`(rowScope, companion, 1.0f, false, 2, null), composer, 0)
                    // noticeState 1 selects the first label; every other value, including 0,
                    // selects the second.
                    val noticeLabel = if (item.noticeState == 1) "接收通知" else "不再通知"
                    // The notice label is clickable and calls onNoticeClick; the delete label
                    // below works the same way with onDeleteClick.
                    val noticeModifier: Modifier = ClickableKt.`clickable_oSLSa3U$default`(
                        companion, false, null, null, null, onNoticeClick, 15, null,
                    )
                    val noticeStyle: TextStyle = theme.getTypography(composer, stable).getBodySmall()
                    TextKt.Text_Nvy7gAk(
                        noticeLabel, noticeModifier, theme.getColorScheme(composer, stable).primary, null,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 0,
                        0, 131064,
                    )
                    SpacerRows.widthSpacer(12.0f, 6, composer, companion)
                    val deleteModifier: Modifier = ClickableKt.`clickable_oSLSa3U$default`(
                        companion, false, null, null, null, onDeleteClick, 15, null,
                    )
                    val deleteStyle: TextStyle = theme.getTypography(composer, stable).getBodySmall()
                    TextKt.Text_Nvy7gAk(
                        "删除", deleteModifier,
                        theme.getColorScheme(composer, stable).primary, null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, deleteStyle, composer, 6, 0, 131064,
                    )
                    // The three endNode calls close the footer row, the text column and the outer
                    // row, in the reverse of the order they were started.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 11 forwards the five slot lambdas in order to ListItemKt.j.
            11 -> return ListItemKt.j(
                first as Function2<*, *, *>?,
                second as Function2<*, *, *>?,
                third as Function2<*, *, *>?,
                fourth as Function2<*, *, *>?,
                fifth as Function2<*, *, *>?,
                p1 as Composer?,
                p2 as Int?,
            )
            // Kind 12 is the rank sheet body.
            12 -> return renderRankSheet(p1, p2)
            // Kind 13 is a plain callback, not composable: p1 and p2 are two wallpaper targets,
            // and the slots hold the dialog flag, image URI state, view model, an onSaved callback
            // and a context.
            13 -> {
                val dialogVisible = first as MutableState<Boolean>
                val imageUri: State<*> = second as MutableState<*>
                val viewModel = third as ProfileViewModel
                val onSaved = fourth as Function0<*>?
                val context = fifth as Context?
                val target = p1 as WallpaperTarget
                val secondTarget = p2 as WallpaperTarget
                // The dialog is closed first, so it closes even when no image URI is set and
                // nothing is saved.
                dialogVisible.setValue(false)
                val value = imageUri.getValue() as String?
                if (value != null) {
                    // The wallpaper is saved only for a non-null URI, with a callback carrying the
                    // context and onSaved.
                    viewModel.saveWallpaper(value, target, secondTarget, ContextResultCallback(0, context, onSaved))
                }
                return Unit
            }
            // Kind 14 forwards second, first, third, fifth and fourth, in that order, to the text
            // context menu function.
            14 -> return PlatformDefaultTextContextMenuProviders_androidKt.e(
                second as Modifier?,
                first as MutableState<*>?,
                third as Function2<*, *, *>?,
                fifth as BasicTextContextMenuProvider?,
                fourth as Function0<*>?,
                p1 as Composer?,
                p2 as Int?,
            )
            // Kind 15: a plugins screen button enabled only while not busy and with no pending
            // work. The fifth slot must hold a non-null state of Boolean.
            15 -> {
                val firstState = first as MutableState<*>?
                val secondState = second as MutableState<*>?
                val thirdState = third as MutableState<*>?
                val busyState = fourth as MutableState<*>?
                val pendingState: State<*> = fifth as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -307139254,
                            changed,
                            -1,
                            "com.android.purebilibili.feature.settings.PluginsContent.<anonymous> (PluginsScreen.kt:1324)",
                        )
                    }
                    // The click action has no keys, so it is built once and then kept even if the
                    // three states passed in later differ.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Companion.getEmpty()) {
                        onClick = TripleStateAction(firstState, secondState, thirdState, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    // The enabled flag combines PluginsScreenParts.isBusy on the busy state with
                    // the pending flag; either one true disables the button.
                    ButtonKt.TextButton(
                        onClick as Function0<*>, null,
                        !PluginsScreenParts.isBusy(busyState) && !(pendingState.getValue() as Boolean),
                        null, null, null, null, null, null,
                        PluginsComposables.buttonContent, composer, 805306374, 506,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 16 builds a PluginsScreenBody from the slots and runs it with p1 and p2; third
            // and fourth must be non-null states.
            16 -> return PluginsScreenBody(
                first as MutableState<Any?>?, second as String?, third as State<*>, fourth as State<*>, fifth as Function1<*, *>?,
            ).invoke(p1, p2)
            // Kind 17 is the skin package list.
            17 -> return renderPluginList(p1, p2)
            // Kind 18 forwards shape, search bar state, a Dp, colors and a content lambda in slot
            // order to SearchBarKt.P.
            18 -> return SearchBarKt.P(
                first as Shape?,
                second as SearchBarState?,
                third as Dp?,
                fourth as SearchBarColors?,
                fifth as Function3<*, *, *, *>?,
                p1 as Composer?,
                p2 as Int?,
            )
            // Kind 19 is a tab selection callback: p1 is the tab index and p2 the search type,
            // passed after the five slots, with the first slot moved to fourth position.
            19 -> return SearchScreenKt.onSearchTabSelected(
                second as PagerState?,
                third as CoroutineScope?,
                fourth as State<*>?,
                first as MutableState<*>?,
                fifth as MutableIntState?,
                p1 as Int?,
                p2 as SearchType?,
            )
            // Kind 20: the about card, whose click runs an action over the about state, three
            // actions and a state.
            20 -> {
                val aboutState = second as AboutSectionState?
                val primaryAction = fourth as Function0<*>?
                val secondaryAction = third as Function0<*>?
                val tertiaryAction = fifth as Function0<*>?
                val state = first as MutableState<*>?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            148236477,
                            changed,
                            -1,
                            "com.android.purebilibili.feature.settings.AboutSection.<anonymous>.<anonymous> (SettingsSections.kt:1516)",
                        )
                    }
                    // Unlike most branches, these keys use equality rather than identity, so an
                    // equal but distinct about state or action does not rebuild the click action;
                    // the state in first is not a key at all.
                    val invalid = composer.changed(aboutState) or composer.changed(primaryAction) or
                        composer.changed(secondaryAction) or composer.changed(tertiaryAction)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Companion.getEmpty()) {
                        // FiveArgAction receives the four keyed values plus the state and selector
                        // 7.
                        val action = FiveArgAction(aboutState, primaryAction, secondaryAction, tertiaryAction, state, 7)
                        composer.updateRememberedValue(action)
                        onClick = action
                    }
                    // The card content comes from the about state alone, through a remembered
                    // lambda.
                    ActionCards.ActionCard(
                        onClick as Function0<*>,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1863389797,
                            true,
                            AboutCardContent(aboutState, 1),
                            composer,
                            54,
                        ),
                        composer,
                        384,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 21 is the share screen card.
            21 -> return renderShareScreen(p1, p2)
            // Kind 22 forwards the five slots in order to TimePickerDialogKt.f, with the second
            // slot typed as a three-argument function.
            22 -> return TimePickerDialogKt.f(
                first as Function2<*, *, *>?,
                second as Function3<*, *, *, *>?,
                third as Function2<*, *, *>?,
                fourth as Function2<*, *, *>?,
                fifth as Function2<*, *, *>?,
                p1 as Composer?,
                p2 as Int?,
            )
            // Kind 23 is the settings text button.
            23 -> return renderSettingsButton(p1, p2)
            // Kind 24 is the video detail pane, which reads p1 and p2 as an index and a layout
            // spec.
            24 -> return showVideoDetail(p1, p2)
            // Kind 25 is the playback issue overlay.
            25 -> return showVideoOverlay(p1, p2)
            // Kind 26 builds a WatchLaterConfirmButton from the slots, third first, and runs it
            // with p1 and p2.
            26 -> return WatchLaterConfirmButton(
                third as WatchLaterViewModel?, second as State<*>?, first as MutableState<*>?, fourth as MutableState<*>?,
                fifth as MutableState<*>?,
            ).invoke(p1, p2)
            // moved out to WebDavBackupScreenBody (WebDavBackupPage.kt), which it runs; every kind outside 0 to 26
            else -> return WebDavBackupScreenBody(
                first as MutableState<Any?>?, second as State<*>, third as WebDavBackupViewModel?, fourth as MutableState<Any?>?,
                fifth as MutableState<Any?>?,
            ).invoke(p1, p2)
        }
    }
}
