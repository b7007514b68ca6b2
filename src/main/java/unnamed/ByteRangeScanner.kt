package unnamed

/*
 * Walks the slots of the packed table, storing each filled slot's index in
 * [cursorOwner] before emitting its entry.
 */
class ByteRangeScanner(
    private val valueTable: ValueTable,
    private val cursorOwner: BitCursor
) : suspend (Collector) -> Unit {

    override suspend fun invoke(collector: Collector) {
        val packedBytes = valueTable.packed.values
        // A table with fewer than two words emits nothing.
        val lastIndex = packedBytes.size - 2
        if (lastIndex < 0) {
            return
        }
        val bitCursor = cursorOwner
        var byteIndex = 0

        while (true) {
            var currentWord = packedBytes[byteIndex]
            // Only words holding at least one filled slot are scanned byte by byte
            if (((currentWord.inv() shl 7) and (currentWord) and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                // This is 8 for every word before lastIndex and 7 for the word at lastIndex.
                val bytesInWord = 8 - ((byteIndex - lastIndex).inv() ushr 31)
                var bitOffset = 0
                while (bitOffset < bytesInWord) {
                    // A control byte below 0x80 marks a filled slot
                    if ((currentWord and 0xFFL) < 128) {
                        // For example, byte 5 of word 3 gives slot 29.
                        val index = (byteIndex shl 3) + bitOffset
                        // Set before emit so the collector can read the slot being emitted.
                        bitCursor.index = index
                        val value = valueTable.packed.entries[index]
                        collector.emit(value)
                    }
                    currentWord = currentWord shr 8
                    bitOffset++
                }
                // Only the word at lastIndex is partial, so scanning ends after it.
                if (bytesInWord != 8) {
                    return
                }
            }
            if (byteIndex == lastIndex) {
                return
            }
            byteIndex++
        }
    }
}
