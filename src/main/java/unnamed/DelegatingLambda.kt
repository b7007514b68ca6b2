/*
 * Packs many unrelated one-argument callbacks into one class. The integer kind picks a branch,
 * which casts the stored receiver and the single argument to the types that branch expects. Most
 * branches forward both to a static helper. A few do their work inline: bounds capture, cache
 * assignment, state removal, click semantics, string lookup and sponsor-segment filtering. The
 * creator must pair each kind with a receiver and argument of matching types, because a mismatched
 * or null value makes the cast throw at invocation time rather than at construction.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.RulerAlignmentKt
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.material.DismissState
import androidx.compose.material.SwipeToDismissKt
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.composer.gapbuffer.SlotTable
import androidx.compose.runtime.saveable.RememberSaveableKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Density
import com.android.purebilibili.data.model.response.SponsorBlockMarkerMode
import com.android.purebilibili.data.model.response.SponsorSegment
import dev.chrisbanes.haze.RenderScriptBlurEffect
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModuleCollector

/** Single-argument callback that forwards to the handler selected by [kind], bound to [receiver]. */
class DelegatingLambda(val receiver: Any, val kind: Int) : (Any?) -> Any? {

    /**
     * The result is whatever the chosen branch yields: Unit for the assignment branches, a Boolean
     * for kind 24, and otherwise the helper's own return value.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> ReceiveContentNode.a(receiver as ReceiveContentNode, o as DragAndDropEvent)
            // The argument is passed through uncast, so any value, including null, reaches the
            // helper.
            1 -> Recomposer.c(receiver as ControlledComposition, o)
            2 -> Recomposer.g(receiver as Recomposer, o as Throwable)
            3 -> RecordingInputConnection.a(receiver as RecordingInputConnection, o as EditCommand)
            // Overwrites the holder's bounds with the coordinates' bounds in root space on every
            // call, so only the most recent layout is kept.
            4 -> {
                (receiver as BoundsHolder).bounds = (o as LayoutCoordinates).boundsInRoot()
                Unit
            }
            5 -> RememberSaveableKt.a(receiver as Saver<*, *>, o as MutableState<*>)
            6 -> RenderScriptBlurEffect.a(receiver as RenderScriptBlurEffect, o as DrawScope)
            // Replaces the cache's current value outright; a null argument fails the cast.
            7 -> {
                (receiver as ReflectionCache).current = o as CachedValue
                Unit
            }
            8 -> RulerAlignmentKt.d(receiver as Measurable, o as Placeable.PlacementScope)
            // The non-null assertion throws on a null key; otherwise it returns what removeState
            // returns.
            9 -> {
                (receiver as SaveableStateHolder).removeState(o!!)
            }
            10 -> ScrollState.e(receiver as ScrollState, o as Float)
            11 -> ScrollingLogic.a(receiver as ScrollingLogic, o as Offset)
            12 -> {
                // The receiver is captured so the click action added to the semantics requests
                // focus on it and reports the click as handled by returning true.
                val focusRequester = receiver as FocusRequester
                (o as SemanticsPropertyReceiver).onClick {
                    focusRequester.requestFocus()
                    true
                }
            }
            13 -> SecureTextFieldController.a(receiver as SecureTextFieldController, o as FocusState)
            14 -> SelectionGesturesKt.a(receiver as MouseSelectionObserver, o as PointerInputChange)
            15 -> SerializersModuleCollector.a(receiver as KSerializer<*>, o as List<*>)
            16 -> SlotTable.b(receiver as SlotTable, o as MovableContentStateReference)
            17 -> SnapshotMutableDoubleStateImpl.a(receiver as SnapshotMutableDoubleStateImpl, o as Double)
            18 -> SnapshotMutableFloatStateImpl.a(receiver as SnapshotMutableFloatStateImpl, o as Float)
            19 -> SnapshotMutableIntStateImpl.a(receiver as SnapshotMutableIntStateImpl, o as Int)
            20 -> SnapshotMutableLongStateImpl.a(receiver as SnapshotMutableLongStateImpl, o as Long)
            21 -> SnapshotMutableStateImpl.a(receiver as SnapshotMutableStateImpl<*>, o)
            22 -> SnapshotStateObserver.c(receiver as SnapshotStateObserver, o)
            // The first lookup argument is always 0L here; only the string key varies per call.
            23 -> (receiver as StringLookup).lookup(0L, o as String)
            // Returns a Boolean that decides whether a segment counts for the receiver's marker
            // mode.
            24 -> {
                val mode = receiver as SponsorBlockMarkerMode
                val segment = o as SponsorSegment
                // Example: SPONSOR_ONLY keeps a segment whose category is "sponsor" and rejects
                // any other category, OFF rejects everything and ALL_SKIPPABLE accepts everything.
                when (mode) {
                    SponsorBlockMarkerMode.OFF -> false
                    SponsorBlockMarkerMode.SPONSOR_ONLY -> segment.category == "sponsor"
                    SponsorBlockMarkerMode.ALL_SKIPPABLE -> true
                }
            }
            25 -> StyleOuterNode.b(receiver as StyleOuterNode, o as GraphicsLayerScope)
            26 -> SwipeToDismissKt.c(receiver as DismissState, o as Density)
            27 -> SwipeableState.c(receiver as SwipeableState, o as Float)
            // The argument must be a builder lambda taking TextContextMenuBuilderScope; the
            // unchecked function cast only fails when that lambda is called.
            28 -> TextContextMenuModifierKt.b(receiver as TextContextMenuBuilderScope, o as (TextContextMenuBuilderScope) -> Unit)
            else -> TextFieldCoreModifierNode.a(receiver as TextFieldCoreModifierNode, o as LayoutCoordinates)
        }
    }
}
