package unnamed;

public final class ArrayListUpdater {
    // Swaps an immutable list stored at the given field offset for a mutable copy with more room.
    public static ProtoList getOrCopyList(long offset, Object target) {
        ProtoList list = (ProtoList) UnsafeAccess.UNSAFE.getObject(offset, target);
        if (!((MutableProtoList) list).isMutable) {
            MutableProtoList mutableList = (MutableProtoList) list;
            int size = mutableList.size;
            // An empty list grows to 10. Otherwise capacity doubles, so size 6 becomes 12.
            int newCapacity = size == 0 ? 10 : size * 2;
            list = mutableList.grow(newCapacity);
            // Writing the copy back means later calls find it mutable and return it without
            // copying again.
            UnsafeAccess.putObject(target, list, offset);
        }
        return list;
    }
}
