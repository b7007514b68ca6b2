/*
 * Lets one function object stand in for many composable lambdas by switching on a stored case
 * number. Each call reads caseId and casts the two untyped arguments to the types that case
 * expects. It then either forwards them to a helper and returns that helper's result, or runs an
 * inline body that may open a Box layout node before running content. Every case except 26 takes a
 * Composer and an Int of change flags; case 26 takes two strings. The Suppress annotation lets the
 * file use Compose runtime members that are not public, such as invalidApplier and the node
 * creation calls below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.android.purebilibili.feature.search.searchNestedSlotContent
import com.android.purebilibili.feature.search.searchSlotContent

/**
 * Runs one of several composable lambda bodies, chosen by [caseId].
 *
 * Most cases take a [Composer] and its change flags and call [content] directly
 * or inside a Box layout node; case 26 passes two strings on to [content].
 */
public class ComposeLambdaDispatcher7(@JvmField val content: (Any?, Any?) -> Any?, @JvmField val caseId: Int) : (Any?, Any?) -> Any? {
  /**
   * Casts happen per case, so arguments of the wrong type fail with ClassCastException before any
   * composer work starts. Delegating cases return their helper's result directly, while every
   * inline case falls out of the when and returns Unit. The same instance always takes the same
   * branch, because caseId is fixed at construction.
   */
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseId) {
      0 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        // The first argument is true unless the low two bits of changed equal 2, and the second
        // passes bit 0 on unchanged. For example, changed = 2 gives 2 and 3 = 2, so false and flag
        // 0, which lets the composer skip. changed = 3 gives 3, so true and flag 1, which forces
        // the body to run. changed = 0 also runs it.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The trace key and label are only handed over while a trace is recording, so the string
          // costs nothing otherwise.
          if (isTraceInProgress()) {
            traceEventStart(-1218980703, changed, -1,
                "top.yukonga.miuix.kmp.theme.MiuixTheme.<anonymous> (MiuixTheme.kt:40)")
          }
          // traceEventEnd is emitted only when invokeContent returns true. In this case the middle
          // argument is 0; cases 2 and 3 pass 6 instead.
          if (ComposeHelpers.invokeContent(composer, 0, content)) {
            traceEventEnd()
          }
        } else {
          // Skipping to the group end keeps what this group emitted last time, so the composer's
          // group structure stays matched when the body does not run.
          composer.skipToGroupEnd()
        }
      }
      1 -> {
        // Delegating cases hand the composer, flags and content to the named helper unchanged and
        // return whatever it returns.
        return androidx.compose.material.k(p1 as Composer, p2 as Int, content)
      }
      2 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(1806161965, changed, -1,
                "com.android.purebilibili.feature.video.ui.components.QualitySelectionMenu.<anonymous> (QualityMenu.kt:165)")
          }
          // Same direct pattern as case 0, but with 6 as the middle argument to invokeContent.
          if (ComposeHelpers.invokeContent(composer, 6, content)) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      3 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(1527263625, changed, -1,
                "com.android.purebilibili.feature.video.ui.components.RichCommentText.<anonymous> (ReplyComponents.kt:2072)")
          }
          // Same as case 2 apart from its trace key and label, including the middle argument of 6.
          if (ComposeHelpers.invokeContent(composer, 6, content)) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      4 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(1019550308, changed, -1,
                "com.mohamedrejeb.richeditor.ui.material3.CommonDecorationBox.<anonymous>.<anonymous> (RichTextEditorImpl.kt:148)")
          }
          // Tags the Box with the layout id "Container", so a parent layout can pick this child
          // out by that id when it measures.
          val modifier = Modifier.layoutId("Container")
          // Passing true makes the Box give its own minimum constraints to its children. Every
          // other Box case here passes false.
          val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
          // The composite key hash is read before the node is created and is written onto the node
          // further down.
          val hashCode = composer.compositeKeyHashCode.hashCode()
          val currentCompositionLocalMap = composer.currentCompositionLocalMap
          // Composed modifiers are resolved against this composer before they are stored on the
          // node.
          val modifier1 = composer.materialize(modifier)
          val companion = ComposeUiNode.Companion
          val constructor = companion.Constructor
          // A node can only be emitted through an applier; without one, invalidApplier stops
          // composition with an error.
          if (composer.applier == null) {
            invalidApplier()
          }
          // A fresh node is built from the constructor only while the composer is inserting new
          // content; on recomposition useNode moves onto the node already in place. This must come
          // after startReusableNode so the create or reuse applies to this group.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          // The Updater wraps the same composer; composer1 is that composer, and later node writes
          // are recorded through it.
          val composer1 = Updater<ComposeUiNode>(composer).composer
          // The measure policy and the composition local map captured before node creation are
          // handed to the helper together with this composer.
          ComposeNodeSetter.setMeasurePolicyAndLocals(companion, composer1, policy, composer1, currentCompositionLocalMap)
          // Stores the materialized modifier on the node. Here the hash goes through
          // NodeSetHelper.setCompositeKeyHash, while the other Box cases use
          // ComposeHelpers.updateCompositeKeyHash.
          Updater<ComposeUiNode>(composer1).set(modifier1, NodeSetHelper.setCompositeKeyHash(companion, composer1, hashCode, composer1))
          // content runs only after the node has been created or reused and configured, so
          // whatever it emits lands as children of this Box.
          if (ComposeHelpers.invokeContentInNode(composer, 0, content)) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      5 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1195340018, changed, -1,
                "top.yukonga.miuix.kmp.basic.ScaffoldLayout.<anonymous>.<anonymous> (Scaffold.kt:180)")
          }
          // Cases 5, 7, 9, 11, 12 and 14 share this body and differ only in their trace key and
          // label. Each opens a Box with a plain Modifier, TopStart alignment and no
          // minimum-constraint propagation, then runs content inside it.
          val companion: Modifier.Companion = Modifier
          val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val hashCode = composer.compositeKeyHashCode.hashCode()
          val currentCompositionLocalMap = composer.currentCompositionLocalMap
          // Materializing the bare Modifier still goes through the composer, keeping the node
          // setup identical to the cases that carry real modifiers.
          val modifier = composer.materialize(companion)
          val companion1 = ComposeUiNode.Companion
          val constructor = companion1.Constructor
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val composer1 = Updater<ComposeUiNode>(composer).composer
          ComposeNodeSetter.setMeasurePolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
          Updater<ComposeUiNode>(composer1).set(modifier, ComposeHelpers.updateCompositeKeyHash(companion1, composer1, hashCode, composer1))
          if (ComposeHelpers.invokeContentInNode(composer, 0, content)) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      6 -> {
        // Forwards to a material3 helper and returns its result, with no tracing or skipping done
        // here.
        return androidx.compose.material3.i(p1 as Composer, p2 as Int, content)
      }
      7 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-798983350, changed, -1,
                "top.yukonga.miuix.kmp.basic.ScaffoldLayout.<anonymous>.<anonymous> (Scaffold.kt:173)")
          }
          // Identical to case 5 apart from the trace key and label.
          val companion: Modifier.Companion = Modifier
          val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val hashCode = composer.compositeKeyHashCode.hashCode()
          val currentCompositionLocalMap = composer.currentCompositionLocalMap
          val modifier = composer.materialize(companion)
          val companion1 = ComposeUiNode.Companion
          val constructor = companion1.Constructor
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val composer1 = Updater<ComposeUiNode>(composer).composer
          ComposeNodeSetter.setMeasurePolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
          Updater<ComposeUiNode>(composer1).set(modifier, ComposeHelpers.updateCompositeKeyHash(companion1, composer1, hashCode, composer1))
          if (ComposeHelpers.invokeContentInNode(composer, 0, content)) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      8 -> {
        // Case 27 calls this same helper with the same argument order.
        return androidx.compose.material3.g(p1 as Composer, p2 as Int, content)
      }
      9 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1509973434, changed, -1,
                "top.yukonga.miuix.kmp.basic.ScaffoldLayout.<anonymous>.<anonymous> (Scaffold.kt:174)")
          }
          // Identical to case 5 apart from the trace key and label.
          val companion: Modifier.Companion = Modifier
          val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val hashCode = composer.compositeKeyHashCode.hashCode()
          val currentCompositionLocalMap = composer.currentCompositionLocalMap
          val modifier = composer.materialize(companion)
          val companion1 = ComposeUiNode.Companion
          val constructor = companion1.Constructor
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val composer1 = Updater<ComposeUiNode>(composer).composer
          ComposeNodeSetter.setMeasurePolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
          Updater<ComposeUiNode>(composer1).set(modifier, ComposeHelpers.updateCompositeKeyHash(companion1, composer1, hashCode, composer1))
          if (ComposeHelpers.invokeContentInNode(composer, 0, content)) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      10 -> {
        // Delegates to another material3 helper and returns its result.
        return androidx.compose.material3.k(p1 as Composer, p2 as Int, content)
      }
      11 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-636394913, changed, -1,
                "top.yukonga.miuix.kmp.basic.ScaffoldLayout.<anonymous>.<anonymous> (Scaffold.kt:175)")
          }
          // Identical to case 5 apart from the trace key and label.
          val companion: Modifier.Companion = Modifier
          val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val hashCode = composer.compositeKeyHashCode.hashCode()
          val currentCompositionLocalMap = composer.currentCompositionLocalMap
          val modifier = composer.materialize(companion)
          val companion1 = ComposeUiNode.Companion
          val constructor = companion1.Constructor
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val composer1 = Updater<ComposeUiNode>(composer).composer
          ComposeNodeSetter.setMeasurePolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
          Updater<ComposeUiNode>(composer1).set(modifier, ComposeHelpers.updateCompositeKeyHash(companion1, composer1, hashCode, composer1))
          if (ComposeHelpers.invokeContentInNode(composer, 0, content)) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      12 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-987087274, changed, -1,
                "top.yukonga.miuix.kmp.basic.ScaffoldLayout.<anonymous>.<anonymous> (Scaffold.kt:177)")
          }
          // Identical to case 5 apart from the trace key and label.
          val companion: Modifier.Companion = Modifier
          val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val hashCode = composer.compositeKeyHashCode.hashCode()
          val currentCompositionLocalMap = composer.currentCompositionLocalMap
          val modifier = composer.materialize(companion)
          val companion1 = ComposeUiNode.Companion
          val constructor = companion1.Constructor
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val composer1 = Updater<ComposeUiNode>(composer).composer
          ComposeNodeSetter.setMeasurePolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
          Updater<ComposeUiNode>(composer1).set(modifier, ComposeHelpers.updateCompositeKeyHash(companion1, composer1, hashCode, composer1))
          if (ComposeHelpers.invokeContentInNode(composer, 0, content)) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      13 -> {
        // Delegates to a further material3 helper and returns its result.
        return androidx.compose.material3.h(p1 as Composer, p2 as Int, content)
      }
      14 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1570830911, changed, -1,
                "top.yukonga.miuix.kmp.basic.ScaffoldLayout.<anonymous>.<anonymous> (Scaffold.kt:178)")
          }
          // Identical to case 5 apart from the trace key and label.
          val companion: Modifier.Companion = Modifier
          val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val hashCode = composer.compositeKeyHashCode.hashCode()
          val currentCompositionLocalMap = composer.currentCompositionLocalMap
          val modifier = composer.materialize(companion)
          val companion1 = ComposeUiNode.Companion
          val constructor = companion1.Constructor
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val composer1 = Updater<ComposeUiNode>(composer).composer
          ComposeNodeSetter.setMeasurePolicyAndLocals(companion1, composer1, policy, composer1, currentCompositionLocalMap)
          Updater<ComposeUiNode>(composer1).set(modifier, ComposeHelpers.updateCompositeKeyHash(companion1, composer1, hashCode, composer1))
          if (ComposeHelpers.invokeContentInNode(composer, 0, content)) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      15 -> {
        // Cases 15 through 20 each forward to a different SearchBarDefaults member and return its
        // result.
        return SearchBarDefaults.p(p1 as Composer, p2 as Int, content)
      }
      16 -> {
        return SearchBarDefaults.g(p1 as Composer, p2 as Int, content)
      }
      17 -> {
        return SearchBarDefaults.q(p1 as Composer, p2 as Int, content)
      }
      18 -> {
        return SearchBarDefaults.e(p1 as Composer, p2 as Int, content)
      }
      19 -> {
        return SearchBarDefaults.m(p1 as Composer, p2 as Int, content)
      }
      20 -> {
        return SearchBarDefaults.i(p1 as Composer, p2 as Int, content)
      }
      21 -> {
        // Cases 21 and 22 pass the composer, flags and content to two different search slot
        // functions.
        return searchSlotContent(p1 as Composer, p2 as Int, content)
      }
      22 -> {
        return searchNestedSlotContent(p1 as Composer, p2 as Int, content)
      }
      23 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(1699439917, changed, -1,
                "com.android.purebilibili.feature.settings.screen.SettingsTabletRouteShell.<anonymous> (SettingsTabletRouteShell.kt:44)")
          }
          // Unlike the other Box cases, this Box fills all the space its parent allows before
          // running content inside it.
          val modifier = Modifier.fillMaxSize()
          val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val hashCode = composer.compositeKeyHashCode.hashCode()
          val currentCompositionLocalMap = composer.currentCompositionLocalMap
          val modifier1 = composer.materialize(modifier)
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
          val composer1 = Updater<ComposeUiNode>(composer).composer
          ComposeNodeSetter.setMeasurePolicyAndLocals(companion, composer1, policy, composer1, currentCompositionLocalMap)
          Updater<ComposeUiNode>(composer1).set(modifier1, ComposeHelpers.updateCompositeKeyHash(companion, composer1, hashCode, composer1))
          if (ComposeHelpers.invokeContentInNode(composer, 0, content)) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      24 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1418601236, changed, -1,
                "com.android.purebilibili.core.ui.SharedTransitionProvider.<anonymous>.<anonymous> (SharedTransitionProvider.kt:54)")
          }
          // Cases 24 and 25 take the direct path of case 0: no node, a middle argument of 0, and
          // an end trace event only when invokeContent returns true.
          if (ComposeHelpers.invokeContent(composer, 0, content)) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      25 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-428549212, changed, -1,
                "com.android.purebilibili.core.ui.ProvideAnimatedVisibilityScope.<anonymous> (SharedTransitionProvider.kt:69)")
          }
          if (ComposeHelpers.invokeContent(composer, 0, content)) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      26 -> {
        // This is the only case that does not take a Composer. Both arguments must be strings, or
        // the cast throws. The value content returns is dropped and the call yields Unit.
        val first = p1 as String
        val second = p2 as String
        content.invoke(first, second)
      }
      27 -> {
        // Calls the same helper as case 8, so cases 8 and 27 behave alike.
        return androidx.compose.material3.g(p1 as Composer, p2 as Int, content)
      }
      28 -> {
        // Delegates to a helper in the material package rather than material3 and returns its
        // result.
        return androidx.compose.material.a(p1 as Composer, p2 as Int, content)
      }
      else -> {
        // Any caseId outside 0 through 28, negative ones included, ends up here and is treated as
        // a Composer call.
        return androidx.compose.material3.internal.x(p1 as Composer, p2 as Int, content)
      }
    }
    // Reached by every inline branch, including case 26 and any branch that skipped its group.
    return Unit
  }
}
