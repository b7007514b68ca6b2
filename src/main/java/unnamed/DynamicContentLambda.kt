/*
 * Composes one of three bodies through a single Function3, chosen by the variant field. The
 * twelve-handler constructor always sets variant 2, and the general constructor takes variant from
 * its caller. Every field is stored loosely typed, and invoke casts it to the type its branch
 * expects, so constructor arguments that do not match the variant fail with a cast error on the
 * first invoke. Variants 0 and 1 remember derived callbacks in composer slots and pass them to
 * DynamicCardUi.DynamicCard. The else branch builds a column layout node by hand and emits one
 * ReplyActionRow per option.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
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

import coil.ImageLoader

import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.feature.dynamic.DynamicViewModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Composable content shared by three screens, chosen by [variant]:
 * 0 renders a card in the dynamic detail list, 1 renders a card in the dynamic feed
 * and any other value renders the rows of the reply action sheet.
 */
class DynamicContentLambda : Function3<Any?, Any?, Any?, Any?> {
   /**
    * Set once at construction and read by every invoke. 0 and 1 pick the card bodies, and every
    * other value goes to the else branch.
    */
   val variant: Int
   /**
    * Holds a DynamicEntry in variant 0, a set checked with contains in variant 1, and the option
    * list in the else branch. Each branch casts it without checking first.
    */
   val subject: Any?
   val callback: Any?
   val binaryCallback: Function<*>?
   val unaryCallback: Function<*>?
   val contentCallback: Function<*>?
   val auxiliaryCallback: Function<*>?
   val loader: Any?
   val owner: Any?
   val host: Any?
   val action: Function<*>?
   val observed: Any?
   val mutable: Any?

   constructor(
      options: List<*>?,
      customLabel: String?,
      action: Function0<*>?,
      unaryCallback: Function0<*>?,
      binaryCallback: Function0<*>?,
      auxiliaryCallback: Function0<*>?,
      contentCallback: Function0<*>?,
      loader: Function0<*>?,
      owner: Function0<*>?,
      host: Function0<*>?,
      observed: Function0<*>?,
      mutable: Function0<*>?,
   ) {
      // Only customLabel may be null here. The else branch casts every other handler to a non-null
      // Function0, so a null handler fails on that cast.
      variant = 2
      this.subject = options
      this.callback = customLabel
      this.action = action
      this.unaryCallback = unaryCallback
      this.binaryCallback = binaryCallback
      this.auxiliaryCallback = auxiliaryCallback
      this.contentCallback = contentCallback
      this.loader = loader
      this.owner = owner
      this.host = host
      this.observed = observed
      this.mutable = mutable
   }

   /**
    * Used by the card variants. The argument types must match the casts in the branch the chosen
    * variant selects.
    */
   constructor(
      subject: Any?,
      callback: Function1<*, *>?,
      binaryCallback: Function2<*, *, *>?,
      unaryCallback: Function1<*, *>?,
      contentCallback: Function3<*, *, *, *>?,
      auxiliaryCallback: Function<*>?,
      loader: ImageLoader?,
      owner: Any?,
      host: Any?,
      action: Function<*>?,
      observed: Any?,
      mutable: Any?,
      variant: Int,
   ) {
      this.variant = variant
      this.subject = subject
      this.callback = callback
      this.binaryCallback = binaryCallback
      this.unaryCallback = unaryCallback
      this.contentCallback = contentCallback
      this.auxiliaryCallback = auxiliaryCallback
      this.loader = loader
      this.owner = owner
      this.host = host
      this.action = action
      this.observed = observed
      this.mutable = mutable
   }

