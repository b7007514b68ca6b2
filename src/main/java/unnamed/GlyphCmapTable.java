/*
 * Reads one table out of an offset-based binary layout. getAccessor follows a vector in the owning
 * table to this object's table and points a per-thread GlyphEntry at it. getCodepoint and toString
 * then read fields through that entry. A field slot whose offset is 0 counts as absent, and
 * readers then return 0 or an empty list. Because the entry is reused on each thread, an accessor
 * from one call is overwritten by the next getAccessor call on the same thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GlyphCmapTable {
    public static final ThreadLocal threadBuffers = new ThreadLocal<>();
    public volatile int cachedOffset = 0;
    public final SuspendStateOwner table;
    public final int index;

    public GlyphCmapTable(SuspendStateOwner suspendStateOwner, int i) {
        this.table = suspendStateOwner;
        this.index = i;
    }

    public final int getCodepoint(int i) {
        HasNextIterator accessor = getAccessor();
        // Slot 16 holds a relative offset to an int vector whose data begins 4 bytes after its
        // length. For example, a field at 100 holding 20 puts the vector at 120, and element 2 at
        // 120 + 4 + 8 = 132. The index i is not checked here, and toString keeps it below the
        // stored length.
        int iFieldOffset = accessor.fieldOffset(16);
        if (iFieldOffset != 0) {
            ByteBuffer bb = (ByteBuffer) accessor.bb;
            int vectorField = iFieldOffset + accessor.position;
            return bb.getInt(i * 4 + (bb.getInt(vectorField) + vectorField + 4));
        }
        return 0;
    }

    // Positions the thread's reusable entry on this glyph's table, or on offset zero when absent.
    public final GlyphEntry getAccessor() {
        ThreadLocal threadLocal = threadBuffers;
        GlyphEntry entry = (GlyphEntry) threadLocal.get();
        if (entry == null) {
            entry = new GlyphEntry();
            threadLocal.set(entry);
        }
        HasNextIterator tableView = (PlaceholderView) this.table.tableView;
        // Slot 6 of the owning table holds a vector of offsets, and index picks one. Each stored
        // int is relative to its own element. For example, a field at 40 holding 60 gives a
        // vectorStart of 104; index 3 is at 116, and a stored 200 puts the table at 316.
        int iFieldOffset = tableView.fieldOffset(6);
        if (iFieldOffset != 0) {
            int i = iFieldOffset + tableView.position;
            int vectorStart = ((ByteBuffer) tableView.bb).getInt(i) + i + 4;
            int element = this.index * 4 + vectorStart;
            int tablePosition = ((ByteBuffer) tableView.bb).getInt(element) + element;
            ByteBuffer bb = (ByteBuffer) tableView.bb;
            entry.bb = bb;
            if (bb != null) {
                entry.position = tablePosition;
                // The table's first int is the signed distance back to its vtable, whose first
                // short is kept as vtableSize.
                int vtable = entry.vtableStart = tablePosition - bb.getInt(tablePosition);
                entry.vtableSize = ((ByteBuffer) entry.bb).getShort(vtable);
                return entry;
            }
            // With no buffer, the entry is reset to position zero.
            entry.position = 0;
            entry.vtableStart = 0;
            entry.vtableSize = 0;
        }
        return entry;
    }

    @Override
    public final String toString() {
        int iVectorLength;
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        HasNextIterator accessor = getAccessor();
        // Slot 4 is read as an int stored in place rather than through an offset, and printed in
        // hex.
        int iFieldOffset = accessor.fieldOffset(4);
        sb.append(Integer.toHexString(iFieldOffset != 0 ? ((ByteBuffer) accessor.bb).getInt(iFieldOffset + accessor.position) : 0));
        sb.append(", codepoints:");
        HasNextIterator accessor2 = getAccessor();
        int iFieldOffset2 = accessor2.fieldOffset(16);
        if (iFieldOffset2 != 0) {
            int vectorField = iFieldOffset2 + accessor2.position;
            int vectorStart = ((ByteBuffer) accessor2.bb).getInt(vectorField) + vectorField;
            iVectorLength = ((ByteBuffer) accessor2.bb).getInt(vectorStart);
        } else {
            iVectorLength = 0;
        }
        // Each getCodepoint call runs getAccessor again, re-resolving the table on every element.
        for (int i = 0; i < iVectorLength; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
