package unnamed

// Visits every occupied slot of the map, reading the metadata one 8-slot group at a time.
private inline fun SlotHashMap<*, *>.forEachFullSlot(block: (Int) -> Unit) {
    val metadata = this.metadata
    val lastGroup = metadata.size - 2
    for (i in 0..lastGroup) {
        var word = metadata[i]
        val groupMask = (word.inv() shl 7) and word and -9187201950435737472L
        val allEmpty = -9187201950435737472L
        // A group without any occupied slot has nothing to visit.
        if (groupMask == allEmpty) continue
        // Every group before the last has 8 slots and the last has 7. For i = lastGroup this gives
        // 8 - 1.
        val slotCount = 8 - ((i - lastGroup).inv() ushr 31)
        for (j in 0 until slotCount) {
            // A low byte below 128 marks an occupied slot. Its index is group * 8 + j, so group 2,
            // byte 3 is slot 19.
            if ((word and 255L) < 128L) {
                block((i shl 3) + j)
            }
            word = word shr 8
        }
        // Only the last group has fewer than 8 slots, so this ends the scan.
        if (slotCount != 8) return
    }
}

/**
 * yield can be called inside the lambda only because forEachFullSlot is inline.
 */
suspend fun SequenceScope<Any?>.emitMapEntries(map: SlotHashMap<*, *>) {
        map.forEachFullSlot { i -> yield(ScatterMapEntry(map.keys[i], map.values[i], 1))
        }
    }

suspend fun SequenceScope<Any?>.emitMapKeys(map: SlotHashMap<*, *>) {
        map.forEachFullSlot { i -> yield(map.keys[i])
        }
    }

suspend fun SequenceScope<Any?>.emitMapValues(map: SlotHashMap<*, *>) {
        map.forEachFullSlot { i -> yield(map.values[i])
        }
    }