   /**
    * p1 is the item, read only by variant 1. p2 is the Composer and p3 the changed-flags Int. Each
    * branch returns Unit after composing or skipping, except that the else branch returns null for
    * an option whose ordinal is outside 0..8.
    */
   override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
      when (variant) {
         0 -> {
            val entry = subject as DynamicEntry
            val callback = this.callback as Function1<*, *>
            val binaryCallback = this.binaryCallback as Function2<*, *, *>
            val unaryCallback = this.unaryCallback as Function1<*, *>
            val contentCallback = this.contentCallback as Function3<*, *, *, *>
            val auxiliaryCallback = this.auxiliaryCallback as Function2<*, *, *>
            val imageLoader = loader as ImageLoader
            val viewModel = owner as DynamicViewModel
            val context = host as Context
            val action = this.action as Function0<*>
            val observed = this.observed as State<*>
            val mutable = this.mutable as MutableState<*>
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            // The body is skipped only when the masked flags equal 16. For example, flags 17 mask
            // to 17, which is not 16, so the card composes. Flags 16 mask to 16, so shouldExecute
            // is given false.
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
               if (isTraceInProgress()) {
                  traceEventStart(
                     -823925133, changedFlags, -1,
                     "com.android.purebilibili.feature.dynamic.DynamicDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DynamicDetailScreen.kt:164)",
                  )
               }
               val item = entry.item
               // Selection is recomputed from the observed set on every composition rather than
               // remembered, so it follows every change to the State.
               val isSelected = (observed.value as Set<*>).contains(entry.item.id_str)
               val itemChanged = composer.changedInstance(viewModel) or composer.changedInstance(entry)
               // The four remembered values are read in a fixed order so that each one lands in
               // the same slot on every recomposition. Skipping or reordering one would hand a
               // slot's stored callback to the wrong call.
               var itemAction = composer.rememberedValue()
               // The callback is rebuilt when the view model or entry instance differs by
               // identity. The Empty check covers the first composition.
               if (itemChanged || itemAction === Composer.Empty) {
                  itemAction = ViewModelBoundCallback(viewModel, entry, 24)
                  composer.updateRememberedValue(itemAction)
               }
               var stateAction = composer.rememberedValue()
               // No change check is made here, so this slot is filled on the first composition and
               // reused afterwards.
               if (stateAction === Composer.Empty) {
                  stateAction = StateBoundCallback(mutable, 17)
                  composer.updateRememberedValue(stateAction)
               }
               val contextChanged = composer.changedInstance(viewModel) or composer.changedInstance(context)
               var contextAction = composer.rememberedValue()
               if (contextChanged || contextAction === Composer.Empty) {
                  contextAction = ContextBoundCallback(viewModel, context, 0)
                  composer.updateRememberedValue(contextAction)
               }
               // The action is compared with changed, which uses equality, while the view model
               // and context use identity through changedInstance.
               val combinedChanged = composer.changedInstance(viewModel) or composer.changedInstance(context) or
                  composer.changed(action)
               var combinedAction = composer.rememberedValue()
               if (combinedChanged || combinedAction === Composer.Empty) {
                  combinedAction = MultiBoundCallback(28, viewModel, context, action)
                  composer.updateRememberedValue(combinedAction)
               }
               // Detail cards pass true where the feed passes false. The auxiliary callback goes
               // in the sixth slot here and in the seventh slot in variant 1.
               DynamicCardUi.DynamicCard(
                  item, callback, binaryCallback, unaryCallback, contentCallback, auxiliaryCallback, null, true,
                  null, imageLoader, itemAction as Function1<*, *>, stateAction as Function1<*, *>,
                  contextAction as Function1<*, *>, null, combinedAction as Function1<*, *>, isSelected, composer,
                  DynamicItem.`$stable` or 0xc00000, 48, 8512,
               )
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
            } else {
               // When skipped, this group keeps its previous output unchanged.
               composer.skipToGroupEnd()
            }
            return Unit
         }

