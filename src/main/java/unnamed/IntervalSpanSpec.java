/*
 * Leaf span node whose constructor appends a marker node, an optional content node and an optional
 * closing-marker node to the delimiter run's node list. It also picks one of the atx node types
 * from the marker width. The node takes no children. process returns the shared dq4.e unless the
 * position's column is -1.
 */
package unnamed;

public final class IntervalSpanSpec extends IntervalLayoutBase {
    public final ScriptType spanKind;

    public IntervalSpanSpec(MdConstraints constraints, NodeCollector delimiterRun, iw3 spanRange, int j, int j2) {
        super(constraints, new ErrorListener(delimiterRun));
        ScriptType type = FlowConvertKt.atxSixType;
        constraints.getClass();
        int size = delimiterRun.offset;
        MessageList s = ListUtils2.newBuilder();
        // Ranges are shifted by the run's offset: for l=0, m=1 and offset 4, the marker covers 4
        // to 6 and content starts at 6.
        s.add(new RangeNode(new iw3(spanRange.l + size, spanRange.m + size + 1, 1), AppCompatDrawableLoader.markerToken));
        // The content node is skipped when the marker already ends at j, so an empty span adds no
        // zero-length node.
        if (spanRange.m + size + 1 != j) {
            s.add(new RangeNode(new iw3(spanRange.m + size + 1, j, 1), AppCompatDrawableLoader.contentToken));
        }
        // A closing marker from j to j2 is added only when that range is non-empty.
        if (j != j2) {
            s.add(new RangeNode(new iw3(j, j2, 1), AppCompatDrawableLoader.markerToken));
        }
        final MessageList nextPart = ListUtils2.build(s);
        nextPart.getClass();
        delimiterRun.nodes.addAll(nextPart);
        int length = spanRange.m - spanRange.l;
        // Marker width is m - l + 1, so l=0, m=2 gives 3 and the atxThreeType; any width outside 1
        // to 5 keeps the atxSixType set above.
        int i = length + 1;
        if (i != 1) {
            if (i == 2) {
                type = FlowConvertKt.atxTwoType;
            } else if (i == 3) {
                type = FlowConvertKt.atxThreeType;
            } else if (i == 4) {
                type = FlowConvertKt.atxFourType;
            } else if (i == 5) {
                type = FlowConvertKt.atxFiveType;
            }
        } else {
            type = FlowConvertKt.atxOneType;
        }
        this.spanKind = type;
    }

    @Override
    public final boolean allowsChildren() {
        return false;
    }

    @Override
    public final int nextOffset(TextPosition position) {
        return position.remainingInLine();
    }

    @Override
    public final dq4 process(MdConstraints constraints, TextPosition position) {
        constraints.getClass();
        if (position.column != -1) {
            return dq4.e;
        }
        return new dq4(2, 1, 1);
    }

    @Override
    public final ScriptType nodeType() {
        return this.spanKind;
    }

    @Override
    public final boolean acceptsOffset(TextPosition position) {
        return true;
    }
}
