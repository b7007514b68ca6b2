/*
 * Bundles six unrelated one-argument callbacks in one function class, chosen by caseIndex and cast
 * from the untyped target. The cases are: an editor key handler, cancelling an OkHttp call,
 * resuming a continuation, seeking a player, passing a document with false to a callback, and
 * recording a layout's left edge. The key handler implements undo and redo shortcuts plus Tab and
 * Shift+Tab indenting of the selected blocks. It walks the block list once to change levels in
 * place and gather preceding list numbers, then asks the view model to renumber lists. Each branch
 * relies on caseIndex matching the types of target and argument; a mismatch throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isMetaPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import okhttp3.Call
import kotlin.coroutines.Continuation

class KeyNavLambda(
    val target: Any,
    val caseIndex: Int,
) : Function1<Any, Any> {
    /**
     * Case 0 returns the Boolean from handleKeyEvent, which tells the key pipeline whether the
     * event was consumed. Every other case returns Unit.
     */
    override fun invoke(p0: Any): Any {
        return when (this.caseIndex) {
            0 -> handleKeyEvent(p0 as KeyEvent, target as GestureViewModel)
            1 -> {
                (target as Call).cancel()
                Unit
            }
            // Resumes the waiting coroutine normally with Unit.
            2 -> {
                (this.target as Continuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            3 -> {
                // The position arrives as any Number and is converted with toLong, which drops any
                // fractional part.
                ComposeScopeProvider.seekTo((target as PlayerStateHolder).player, (p0 as Number).toLong(), null)
                Unit
            }
            4 -> {
                (this.target as Function2<VideoNoteEditorDocument, Boolean, Unit>).invoke(p0 as VideoNoteEditorDocument, false)
                Unit
            }
            else -> {
                // Any caseIndex other than 0 to 4 lands here. It stores the x coordinate, in
                // window pixels, of the node's left edge.
                val layoutCoordinates = p0 as LayoutCoordinates
                (this.target as MutableFloatState).floatValue = layoutCoordinates.boundsInWindow().left
                Unit
            }
        }
    }

    /**
     * Returns true when the event is consumed. handled is fixed at false, so each false return
     * leaves the event for other key handlers.
     */
    private fun handleKeyEvent(keyEvent: KeyEvent, viewModel: GestureViewModel): Boolean {
        val handled = false
        // blocks is the live list, so the level changes below happen in place on its spans before
        // renumbering is requested.
        val blocks: SnapshotStateList<HtmlBlockNode> = viewModel.blocks
        val state: State<Boolean> = viewModel.tabIndentEnabled
        val undoRedoManager: UndoRedoManager = viewModel.undoRedoManager

        // Handle standard Undo/Redo (Cmd+Z / Ctrl+Z)
        // Note: isMetaPressed is for Cmd on Mac
        if (!viewModel.undoShortcutsDisabled &&
            keyEvent.key == Key.Z &&
            !keyEvent.isShiftPressed &&
            (keyEvent.isMetaPressed || keyEvent.isCtrlPressed) &&
            !keyEvent.isAltPressed &&
            keyEvent.type == KeyEventType.KeyDown
        ) {
            // The event is consumed whether or not there was anything to undo, because the result
            // of undo() is not checked.
            undoRedoManager.undo()
            return true
        }
        // Redo (Cmd+Shift+Z)
        if (!viewModel.undoShortcutsDisabled &&
            keyEvent.key == Key.Z &&
            keyEvent.isShiftPressed &&
            (keyEvent.isMetaPressed || keyEvent.isCtrlPressed) &&
            !keyEvent.isAltPressed &&
            keyEvent.type == KeyEventType.KeyDown
        ) {
            undoRedoManager.redo()
            return true
        }
        // Tab is consumed only when no Ctrl, Meta or Alt key is held, tab indenting is enabled,
        // and the selected blocks can move in the requested direction.
        if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.Tab) {
            if (keyEvent.isMetaPressed || keyEvent.isCtrlPressed || keyEvent.isAltPressed) {
                return handled
            }
            if (!state.value) {
                return handled
            }
            // Shift+Tab takes this branch only when the selected blocks can be outdented. A
            // Shift+Tab that cannot outdent falls to the next branch and returns false.
            if (keyEvent.isShiftPressed && GestureViewModel.canOutdent(viewModel.blocksInRange(viewModel.currentRange()))) {
                // The selection is captured before any level changes and restored in finally, so
                // it comes back after the return true and also when an exception leaves the block.
                val savedSelection: SelectionRange? = viewModel.captureSelection()
                try {
                    // Re-checks the setting and the selection. If either check fails nothing
                    // changes, but the key is still consumed by the return true below.
                    if (state.value) {
                        // Logic for ShiftTab (Outdent list)
                        val selected = viewModel.blocksInRange(viewModel.currentRange())
                        if (selected.isNotEmpty() &&
                            GestureViewModel.canOutdent(selected)
                        ) {
                            // map holds, for each depth, the number of the latest list item before
                            // the selection that is still in scope. It seeds the renumbering.
                            val map = mutableMapOf<Int, Int>()
                            val firstSelected = selected.first()
                            var processed = 0
                            var startIndex = -1
                            var startLevel = -1
                            var minLevel = Int.MAX_VALUE
                            val size = blocks.size
                            for (index in 0 until size) {
                                val block = blocks[index]
                                val span: SpanOp = block.span
                                // Blocks before the first selected one only update map. Entries
                                // deeper than the block's level are dropped, list items record
                                // their number at their depth, headings remove their depth, and a
                                // non-leveled block empties the map.
                                if (startIndex == -1) {
                                    if (block !== firstSelected) {
                                        if (span is Leveled) {
                                            val levels = map.keys.toList()
                                            val levelCount = levels.size
                                            for (j in 0 until levelCount) {
                                                val key = levels[j]
                                                if (key > (span as Leveled).level) {
                                                    map.remove(key)
                                                }
                                            }
                                            if (span is ListSpanOp) {
                                                map[(span as ListSpanOp).depth] = (span as ListSpanOp).number
                                            }
                                            if (span is HeadingSpanOp) {
                                                map.remove((span as HeadingSpanOp).depth)
                                            }
                                        } else {
                                            map.clear()
                                        }
                                        continue
                                    } else {
                                        // The first selected block is found by reference identity,
                                        // not by equal content.
                                        startIndex = index
                                        startLevel = if (span is Leveled) (span as Leveled).level else 0
                                    }
                                }
                                // Stop once the selection is covered and no deeper nested item follows
                                if (processed >= selected.size && (span !is Leveled || (span as Leveled).level <= minLevel)) {
                                    // Example with one selected block at level 2: that block is
                                    // processed. A following level 3 child is also processed
                                    // because 3 > minLevel 2. The next level 2 block stops the
                                    // loop.
                                    break
                                }
                                if (span is Leveled) {
                                    // minLevel takes the level before the decrement, and results
                                    // below 1 are clamped to 1, so outdenting a level 1 item
                                    // leaves it at 1.
                                    minLevel = if ((span as Leveled).level <= minLevel) (span as Leveled).level else minLevel
                                    val newLevel = (span as Leveled).level - 1
                                    (span as Leveled).level = if (newLevel < 1) 1 else newLevel
                                } else {
                                    // A non-leveled block resets minLevel, so the nesting check
                                    // restarts from the next leveled block.
                                    minLevel = Int.MAX_VALUE
                                }
                                processed++
                            }
                            // Numbering continues from the list at the parent depth. For example,
                            // a preceding list item at depth 1 numbered 3 and a start level of 2
                            // give parentLevel 1 and a start number of 4. With no entry at that
                            // depth, numbering starts at 1.
                            val parentLevel = startLevel - 1
                            val previousNumber = map[parentLevel]
                            viewModel.applyUpdate(viewModel.renumberLists(startIndex, if (previousNumber != null) previousNumber + 1 else 1, viewModel.currentContent(), map))
                        }
                    }
                    return true
                } finally {
                    if (savedSelection != null) {
                        viewModel.restoreSelection(EditOrigin.Default, savedSelection)
                    }
                }
            } else if (keyEvent.isShiftPressed || !viewModel.canIndent(viewModel.blocksInRange(viewModel.currentRange()))) {
                return handled
            } else {
                val savedSelection: SelectionRange? = viewModel.captureSelection()
                try {
                    if (state.value) {
                        // Logic for Tab (Indent list)
                        val selected = viewModel.blocksInRange(viewModel.currentRange())
                        if (selected.isNotEmpty() &&
                            viewModel.canIndent(selected)
                        ) {
                            // The scan before the selection fills map exactly as in the outdent
                            // branch.
                            val map = mutableMapOf<Int, Int>()
                            val firstSelected = selected.first()
                            // number is one less than the list number of the shallowest processed
                            // item in the current run, or -1 when that item is not a list item.
                            var number = -1
                            var startLevel = -1
                            var minLevel = Int.MAX_VALUE
                            var startIndex = -1
                            var processed = 0
                            val size = blocks.size
                            for (index in 0 until size) {
                                val block = blocks[index]
                                val span: SpanOp = block.span
                                if (startIndex == -1) {
                                    if (block !== firstSelected) {
                                        if (span is Leveled) {
                                            val levels = map.keys.toList()
                                            val levelCount = levels.size
                                            for (j in 0 until levelCount) {
                                                val key = levels[j]
                                                if (key > (span as Leveled).level) {
                                                    map.remove(key)
                                                }
                                            }
                                            if (span is ListSpanOp) {
                                                map[(span as ListSpanOp).depth] = (span as ListSpanOp).number
                                            }
                                            if (span is HeadingSpanOp) {
                                                map.remove((span as HeadingSpanOp).depth)
                                            }
                                        } else {
                                            map.clear()
                                        }
                                        continue
                                    } else {
                                        startLevel = if (span is Leveled) (span as Leveled).level else 0
                                        startIndex = index
                                    }
                                }
                                // Stop once the selection is covered and no deeper nested item follows
                                if (processed >= selected.size && (span !is Leveled || (span as Leveled).level <= minLevel)) {
                                    break
                                }
                                if (span is Leveled) {
                                    // A block at or above the shallowest level so far becomes the
                                    // reference. For a list item numbered 4 at level 2, minLevel
                                    // becomes 2 and number becomes 3. Levels are raised by one
                                    // with no clamp, unlike the outdent branch's floor of 1.
                                    if ((span as Leveled).level <= minLevel) {
                                        minLevel = (span as Leveled).level
                                        number = if (span is ListSpanOp) (span as ListSpanOp).number - 1 else -1
                                    }
                                    (span as Leveled).level = (span as Leveled).level + 1
                                } else {
                                    // A non-leveled block ends the current run. Its reference
                                    // level and number are stored in map before both reset, and
                                    // the same flush runs after the loop for the last run.
                                    if (!(minLevel == Int.MAX_VALUE || number == -1)) {
                                        map[minLevel] = number
                                    }
                                    minLevel = Int.MAX_VALUE
                                    number = -1
                                }
                                processed++
                            }
                            if (!(minLevel == Int.MAX_VALUE || number == -1)) {
                                map[minLevel] = number
                            }
                            // Numbering continues from the list one level deeper than the start. A
                            // preceding list item at depth 2 numbered 5 and a start level of 1
                            // give childLevel 2 and a start number of 6.
                            val childLevel = startLevel + 1
                            val previousNumber = map[childLevel]
                            viewModel.applyUpdate(viewModel.renumberLists(startIndex, if (previousNumber != null) previousNumber + 1 else 1, viewModel.currentContent(), map))
                        }
                    }
                    // Returned even when the inner checks found nothing to indent, so the Tab is
                    // still consumed.
                    return true
                } finally {
                    if (savedSelection != null) {
                        viewModel.restoreSelection(EditOrigin.Default, savedSelection)
                    }
                }
            }
        }
        // Every KeyUp event and every key outside the undo, redo and Tab combinations ends here
        // unconsumed.
        return handled
    }
}