         1 -> {
            val readIds = subject as Set<*>
            val callback = this.callback as Function1<*, *>
            val binaryCallback = this.binaryCallback as Function2<*, *, *>
            val unaryCallback = this.unaryCallback as Function1<*, *>
            val contentCallback = this.contentCallback as Function3<*, *, *, *>
            val auxiliaryCallback = this.auxiliaryCallback as Function1<*, *>
            val imageLoader = loader as ImageLoader
            val ownerCallback = owner as Function1<*, *>
            val hostCallback = host as Function1<*, *>
            val actionCallback = action as Function1<*, *>
            val observedCallback = observed as Function1<*, *>
            val mutableCallback = mutable as Function1<*, *>
            val item = p1 as DynamicItem
            val composer = p2 as Composer
            var changedFlags = p3 as Int
            // When neither bit 1 nor bit 2 is set, the item's change state is worked out here. Bit
            // 3 chooses identity comparison over equality, and the result adds 4 for changed or 2
            // for unchanged. For example, flags 0 with an equal item become 2.
            if ((changedFlags and 6) == 0) {
               val itemChanged = if ((changedFlags and 8) == 0) composer.changed(item) else composer.changedInstance(item)
               changedFlags = changedFlags or (if (itemChanged) 4 else 2)
            }
            // The body is skipped only when the masked flags equal 18. For example, an unchanged
            // item with flags 18 is skipped. A changed item gives 20, which masks to 16, so the
            // card recomposes.
            if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
               if (isTraceInProgress()) {
                  traceEventStart(
                     96254489, changedFlags, -1,
                     "com.android.purebilibili.feature.dynamic.DynamicList.<anonymous> (DynamicScreen.kt:954)",
                  )
               }
               // Only bits 1 to 3 of the flags (0xe), which hold the item state computed above,
               // are forwarded to the card.
               DynamicCardUi.DynamicCard(
                  item, callback, binaryCallback, unaryCallback, contentCallback, null, auxiliaryCallback, false,
                  null, imageLoader, ownerCallback, hostCallback, actionCallback, observedCallback, mutableCallback,
                  readIds.contains(item.id_str), composer, DynamicItem.`$stable` or (changedFlags and 0xe), 0, 416,
               )
               if (isTraceInProgress()) {
                  traceEventEnd()
               }
            } else {
               composer.skipToGroupEnd()
            }
            return Unit
         }

         else -> {
            // The list is iterated once per composition, and each element must be a ReplyAction.
            val options = subject as List<*>
            val customLabel = callback as String?
            val actionHandler = action as Function0<*>
            val unaryHandler = unaryCallback as Function0<*>
            val binaryHandler = binaryCallback as Function0<*>
            val auxiliaryHandler = auxiliaryCallback as Function0<*>
            val contentHandler = contentCallback as Function0<*>
            val loaderHandler = loader as Function0<*>
            val ownerHandler = owner as Function0<*>
            val hostHandler = host as Function0<*>
            val observedHandler = observed as Function0<*>
            val mutableHandler = mutable as Function0<*>
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
               if (isTraceInProgress()) {
                  traceEventStart(
                     -1543682735, changedFlags, -1,
                     "com.android.purebilibili.feature.video.ui.components.ReplyActionSheet.<anonymous> (ReplyComponents.kt:2432)",
                  )
               }
               // The column fills the width, stays clear of the navigation bar, and leaves 12dp
               // below the last row.
               val modifier = Modifier
                  .fillMaxWidth()
                  .navigationBarsPadding()
                  .padding(bottom = 12.dp)
               // The column node is built inline. The measure policy, locals, modifier and key
               // hash are computed first, then the node is created or reused, and the setters
               // apply those values to it.
               val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
               val keyHash = composer.compositeKeyHashCode.hashCode()
               val localMap = composer.currentCompositionLocalMap
               val materialized = composer.materialize(modifier)
               val nodeCompanion = ComposeUiNode.Companion
               val constructor = nodeCompanion.Constructor
               // A missing applier is reported through invalidApplier before any node is started.
               if (composer.applier == null) {
                  invalidApplier()
               }
               composer.startReusableNode()
               // On first insertion a new node is built from the constructor. On later
               // compositions the existing node is reused.
               if (composer.inserting) {
                  composer.createNode(constructor)
               } else {
                  composer.useNode()
               }
               NodeSetters.applyMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer, localMap)
               @Suppress("UNCHECKED_CAST")
               Updater<ComposeUiNode>(composer).set(
                  materialized,
                  NodeHashes.compositeKeySetter(nodeCompanion, composer, keyHash, composer)
                     as ComposeUiNode.(Modifier) -> Unit,
               )
               // A replace group is opened around the row loop, so the rows are keyed by their
               // position in the options list.
               composer.startReplaceGroup(1094549054)
               for (option in options) {
                  val replyAction = option as ReplyAction
                  val label: String
                  // The label comes from the enum ordinal. Ordinal 7 shows customLabel, or an
                  // empty string when it is null. An ordinal above 8 calls noWhenBranchMatched and
                  // makes invoke return null.
                  when (replyAction.ordinal) {
                     0 -> label = "\u590d\u5236\u5168\u90e8"
                     1 -> label = "\u81ea\u7531\u590d\u5236"
                     2 -> label = "\u4fdd\u5b58\u8bc4\u8bba"
                     3 -> label = "\u5206\u4eab\u8bc4\u8bba"
                     4 -> label = "\u56de\u590d"
                     5 -> label = "\u5c4f\u853d\u7528\u6237"
                     6 -> label = "\u4e3e\u62a5"
                     7 -> label = customLabel ?: ""
                     8 -> label = "\u5220\u9664"
                     else -> {
                        Failures.noWhenBranchMatched()
                        return null
                     }
                  }
                  // Report, block and delete are shown as destructive rows
                  val destructive = replyAction == ReplyAction.REPORT || replyAction == ReplyAction.BLOCK_USER ||
                     replyAction == ReplyAction.DELETE
                  // The ordinal and all eleven handlers feed the change check. Any one of them no
                  // longer equal to its last value rebuilds this row's click callback. Each loop
                  // pass reads its own remembered slot in order.
                  val changed = composer.changed(replyAction.ordinal) or composer.changed(actionHandler) or
                     composer.changed(unaryHandler) or composer.changed(binaryHandler) or
                     composer.changed(auxiliaryHandler) or composer.changed(contentHandler) or
                     composer.changed(loaderHandler) or composer.changed(ownerHandler) or
                     composer.changed(hostHandler) or composer.changed(observedHandler) or
                     composer.changed(mutableHandler)
                  var onClick = composer.rememberedValue()
                  if (changed || onClick === Composer.Empty) {
                     onClick = ReplyActionClick(
                        replyAction, actionHandler, unaryHandler, binaryHandler, auxiliaryHandler, contentHandler,
                        loaderHandler, ownerHandler, hostHandler, observedHandler, mutableHandler,
                     )
                     composer.updateRememberedValue(onClick)
                  }
                  ReplyActionRows.ReplyActionRow(label, destructive, onClick as Function0<*>, composer, 0)
               }
               // traceEventEnd is called only when GroupCloser.closeAndCheckTrace returns true.
               if (GroupCloser.closeAndCheckTrace(composer)) {
                  traceEventEnd()
               }
            } else {
               composer.skipToGroupEnd()
            }
            return Unit
         }
      }
   }
}
