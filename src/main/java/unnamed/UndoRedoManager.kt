/*
 * Keeps two LIFO stacks of UndoGroup entries and moves an entry between them on undo or redo. Each
 * move restores that entry's before or after snapshot through the editor. Both moves reset the
 * pending-edit slot and refresh canUndo and canRedo, which Compose can observe.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * 功能: Undo/Redo 管理器
 * 设计:
 * 1. LIFO (后进先出) 栈结构
 * 2. 支持 undo/redo 操作
 */
class UndoRedoManager(
    val editor: TypedDelegate
) {
    val valueProvider: () -> Any? = noOp
    val undoStack = ArrayDeque<UndoGroup>()
    val redoStack = ArrayDeque<UndoGroup>()

    val pendingEdit = StateSlot().apply {
        count = -1
        ready = true
    }
    val canUndo: MutableState<Boolean> = mutableStateOf(false)
    val canRedo: MutableState<Boolean> = mutableStateOf(false)
    val maxSize = 100

    fun undo() {
        // On an empty stack, undo does nothing, leaving the flags and pendingEdit untouched.
        val entry = if (undoStack.isEmpty()) null else undoStack.removeLast()
        if (entry != null) {
            editor.restoreSnapshot(entry.before)
            redoStack.addLast(entry)
            // Puts pendingEdit back to the count of -1 and ready flag it was built with, and also
            // clears its payload and stamp.
            pendingEdit.count = -1
            pendingEdit.payload = null
            pendingEdit.stamp = 0L
            pendingEdit.ready = true
            updateFlags()
        }
    }

    fun redo() {
        val entry = if (redoStack.isEmpty()) null else redoStack.removeLast()
        if (entry != null) {
            editor.restoreSnapshot(entry.after)
            undoStack.addLast(entry)
            pendingEdit.count = -1
            pendingEdit.payload = null
            pendingEdit.stamp = 0L
            pendingEdit.ready = true
            updateFlags()
        }
    }

    fun updateFlags() {
        canUndo.value = undoStack.isNotEmpty()
        canRedo.value = redoStack.isNotEmpty()
    }

    companion object {
        val initialState: Long = LongDefaults.initialValue()
        val noOp = LazyFactory(14)
    }
}
