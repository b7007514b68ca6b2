/*
 * Parses the body of a fenced code block line by line. Each continued line becomes either a
 * content node or, if it matches the closing pattern, a closing node, and both kinds are appended
 * to the shared container. lastSourceIndent records how far the last handled line reached, so the
 * same position is not processed twice.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ListBlockParser extends RangeMatcher {
    public final BlockContainer container;
    public final Regex describe;
    public int lastSourceIndent = -1;

    public ListBlockParser(MdConstraints constraints, BlockContainer container, String str) {
        super(constraints, new QueryCursor(container));
        this.container = container;
        // The pattern allows up to three leading spaces, then str with its last element repeated
        // one or more times, then only trailing spaces.
        this.describe = new Regex(OutlinedHelpers.concat("^ {0,3}", str, "+ *$"));
    }

    @Override
    public final boolean canInterrupt() {
        return false;
    }

    @Override
    public final int getIndent(TextPosition moveStep) {
        return moveStep.remainingInLine();
    }

    @Override
    public final MatchResult tryContinue(MdConstraints currentConstraints, TextPosition pos) {
        String lineText = pos.lineText;
        int offset = pos.offset;
        // Positions before the last recorded reach have already been handled.
        if (offset < this.lastSourceIndent) {
            return MatchResult.CONTINUE;
        }
        int column = pos.column;
        if (column != -1) {
            return MatchResult.CONTINUE;
        }
        if (column != -1) {
            throw new ParserStateException("");
        }
        MdConstraints ownConstraints = this.constraints;
        MdConstraints resolvedConstraints = MediaUtils.resolveLastMatch(ownConstraints, pos);
        // When the resolved constraints no longer overlap this block's own constraints, the block
        // ends.
        if (!MediaUtils.overlaps(resolvedConstraints, ownConstraints)) {
            return MatchResult.DONE;
        }
        int iRemainingInLine = pos.remainingInLine();
        this.lastSourceIndent = iRemainingInLine;
        CharSequence sequence = MediaUtils.sliceFrom(resolvedConstraints, lineText);
        boolean isClosingLine = this.describe.matches(sequence);
        BlockContainer blockContainer = this.container;
        // A closing line records DONE as the closing result and its offset, but this call still
        // returns CONTINUE.
        if (isClosingLine) {
            List list = CollectionsKt.listOf(new BlockNode(new IntRange(offset + 1, pos.remainingInLine(), 1), SetUtils.CLOSING_LINE));
            blockContainer.items.addAll(list);
            MatchResult done = MatchResult.DONE;
            this.closingOffset = iRemainingInLine;
            this.closingResult = done;
        } else {
            int min;
            // Content starts after the constraint prefix, capped at the line end. For example,
            // offset 4, prefix 2 and end 12 give a range from 7 to 12.
            IntRange intRange = new IntRange(min = Math.min(MediaUtils.clampIndex(ownConstraints, lineText) + (offset + 1), iRemainingInLine), iRemainingInLine, 1);
            // Empty ranges are skipped.
            if (min < intRange.last) {
                List list = CollectionsKt.listOf(new BlockNode(intRange, SetUtils.CONTENT_LINE));
                blockContainer.items.addAll(list);
            }
        }
        return MatchResult.CONTINUE;
    }

    @Override
    public final ScriptType getBlockType() {
        return CompatUtils.codeFenceType;
    }

    @Override
    public final boolean isContinuable(TextPosition moveStep) {
        return true;
    }
}
