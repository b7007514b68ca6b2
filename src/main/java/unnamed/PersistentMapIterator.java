/*
 * Iterates a hash trie map through a stack of per-level cursors inherited from the base iterator,
 * and supports removal during iteration. next records the key under the current cursor before
 * advancing. remove deletes that key through the owning map, then rebuilds the cursor path from
 * the map's new root so iteration resumes at the element that would have come next. A modification
 * count copied from the map is checked on every next and refreshed after the iterator's own
 * removals.
 */
package unnamed;

public class PersistentMapIterator extends PersistentMapBaseIterator {
    /**
     * Set by next and cleared by remove, so remove is allowed at most once per next.
     */
    public boolean canRemove;
    /**
     * A snapshot of map.modCount; any change made to the map outside this iterator makes next
     * fail.
     */
    public int expectedModCount;
    public Object lastKey;
    public final MapCursorHolder map;

    public PersistentMapIterator(MapCursorHolder map, ArrayReadOnlyIterator[] path) {
        super(map.root, path);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    // Points the cursor path at the entry holding the given key, starting from the given trie depth.
    public final void descend(int hash, MapTrieNode node, Object key, int depth, int removedHash, boolean afterRemove) {
        // With 5-bit steps, depth 6 uses shift 30 and still descends by bitmap. Depth 7 gives 35 >
        // 30, and there the buffer holds plain key/value pairs.
        if (depth * 5 > 30) {
            // Collision node: scan its buffer linearly for the key.
            ArrayReadOnlyIterator cursor = this.path[depth];
            Object[] buffer = node.buffer;
            int length = buffer.length;
            cursor.buffer = buffer;
            cursor.dataSize = length;
            cursor.index = 0;
            // The scan steps by 2 over key/value pairs and has no bound check, so the key must be
            // present in this buffer.
            while (true) {
                ArrayReadOnlyIterator current = this.path[depth];
                if (kotlin.jvm.internal.Intrinsics.areEqual(current.buffer[current.index], key)) {
                    break;
                }
                this.path[depth].index += 2;
            }
            this.currentIndex = depth;
            return;
        }
        int indexSegment = 1 << MediaUtils.indexSegment(hash, depth * 5);
        if (node.hasEntryAt(indexSegment)) {
            int entryKeyIndex = node.entryKeyIndex(indexSegment);
            // When afterRemove is false the comparison is against 0, and a single shifted bit is
            // never 0, so this branch only fires after a removal. Then the deepest cursor is
            // pointed at a fresh two-slot copy of this key and value, and the upper cursors are
            // left as they are.
            if (indexSegment == (afterRemove ? 1 << MediaUtils.indexSegment(removedHash, depth * 5) : 0) && depth < this.currentIndex) {
                ArrayReadOnlyIterator cursor = this.path[this.currentIndex];
                Object[] entry = new Object[2];
                Object[] buffer = node.buffer;
                entry[0] = buffer[entryKeyIndex];
                entry[1] = buffer[entryKeyIndex + 1];
                cursor.buffer = entry;
                cursor.dataSize = 2;
                cursor.index = 0;
                return;
            }
            ArrayReadOnlyIterator cursor = this.path[depth];
            Object[] buffer = node.buffer;
            // Entries take two slots each, so a node with 3 dataMap bits gives dataSize 6.
            int entriesSize = Integer.bitCount(node.dataMap) * 2;
            cursor.buffer = buffer;
            cursor.dataSize = entriesSize;
            cursor.index = entryKeyIndex;
            this.currentIndex = depth;
            return;
        }
        int nodeIndex = node.nodeIndex(indexSegment);
        MapTrieNode child = node.nodeAtIndex(nodeIndex);
        ArrayReadOnlyIterator cursor = this.path[depth];
        Object[] buffer = node.buffer;
        int entriesSize = Integer.bitCount(node.dataMap) * 2;
        cursor.buffer = buffer;
        cursor.dataSize = entriesSize;
        // The cursor at this depth is parked on the child's index before the walk recurses one
        // level deeper with the same key and removal data.
        cursor.index = nodeIndex;
        descend(hash, child, key, depth + 1, removedHash, afterRemove);
    }

    @Override
    public final Object next() {
        if (this.map.modCount == this.expectedModCount) {
            if (this.hasMore) {
                // The key is read before super.next advances, so lastKey matches the element being
                // returned.
                ArrayReadOnlyIterator cursor = this.path[this.currentIndex];
                this.lastKey = cursor.buffer[cursor.index];
                this.canRemove = true;
                return super.next();
            }
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        ErrorReporter.throwConcurrentModification();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            boolean hasMore = this.hasMore;
            MapCursorHolder map = this.map;
            if (hasMore) {
                if (!hasMore) {
                    ThrowHelper.throwNoSuchElement();
                    return;
                }
                ArrayReadOnlyIterator cursor = this.path[this.currentIndex];
                // The next element is read before the removal, while the path still points into
                // the nodes as they stood before it.
                Object currentElement = cursor.buffer[cursor.index];
                Object obj = this.lastKey;
                TypeCasts.asMutableCollection(map).remove(obj);
                // A null key hashes as 0, the same rule applied to the removed key on the
                // following lines.
                int currentHash = currentElement != null ? currentElement.hashCode() : 0;
                MapTrieNode root = map.root;
                Object removedKey = this.lastKey;
                descend(currentHash, root, currentElement, 0, removedKey != null ? removedKey.hashCode() : 0, true);
            } else {
                // With nothing left to visit, there is no path to rebuild after the removal.
                Object k = this.lastKey;
                TypeCasts.asMutableCollection(map).remove(k);
            }
            this.lastKey = null;
            this.canRemove = false;
            // Adopting the map's new modCount stops this iterator's own removal from tripping the
            // check in next.
            this.expectedModCount = map.modCount;
            return;
        }
        ThrowHelper.throwIllegalStateNoMessage();
    }
}
