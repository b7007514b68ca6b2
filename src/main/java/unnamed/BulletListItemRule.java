/*
 * List-item rule that treats '-', '*' and '+' markers as unordered lists and every other marker as
 * ordered. It accepts a position only while it is still unstarted (column -1) and fits the
 * containing constraints.
 */
package unnamed;


public final class BulletListItemRule extends RangeMatcher {
    public final char marker;

    public BulletListItemRule(MdConstraints containingConstraints, ProductionMarker productionMarker, char c) {
        super(containingConstraints, productionMarker);
        this.marker = c;
    }

    @Override
    public final boolean getIsContainer() {
        return true;
    }

    @Override
    public final int getStartIndex(TextPosition node) {
        Integer num = node.remainingInLineIfNotLast();
        if (num != null) {
            return num.intValue();
        }
        return -1;
    }

    @Override
    public final MatchResult matchAt(MdConstraints pos, TextPosition optionallyNext) {
        // Calling this on a started position is a state error and throws.
        if (optionallyNext.column == -1) {
            MdConstraints mdConstraints = this.constraints;
            int iCountChainLength = AppHelpers.countChainLength(mdConstraints, optionallyNext);
            // Chains of three or more fail outright, and the count also selects which node is
            // resolved next.
            if (iCountChainLength >= 3) {
                return MatchResult.FAILED;
            }
            TextPosition textPositionNthNonNullNode = AppHelpers.nthNonNullNode(optionallyNext, iCountChainLength);
            if (textPositionNthNonNullNode == null) {
                return MatchResult.FAILED;
            }
            MdConstraints mdConstraintsResolveLastMatch = BangumiUiStateKt.resolveLastMatch(mdConstraints, textPositionNthNonNullNode);
            char[] cArr = mdConstraints.chars;
            // Empty constraint characters are reported as an error and yield null rather than a
            // result. Otherwise a match needs compatible constraints that are not open at the last
            // character index; for example, length 4 checks index 3.
            if (cArr.length != 0) {
                return (!mdConstraintsResolveLastMatch.isCompatibleWith(mdConstraints) || mdConstraintsResolveLastMatch.isOpenAt(cArr.length + (-1))) ? MatchResult.FAILED : MatchResult.MATCHED;
            }
            ErrorReporter.report("List constraints should contain at least one item");
            return null;
        }
        throw new StateException("");
    }

    @Override
    public final ScriptType getType() {
        char c = this.marker;
        if (c == '-' || c == '*' || c == '+') {
            return FlowConvertKt.unorderedListType;
        }
        return FlowConvertKt.orderedListType;
    }

    @Override
    public final boolean isUnstarted(TextPosition textPosition) {
        return textPosition.column == -1;
    }
}
