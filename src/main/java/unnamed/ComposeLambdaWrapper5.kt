/*
 * Adapts one three-argument composable lambda to a branch chosen by kind. Kind 0 lays out a
 * padded, weighted row, composes content inside it and then adds trailing content. Kinds 1 to 4, 6
 * and 8 hand the content and the call arguments straight to library functions. Kinds 5, 7 and
 * every other value cast the scope to ColumnScope and invoke content directly. The row and column
 * branches share one pattern: they widen the changed flags with whether the scope changed, ask the
 * composer whether to run, and otherwise skip to the group end. Kind is fixed at construction, so
 * a wrapper always takes the same branch.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FloatingToolbarKt
import androidx.compose.material3.SearchBarKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContentKt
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

import kotlin.jvm.functions.Function3

class ComposeLambdaWrapper5 : Function3<Any?, Any?, Any?, Any?> {
    val kind: Int
    /**
     * Called with a scope, the Composer and the changed flags; the scope type it receives depends
     * on kind.
     */
    val content: Function3<Any?, Any?, Any?, Any?>

    constructor(content: Function3<Any?, Any?, Any?, Any?>, kind: Int) {
        this.kind = kind
        this.content = content
    }

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // If the scope does not match the type a branch expects, the cast fails with
        // ClassCastException.
        return when (kind) {
            0 -> {
                val scope = scopeArg as RowScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // Record whether the scope argument changed since the last composition
                if ((changed and 6) == 0) {
                    // Adds 4 if the composer reports that the scope differs from the value it last
                    // recorded, and 2 otherwise; for example, changed 0 with an unchanged scope
                    // becomes 2.
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The first argument is false only when the bits under mask 0x13 equal exactly 18,
                // meaning bits 1 and 4 are set and bit 0 is clear. Changed 2 masks to 2 and so
                // counts as needing execution, while 18 lets the composer skip.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(290238320, changed, -1,
                            "top.yukonga.miuix.kmp.preference.ArrowPreference.<anonymous> (ArrowPreference.kt:71)")
                    }
                    val paddedModifier = Modifier.padding(end = 8.dp)
                    // align and weight are RowScope members, so they need the caller's scope.
                    // Weight 1 with fill false gives the row a share of the leftover width without
                    // forcing it to fill that share.
                    val rowModifier = with(scope) {
                        paddedModifier.align(Alignment.CenterVertically).weight(1f, false)
                    }
                    val policy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Runs before any node is emitted whenever the composer has no applier.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Emit the row layout node holding the content
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused.
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    // The measure policy and composition locals are written before the
                    // materialized modifier and the key hash, and every update finishes before
                    // content composes into the node.
                    NodeUpdaterHelpers.setPolicyAndLocals(ComposeUiNode.Companion, composer, policy, composer, localMap)
                    updater.set(materialized,
                        NodeKeyHashHelpers.setCompositeKeyHash(ComposeUiNode.Companion, composer, keyHash, composer))
                    // Content always receives RowScopeInstance rather than the caller's scope,
                    // with its changed flags fixed at 6.
                    content.invoke(RowScopeInstance, composer, 6)
                    composer.endNode()
                    // Runs after endNode, so the trailing content is emitted beside the row node
                    // in the caller's scope rather than inside it. It receives only the scope bits
                    // of changed, under mask 0xe.
                    ArrowPreferenceContent.trailingContent(scope, composer, changed and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Kinds 1 to 4 differ only in which library function receives the content and the
                // AnimatedVisibilityScope-cast scope.
                FloatingToolbarKt.e(content, scopeArg as AnimatedVisibilityScope, composerArg as Composer, changedArg as Int)
            }
            2 -> {
                FloatingToolbarKt.H(content, scopeArg as AnimatedVisibilityScope, composerArg as Composer, changedArg as Int)
            }
            3 -> {
                FloatingToolbarKt.j(content, scopeArg as AnimatedVisibilityScope, composerArg as Composer, changedArg as Int)
            }
            4 -> {
                FloatingToolbarKt.J(content, scopeArg as AnimatedVisibilityScope, composerArg as Composer, changedArg as Int)
            }
            5 -> {
                val scope = scopeArg as ColumnScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-436818017, changed, -1,
                            "com.android.purebilibili.core.ui.components.IOSGroup.<anonymous> (iOSListComponents.kt:653)")
                    }
                    // Passes the scope bits of changed through to content unchanged.
                    content.invoke(scope, composer, changed and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                // The scope is passed on without a cast, so this branch accepts any scope type.
                MovableContentKt.h(content, scopeArg, composerArg as Composer, changedArg as Int)
            }
            7 -> {
                val scope = scopeArg as ColumnScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-271178890, changed, -1,
                            "com.android.purebilibili.feature.profile.ServicesSection.<anonymous>.<anonymous> (ProfileScreen.kt:3600)")
                    }
                    // Unlike kind 5 and the default branch, this one also sets 0x30 on the flags
                    // passed to content.
                    content.invoke(scope, composer, (changed and 0xe) or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                SearchBarKt.p(content, scopeArg as AnimatedVisibilityScope, composerArg as Composer, changedArg as Int)
            }
            else -> {
                // Every kind outside 0 to 8 arrives here and is treated as content hosted in a
                // column.
                val scope = scopeArg as ColumnScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1983966591, changed, -1,
                            "com.android.purebilibili.feature.settings.SettingsCardGroup.<anonymous> (SettingsSections.kt:136)")
                    }
                    content.invoke(scope, composer, changed and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
