/*
 * Overrides k so that, for four script types, the text between start and end is tokenized and
 * parsed into nodes instead of using the inherited result. It sets up a q09 lexer with zp4 state
 * over that range, collects the tokens in ja5, and splits the token indices at every vk2.i token.
 * Seven parsers then run in a fixed order, each taking pending range lists, emitting nodes and
 * passing leftovers to the next. The nodes, plus one node spanning all tokens, go through pu3.g
 * and are returned as a one-element list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextBreakSegmenter extends dk {
    public final v22 segmenter;

    public TextBreakSegmenter(v22 segmenter, String str) {
        super(0, str);
        this.segmenter = segmenter;
    }

    /**
     * scriptType must be non-null; start and end are used only as the lexer's bounds.
     */
    @Override
    public final List k(kb scriptType, int start, int end) {
        scriptType.getClass();
        // Any other script type falls through to the inherited k unchanged.
        if (scriptType.equals(x62.k) || scriptType.equals(vk2.y) || scriptType.equals(vk2.B) || scriptType.equals(s83.e)) {
            CharSequence charSequence = (CharSequence) this.m;
            charSequence.getClass();
            q09 lexer = new q09();
            zp4 lexerState = new zp4(lexer);
            charSequence.getClass();
            lexerState.d = charSequence;
            lexerState.e = start;
            lexerState.f = end;
            // The lexer and its state get the same text and bounds, and the lexer's three position
            // fields all begin at start.
            lexer.c = charSequence;
            lexer.f = start;
            lexer.d = start;
            lexer.e = start;
            lexer.h = false;
            lexer.g = end;
            lexer.b = 0;
            lexerState.b = lexerState.a();
            lexerState.g = lexer.f;
            lexerState.b();
            ja5 tokens = new ja5(lexerState);
            // A node's range ends one past its last token, so the final node's fullRange ends at the
            // token count; the ranges to parse below end at their last token.
            iw3 fullRange = new iw3(0, ((ArrayList) tokens.n).size(), 1);
            ArrayList ranges = new ArrayList();
            int last = fullRange.m;
            // If lastIndex is negative because there are no tokens, the split loop is skipped and
            // rangeStart stays 0.
            int lastIndex = last - 1;
            int rangeStart;
            if (lastIndex >= 0) {
                int index = 0;
                rangeStart = 0;
                // Splits the token range at every vk2.i token.
                while (true) {
                    // A separator belongs to no range. A separator at index 0, or two in a row,
                    // adds nothing, because rangeStart is then not below index.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(new d53(tokens, index, 3).e(), vk2.i)) {
                        if (rangeStart < index) {
                            ranges.add(new iw3(rangeStart, index - 1, 1));
                        }
                        rangeStart = index + 1;
                    }
                    // The break is checked before index++, so index never passes lastIndex.
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            } else {
                rangeStart = 0;
            }
            // Example: with 5 tokens and a separator at index 2, the loop adds iw3(0, 1) and this
            // line adds iw3(3, 4).
            if (rangeStart < last) {
                ranges.add(new iw3(rangeStart, lastIndex, 1));
            }
            ArrayList nodes = new ArrayList();
            ArrayList pending = new ArrayList();
            // pending holds lists of ranges. The first parser sees a single list with every range
            // from the split.
            pending.add(ranges);
            // Order matters because each parser sees only the leftovers of the one before it, so
            // moving a parser changes which ranges reach it.
            for (ot6 parser : (List<ot6>) kotlin.collections.CollectionsKt.listOf(new ot6[]{new d30(kotlin.collections.CollectionsKt.listOf(new kb[]{vk2.O, s83.c}), 0), new x40(0), new x40(3), new x40(1), new x40(2), new x40(4), new d30(new aq2[]{new aq2(0), new aq2(1)}, 1)})) {
                ArrayList next = new ArrayList();
                int size = pending.size();
                int i = 0;
                while (i < size) {
                    Object element = pending.get(i);
                    i++;
                    List list = (List) element;
                    list.getClass();
                    // Each result's m list adds finished nodes and its n list adds range lists for
                    // the next parser. Leftovers after the last parser are not used.
                    rx4 parsed = parser.a(tokens, list);
                    nodes.addAll((ArrayList) parsed.m);
                    next.addAll((ArrayList) parsed.n);
                }
                pending = next;
            }
            // The node spanning every token, tagged with scriptType, is appended after all parsed
            // nodes. pu3 is built on a new dk over the same text.
            return kotlin.collections.CollectionsKt.listOf(new pu3(new dk(0, charSequence), tokens).g(kotlin.collections.CollectionsKt.plus(nodes, kotlin.collections.CollectionsKt.listOf(new nt6(fullRange, scriptType)))));
        }
        return super.k(scriptType, start, end);
    }
}
