package unnamed

// Walks the linked entries from the head, recording each index in the cursor before yielding its value.
fun yieldInOrder(container: Container, cursor: Cursor): suspend SequenceScope<Any?>.() -> Unit = {
    val table = container.table
    val offsets = table.offsets
    var index = table.startIndex
    while (index != Int.MAX_VALUE) {
        // Bits 31–61 of the offset hold the next index, where Int.MAX_VALUE ends the walk. It is
        // read before yielding.
        val nextIndex = ((offsets[index] shr 31) and 0x7FFFFFFFL).toInt()
        cursor.index = index
        yield(container.table.values[index])
        index = nextIndex
    }
}
