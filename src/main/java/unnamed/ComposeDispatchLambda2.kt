/*
 * Holds up to three captured objects and one int and, when invoked with a composer and changed
 * flags, runs one of thirty composable bodies chosen by a fixed kind number. The constructors
 * differ only in which kind they fix and in parameter order: two pin the kind to 5 or 10, and the
 * other two take it as an argument. Each branch casts the captured objects back to the types its
 * callee expects, so the object in each slot must match the kind or the cast throws at invocation.
 * Some branches forward intArg and the incoming flags to another function, others call a
 * composable with flags 1, and kinds 5, 10 and 21 emit their UI inline with skip, remember and
 * trace handling.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize

import androidx.compose.runtime.Composable

import androidx.lifecycle.LifecycleOwner

import android.view.View
import androidx.compose.foundation.CanvasKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.AlertDialogKt
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropValue
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ExposedDropdownMenu_androidKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import com.android.purebilibili.data.model.CommentFraudStatus
import com.android.purebilibili.data.model.response.BangumiItem
import com.android.purebilibili.data.model.response.OpusLinkCard
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.feature.video.ui.overlay.FullscreenPlayerOverlayKt

/**
 * Composable lambda (composer, changed flags) whose body is selected by [kind];
 * the captured values are kept in [objectA], [objectB], [objectC] and [intArg].
 */
public class ComposeDispatchLambda2 : Function2<Any, Any, Any> {
  /**
   * Selects the branch in invoke. Values 0 to 28 each have their own branch, and every other
   * value, including negatives, falls to the last one. A constructor sets it once and it never
   * changes.
   */
  public val kind: Int

  /**
   * The three object slots have no fixed type; their meaning depends on kind, and a branch may
   * read them in any order, for example kind 1 passes objectA, objectC, then objectB.
   */
  public val objectA: Any?

  public val objectB: Any?

  public val objectC: Any?

  public val intArg: Int

  /**
   * Builds the kind 10 instance. objectA and objectC are the two states, objectB is the callback
   * given to the remembered click handler, and intArg also decides whether the button is enabled.
   */
  public constructor(
    intArg: Int,
    objectA: MutableState<*>?,
    objectC: MutableState<*>?,
    objectB: Function2<*, *, *>?,
  ) {
    this.kind = 10
    this.objectB = objectB
    this.intArg = intArg
    this.objectA = objectA
    this.objectC = objectC
  }

