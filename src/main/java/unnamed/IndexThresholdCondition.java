/*
 * A range matcher that accepts every position and allows no nesting. It reports PENDING until the
 * text position reaches a fixed end offset and COMPLETE from then on.
 */
package unnamed;

import unnamed.MatchResult;

public final class IndexThresholdCondition extends RangeMatcher {
    public final int endOffset;

    public IndexThresholdCondition(MdConstraints mdConstraints, QueryCursor queryCursor, int i) {
        super(mdConstraints, queryCursor);
        // Fails with a NullPointerException if the constraints are null.
        mdConstraints.getClass();
        this.endOffset = i;
    }

    @Override // unnamed.RangeMatcher
    public final ScriptType elementType() {
        return CompatUtils.linkDefinitionType;
    }

    @Override // unnamed.RangeMatcher
    public final boolean acceptsOffset(TextPosition textPosition) {
        return true;
    }

    @Override // unnamed.RangeMatcher
    public final boolean allowsNested() {
        return false;
    }

    @Override // unnamed.RangeMatcher
    public final int nextOffset(TextPosition textPosition) {
        // The scan jumps straight to the end offset instead of moving one step at a time.
        return this.endOffset;
    }

    @Override // unnamed.RangeMatcher
    public final MatchResult process(MdConstraints mdConstraints, TextPosition textPosition) {
        mdConstraints.getClass();
        // With endOffset 10, offset 9 gives PENDING and offsets 10 and above give COMPLETE.
        return textPosition.offset < this.endOffset ? MatchResult.PENDING : MatchResult.COMPLETE;
    }
}
