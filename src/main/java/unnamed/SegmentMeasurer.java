/*
 * Collects tree nodes for text segments by querying an EmojiMetadataHolder through QueryCursor and
 * asking the Api for nodes between positions. mergeSegments joins segments into one group: each
 * segment's node, the gap nodes between neighbours found by addSegmentItems, and optionally the
 * nodes before the first segment and after the last. emitSegments walks positions from a stored
 * cursor up to a limit, adding one single-position Segment per node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SegmentMeasurer extends ViewModelBase {
    public final EmojiMetadataHolder source;
    public int cursor;

    public SegmentMeasurer(Api api, EmojiMetadataHolder emojiMetadataHolder) {
        super(api);
        this.source = emojiMetadataHolder;
        // -1 marks the cursor as unset until the first emitSegments call.
        this.cursor = -1;
    }

    /**
     * Steps from position i by i2 while the node at that offset has a scriptType and a start other
     * than i3. It then walks back toward offset 0, adding each visited node's range up to the next
     * node's start. For example, with i2 = 1, if offsets 1 and 2 qualify and 3 does not, offset
     * 2's nodes are added before offset 1's; offset 0 is never added.
     */
    public final void addSegmentItems(EmojiMetadataHolder emojiMetadataHolder, ArrayList arrayList, int i, int i2, int i3) {
        QueryCursor queryCursor = new QueryCursor(emojiMetadataHolder, i, 3);
        int i4 = 0;
        while (true) {
            int i5 = i4 + i2;
            if (queryCursor.getNode(i5).scriptType != null && queryCursor.getNode(i5).start != i3) {
                i4 = i5;
            } else {
                while (i4 != 0) {
                    ScriptType scriptType = queryCursor.getNode(i4).scriptType;
                    scriptType.getClass();
                    arrayList.addAll(((Api) this.api).nodesBetween(scriptType, queryCursor.getNode(i4).start, queryCursor.getNode(i4 + 1).start));
                    i4 -= i2;
                }
                return;
            }
        }
    }

    @Override
    public final Segment mergeSegments(SegmentRequest segmentRequest, List list, boolean z) {
        list.getClass();
        SegmentState segmentState = segmentRequest.state;
        ScriptType scriptType = segmentState.scriptType;
        int i = segmentState.range.start;
        int i2 = segmentState.range.endInclusive;
        ArrayList arrayList = new ArrayList(list.size());
        if (z) {
            addSegmentItems(this.source, arrayList, i, -1, -1);
        }
        for (int i3 = 1; i3 < list.size(); i3++) {
            Segment segment = (Segment) list.get(i3 - 1);
            Segment segment2 = (Segment) list.get(i3);
            arrayList.add(segment.node);
            EmojiMetadataHolder emojiMetadataHolder = this.source;
            int i4 = segment.end - 1;
            int i5 = segment2.start;
            int i6 = new QueryCursor(emojiMetadataHolder, i5, 3).getNode(0).start;
            addSegmentItems(emojiMetadataHolder, arrayList, i4, 1, i6);
        }
        if (!list.isEmpty()) {
            arrayList.add(((Segment) kotlin.collections.CollectionsKt.last(list)).node);
        }
        if (z) {
            EmojiMetadataHolder emojiMetadataHolder2 = this.source;
            int i7 = i2 - 1;
            addSegmentItems(emojiMetadataHolder2, arrayList, i7, 1, new QueryCursor(emojiMetadataHolder2, i2, 3).getNode(0).start);
        }
        return new Segment(((Api) this.api).buildGroup(scriptType, arrayList), i, i2);
    }

    @Override
    public final void emitSegments(SegmentRequest segmentRequest, List list) {
        segmentRequest.getClass();
        int i2 = segmentRequest.limit;
        // The first call only records the limit and emits nothing. For example, limit 5 sets the
        // cursor to 5, and a later call with limit 8 emits positions 5, 6 and 7.
        if (this.cursor == -1) {
            this.cursor = i2;
        }
        while (true) {
            int i3 = this.cursor;
            if (i3 < i2) {
                QueryCursor queryCursor = new QueryCursor(this.source, i3, 3);
                if (queryCursor.currentKey() != null) {
                    Api api = (Api) this.api;
                    ScriptType currentKey = queryCursor.currentKey();
                    currentKey.getClass();
                    for (TreeNode treeNode : (List<TreeNode>) api.nodesBetween(currentKey, queryCursor.getNode(0).start, queryCursor.getNode(0).end)) {
                        // With a null list the nodes are still fetched and the cursor still
                        // advances, so those positions are skipped for good.
                        if (list != null) {
                            int i = queryCursor.index;
                            list.add(new Segment(treeNode, i, i + 1));
                        }
                    }
                    this.cursor++;
                } else {
                    // The cursor stays on this keyless position, so the next call fails on it
                    // again.
                    throw new StateException("");
                }
            } else {
                return;
            }
        }
    }
}