  /**
   * composerArg must be a Composer and, in the branches that read it, changedArg must be an Int
   * holding the caller's changed flags. The result is the value of the selected branch: Unit for
   * the inline and wrapper branches, and the forwarded call's result for the others.
   */
  override fun invoke(composerArg: Any, changedArg: Any): Any {
    // Copied once before the switch. Kinds 5 and 21 use this copy while kind 10 rereads intArg;
    // both hold the same value because the field is immutable.
    val n = intArg
    return when (kind) {
      // Forwarding branch: the captured values, then intArg and the caller's changed flags, go
      // unchanged to another function. Kinds 1, 2, 6, 9, 12, 13, 15, 20 and 22 have the same shape
      // with their own argument types.
      0 -> {
        val scope = objectA as ColumnScope?
        val function = objectB as Function2<*, *, *>?
        val function1 = objectC as Function2<*, *, *>?
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        AlertDialogKt.e(scope, function, function1, intArg, composer, intValue)
      }
      1 -> {
        val provider = objectA as OffsetProvider?
        val alignment = objectC as Alignment?
        val function = objectB as Function2<*, *, *>?
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        // objectC is read as the Alignment and objectB as the content, so here the slot order
        // differs from the argument order.
        AndroidSelectionHandles_androidKt.c(provider, alignment, function, intArg, composer, intValue)
      }
      2 -> {
        val value = objectA as BackdropValue?
        val function = objectB as Function2<*, *, *>?
        val function1 = objectC as Function2<*, *, *>?
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        // The BackdropValue, both content functions, intArg and the flags pass through untouched.
        BackdropScaffoldKt.a(value, function, function1, intArg, composer, intValue)
      }
      // Wrapper branch: it ignores changedArg and runs a composable lambda over the three captured
      // values with flags 1. Kinds 4, 7, 8, 11, 14, 16 to 19, 23 to 28 and the default branch do
      // the same with other callees.
      3 -> {
        val mode = objectA as BangumiMode?
        val function = objectB as Function1<*, *>?
        val modifier = objectC as Modifier?
        val composer = composerArg as Composer
        // The changed flags 1 force the restarted call to recompose, so the callee does not skip
        // on stale "unchanged" bits.
        (@Composable { BangumiModeSelectorKt.BangumiModeSelector(mode, function, modifier) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      4 -> {
        val item = objectA as BangumiItem?
        val function = objectB as Function0<*>?
        val modifier = objectC as Modifier?
        val composer = composerArg as Composer
        (@Composable { BangumiCardKt.BangumiCard(item, function, modifier) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      // Kind 5 draws one text button whose click handler is remembered across recompositions.
      // objectA is the callback and objectB and objectC are the states, matching the kind 5
      // constructor.
      5 -> {
        val function = objectA as Function1<*, *>?
        val state = objectB as MutableState<*>?
        val state1 = objectC as MutableState<*>?
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        // Compose skip check: when the low two bits of the flags equal 2 (inputs unchanged), the
        // composer may skip this group; otherwise the body runs. For example, flags 2 give false
        // here and allow a skip, while flags 1 give true and force execution.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
          if (isTraceInProgress()) {
            // The trace markers run only while a system trace is recording; each start is paired
            // with the end check placed after the button.
            traceEventStart(
              -19807444,
              intValue,
              -1,
              "com.android.purebilibili.feature.bangumi.ui.player.EpisodeJumpDialog.<anonymous> (BangumiPlayerContent.kt:473)",
            )
          }
          // The handler is keyed only on n and the callback, and the two states are not compared.
          // Both changed calls must run on every pass, so that the slots they use stay in the same
          // order; the non-short-circuit or makes sure of this. A change such as n going from 3 to
          // 4 makes the key invalid.
          val invalid = composer.changed(n) or composer.changed(function)
          var onClick = composer.rememberedValue()
          // rememberedValue gives Composer.Empty on the first composition, which also forces the
          // handler to be created and stored.
          if (invalid || onClick === Composer.Empty) {
            onClick = ComposeClickLambda(n, state, state1, function)
            composer.updateRememberedValue(onClick)
          }
          // The button content is a shared singleton lambda, so only the remembered click handler
          // differs from one instance to the next.
          ButtonKt.TextButton(
            onClick as Function0<*>?, null, false, null, null, null, null, null, null,
            BangumiPlayerSingletons.jumpButtonContent, composer, 805306368, 510,
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Reached only when the composer accepts that the inputs are unchanged; the previously
          // emitted button stays as it is.
          composer.skipToGroupEnd()
        }
        Unit
      }
      6 -> {
        val local = objectA as ProvidableCompositionLocal<*>?
        val provider = objectC as ContextMenuProvider?
        val function = objectB as Function2<*, *, *>?
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        // objectC is read as the provider and objectB as the content, and both are forwarded with
        // intArg and the flags.
        BasicTextContextMenuProviderKt.f(local, provider, function, intArg, composer, intValue)
      }
      // objectA must be a String or null; any other type fails the cast.
      7 -> {
        val url = objectA as String?
        val loadState = objectB as ImageLoadState?
        val modifier = objectC as Modifier?
        val composer = composerArg as Composer
        (@Composable { StatefulImageKt.StatefulImage(url, loadState, modifier) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      8 -> {
        // Requires an ArrayList specifically, so a List of another class fails this cast, unlike
        // the default branch, which accepts any List.
        val list = objectA as ArrayList<*>?
        val function = objectB as Function2<*, *, *>?
        val function1 = objectC as Function0<*>?
        val composer = composerArg as Composer
        (@Composable { ListSectionKt.ListSection(list, function, function1) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      9 -> {
        val modifier = objectA as Modifier?
        val s = objectB as String?
        val function = objectC as Function1<*, *>?
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        // A Modifier, a String and a Function1 are forwarded in slot order with intArg and the
        // flags.
        CanvasKt.a(modifier, s, function, intArg, composer, intValue)
      }
      // Kind 10 draws one filled button whose click handler is remembered. objectB is the callback
      // and objectA and objectC are the states.
      10 -> {
        val function = objectB as Function2<*, *, *>?
        val state = objectA as MutableState<*>?
        val state1 = objectC as MutableState<*>?
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
              -1216019023,
              intValue,
              -1,
              "com.android.purebilibili.feature.video.ui.components.CoinDialog.<anonymous> (CoinDialog.kt:108)",
            )
          }
          val changed = composer.changed(function)
          val n1 = intArg
          // As in kind 5, the handler is rebuilt when the callback or intArg changes. The callback
          // is checked first and intArg second, and this order must stay the same on every run.
          val invalid = composer.changed(n1) or changed
          var onClick = composer.rememberedValue()
          if (invalid || onClick === Composer.Empty) {
            val clickLambda = ComposeClickLambda(function, n1, state, state1, 2)
            composer.updateRememberedValue(clickLambda)
            onClick = clickLambda
          }
          // Enabled only when intArg is positive: with 0 or -1 the button is disabled, and with 1
          // or more it can be clicked.
          ButtonKt.Button(
            onClick as Function0<*>?, null, n1 > 0, null, null, null, null, null, null,
            CoinDialogSingletons.confirmButtonContent, composer, 805306368, 506,
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      11 -> {
        val status = objectA as CommentFraudStatus?
        val function = objectB as Function0<*>?
        val function1 = objectC as Function0<*>?
        val composer = composerArg as Composer
        (@Composable { CommentFraudKt.CommentFraudNotice(status, function, function1) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      12 -> {
        val impl = objectA as ComposableLambdaImpl?
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        // objectB and objectC are forwarded without any cast, so only the callee checks their
        // types.
        ComposableLambdaImpl.l(impl, objectB, objectC, intArg, composer, intValue)
      }
      13 -> {
        val modifier = objectA as Modifier?
        val manager = objectC as TextFieldSelectionManager?
        val function = objectB as Function2<*, *, *>?
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        CoreTextFieldKt.n(modifier, manager, function, intArg, composer, intValue)
      }
      14 -> {
        val scope = objectA as PanelScope?
        val function = objectB as Function1<*, *>?
        val style = objectC as DanmakuStyle?
        val composer = composerArg as Composer
        (@Composable { DanmakuPanelKt.DisplayAreaSection(scope, function, style) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      15 -> {
        // objectB is the data provider and objectC the callback, in the same order as the call
        // arguments.
        val session = objectA as TextContextMenuSession?
        val provider = objectB as TextContextMenuDataProvider?
        val function = objectC as Function0<*>?
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        DefaultTextContextMenuDropdownProvider_androidKt.d(session, provider, function, intArg, composer, intValue)
      }
      16 -> {
        // All three slots hold callbacks: one Function0 followed by two Function1 values.
        val function = objectA as Function0<*>?
        val function1 = objectB as Function1<*, *>?
        val function2 = objectC as Function1<*, *>?
        val composer = composerArg as Composer
        (@Composable { DownloadActionsKt.DownloadActions(function, function1, function2) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      17 -> {
        val item = objectA as ReplyItem?
        val function = objectB as Function1<*, *>?
        val options = objectC as ReplyItemOptions?
        val composer = composerArg as Composer
        (@Composable { ReplyItemRowKt.ReplyItemRow(item, function, options) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      18 -> {
        val card = objectA as OpusLinkCard?
        val modifier = objectB as Modifier?
        val function = objectC as Function0<*>?
        val composer = composerArg as Composer
        (@Composable { OpusLinkCardViewKt.OpusLinkCardView(card, modifier, function) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      19 -> {
        val uiState = objectA as DialogUiState?
        val function = objectB as Function0<*>?
        val function1 = objectC as Function0<*>?
        val composer = composerArg as Composer
        (@Composable { DialogUiKt.DialogUi(uiState, function, function1) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      20 -> {
        val view = objectA as View?
        val density = objectB as Density?
        val function = objectC as Function0<*>?
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        // A View and a Density are forwarded with the callback, intArg and the flags.
        ExposedDropdownMenu_androidKt.c(view, density, function, intArg, composer, intValue)
      }
      21 -> {
        // Kind 21 casts objectA with no null allowance, so a null layout policy throws at
        // invocation. The two callbacks become the click handlers of the two buttons.
        val layoutPolicy = objectA as EyeReminderDialogLayoutPolicy
        val function = objectB as Function0<*>?
        val function1 = objectC as Function0<*>?
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        // Same skip check as in kind 5.
        if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
              826488798,
              intValue,
              -1,
              "com.android.purebilibili.feature.plugin.RestReminderDialog.<anonymous> (EyeProtectionOverlay.kt:191)",
            )
          }
          // useRowLayout picks one of two layouts. Each lives in its own replace group with a
          // distinct key, so switching the flag discards the old group's slots and node instead of
          // mixing a row's slots with a column's.
          if (layoutPolicy.useRowLayout) {
            // Buttons side by side in a row
            composer.startReplaceGroup(-1119642211)
            val companion: Modifier.Companion = Modifier
            val modifier = companion.fillMaxWidth()
            val centerVertically = Alignment.CenterVertically
            // Measure policy for a row arranged from the start and centred vertically; the column
            // branch builds one arranged from the top and aligned to the start in the same place.
            val policy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            // The key hash, composition locals and materialized modifier are gathered before the
            // node starts, because they are written into the node right after it is created or
            // reused.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = composer.materialize(modifier)
            val companion1: ComposeUiNode.Companion = ComposeUiNode
            val constructor = companion1.Constructor
            // A missing applier means there is no UI composition to emit into, and invalidApplier
            // raises an error instead of emitting a node.
            if (composer.applier == null) {
              ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new layout node is built from the constructor. On recomposition
            // the existing node is reused, and the Updater writes below apply only values that
            // differ.
            if (composer.inserting) {
              composer.createNode(constructor)
            } else {
              composer.useNode()
            }
            val composer1 = Updater.`constructor-impl`(composer)
            // Writes the measure policy and composition locals, then the key hash and modifier.
            // These writes must fall between the node start and endNode.
            LayoutNodeSetup.setMeasurePolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
            Updater.`set-impl`(
              composer1,
              modifier1,
              LayoutNodeKeyHash.setKeyHashAndGetModifierSetter(companion1, composer1, hashCode, composer1),
            )
            val instance = RowScopeInstance
            // Primary button: weight 1 in the row scope, so it and the second button share the
            // row's free width equally. Its label is a remembered composable lambda wrapping
            // CountLabelLambda built from n and 2.
            ButtonKt.TextButton(
              function,
              RowScope.`weight$default`(instance, companion, 1.0f, false, 2, null), false, null,
              null, null, null, null, null,
              ComposableLambdaKt.rememberComposableLambda(-140334374, true, CountLabelLambda(n, 2), composer, 54),
              composer, 805306368, 508,
            )
            // Placed between the two buttons, inside the row node.
            SpacerShortcuts.widthSpacer(4.0f, 6, composer, companion)
            ButtonKt.TextButton(
              function1,
              RowScope.`weight$default`(instance, companion, 1.0f, false, 2, null), false, null,
              null, null, null, null, null, EyeProtectionSingletons.rowSecondaryButtonContent,
              composer, 805306368, 508,
            )
            // endNode closes the row node before the replace group ends; these two calls must keep
            // this nesting order.
            composer.endNode()
            composer.endReplaceGroup()
          } else {
            // Buttons stacked in a column
            composer.startReplaceGroup(-1118808776)
            val companion: Modifier.Companion = Modifier
            val modifier = companion.fillMaxWidth()
            val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = composer.materialize(modifier)
            val companion1: ComposeUiNode.Companion = ComposeUiNode
            val constructor = companion1.Constructor
            if (composer.applier == null) {
              ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
              composer.createNode(constructor)
            } else {
              composer.useNode()
            }
            val composer1 = Updater.`constructor-impl`(composer)
            LayoutNodeSetup.setMeasurePolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
            Updater.`set-impl`(
              composer1,
              modifier1,
              LayoutNodeKeyHash.setKeyHashAndGetModifierSetter(companion1, composer1, hashCode, composer1),
            )
            // The label lambda has a different key and uses CountLabelLambda(n, 3), so the row
            // label and the column label are remembered separately.
            ButtonKt.TextButton(
              function, companion.fillMaxWidth(), false,
              null, null, null, null, null, null,
              ComposableLambdaKt.rememberComposableLambda(346918517, true, CountLabelLambda(n, 3), composer, 54),
              composer, 805306416, 508,
            )
            ButtonKt.TextButton(
              function1, companion.fillMaxWidth(), false,
              null, null, null, null, null, null, EyeProtectionSingletons.columnSecondaryButtonContent,
              composer, 805306416, 508,
            )
            composer.endNode()
            composer.endReplaceGroup()
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Skipping leaves the previously emitted row or column as it is.
          composer.skipToGroupEnd()
        }
        Unit
      }
      22 -> {
        val manager = objectA as MiniPlayerManager?
        val function = objectB as Function0<*>?
        val function1 = objectC as Function0<*>?
        val composer = composerArg as Composer
        val intValue = changedArg as Int
        // The manager and two callbacks are forwarded with intArg and the flags.
        FullscreenPlayerOverlayKt.playerActionsContent(manager, function, function1, intArg, composer, intValue)
      }
      23 -> {
        val state = objectA as FeedState?
        val function = objectB as Function1<*, *>?
        val modifier = objectC as Modifier?
        val composer = composerArg as Composer
        (@Composable { FeedContentKt.FeedContent(state, function, modifier) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      24 -> {
        // objectC is read before objectB here, because the callee's argument order is objectA,
        // objectC, objectB.
        val function = objectA as Function0<*>?
        val modifier = objectC as Modifier?
        val function1 = objectB as Function2<*, *, *>?
        val composer = composerArg as Composer
        (@Composable { SheetContainerKt.SheetContainer(function, modifier, function1) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      25 -> {
        // Requires an ArrayList, as kind 8 does.
        val list = objectA as ArrayList<*>?
        val category = objectB as MessageCategory?
        val function = objectC as Function1<*, *>?
        val composer = composerArg as Composer
        (@Composable { MessageListKt.MessageCategoryTabs(list, category, function) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      26 -> {
        val tab = objectA as MessageTab?
        val modifier = objectB as Modifier?
        val function = objectC as Function0<*>?
        val composer = composerArg as Composer
        (@Composable { MessageListKt.MessageTabItem(tab, modifier, function) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      27 -> {
        val plugin = objectA as JsonRulePlugin?
        val function = objectB as Function0<*>?
        val function1 = objectC as Function1<*, *>?
        val composer = composerArg as Composer
        (@Composable { PluginListKt.JsonRulePluginItem(plugin, function, function1) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      28 -> {
        // objectA is the LifecycleOwner passed as the first argument, and objectB is the target
        // given to the observer effect.
        val provider = objectA as LifecycleOwner?
        val target = objectB as ObserverTarget?
        val function = objectC as Function1<*, *>?
        val composer = composerArg as Composer
        (@Composable { LifecycleEffectsKt.LifecycleObserverEffect(provider, target, function) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
      else -> {
        // Default branch for every kind outside 0 to 28, for example 29 or -1. It accepts any List
        // in objectA.
        val list = objectA as List<*>?
        val function = objectB as Function1<*, *>?
        val function1 = objectC as Function0<*>?
        val composer = composerArg as Composer
        (@Composable { SectionSheetKt.SectionSheet(list, function, function1) } as (Composer, Int) -> Unit).invoke(composer, 1)
        Unit
      }
    }
  }

  /**
   * Builds the kind 5 instance. Its parameter order differs from the kind 10 constructor: the
   * Function1 callback comes last and is stored in objectA.
   */
  public constructor(
    intArg: Int,
    objectB: MutableState<*>?,
    objectC: MutableState<*>?,
    objectA: Function1<*, *>?,
  ) {
    this.kind = 5
    this.intArg = intArg
    this.objectA = objectA
    this.objectB = objectB
    this.objectC = objectC
  }

  /**
   * General constructor: the caller chooses kind and must put objects in the slots that kind's
   * branch reads; nothing here checks that they match.
   */
  public constructor(
    intArg: Int,
    kind: Int,
    objectA: Any?,
    objectB: Any?,
    objectC: Any?,
  ) {
    this.kind = kind
    this.objectA = objectA
    this.objectB = objectB
    this.objectC = objectC
    this.intArg = intArg
  }

  /**
   * Same as the general constructor, but with a different parameter order and objectB typed as a
   * Function2. This fits the kinds that cast objectB to Function2, such as 0, 1, 2, 6 and 13.
   */
  public constructor(
    objectA: Any?,
    objectC: Any?,
    objectB: Function2<*, *, *>?,
    intArg: Int,
    kind: Int,
  ) {
    this.kind = kind
    this.objectA = objectA
    this.objectC = objectC
    this.objectB = objectB
    this.intArg = intArg
  }
}
