/*
 * Converts a tree of hf6 span nodes back into Markdown text, and helps build paragraphs and spans
 * during parsing. toMarkdown walks a node and then its children depth-first. It wraps text in
 * bold, italic, strike-through and underline markers, plus link, code, trigger or image syntax
 * chosen by the node's h value. ensureParagraph and appendText share two Ref holders with the
 * caller: a list of paragraph indices and the span being filled. Clearing the span in
 * ensureParagraph makes the next appendText start a new span. The static tables map kb keys to
 * block membership, span styles and paragraph styles.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Markdown 转换辅助对象
 * 作用：将富文本样式还原为 Markdown 字符串，并在解析 Markdown 时构建段落与 span
 */
public abstract class MarkdownFormatter {

    /**
     * Nine keys. The six from x62.z to x62.E also have span and paragraph styles below; x62.d,
     * x62.c_2 and x62.e appear only here.
     */
    public static final Set<kb> blockKeys = lt.x0(new kb[]{
            x62.z, x62.A, x62.B,
            x62.C, x62.D, x62.E,
            x62.d, x62.c_2, x62.e
    });

    public static final Map<kb, SpanStyle> spanStyles = yp4.Y(
            new eh5(x62.m, dp2.c),
            new eh5(x62.l, dp2.d),
            new eh5(o59.a, dp2.f),
            new eh5(x62.z, dp2.k), new eh5(x62.A, dp2.l),
            new eh5(x62.B, dp2.m), new eh5(x62.C, dp2.n),
            new eh5(x62.D, dp2.o), new eh5(x62.E, dp2.p)
    );

    public static final Map<kb, ParagraphStyle> paragraphStyles = yp4.Y(
            new eh5(x62.z, cp2.a),
            new eh5(x62.A, cp2.b),
            new eh5(x62.B, cp2.c),
            new eh5(x62.C, cp2.d),
            new eh5(x62.D, cp2.e),
            new eh5(x62.E, cp2.f)
    );

    public static String toMarkdown(hf6 node, boolean isHeading) {
        StringBuilder sb = new StringBuilder();
        // When node.n() is true, the node and all its children produce no output.
        if (node.n()) return "";

        // 为 true 时不输出样式标记
        boolean omitMarkers = node.k();

        List<String> prefixList = new ArrayList<>();
        List<String> suffixList = new ArrayList<>();

        // Bold is never emitted for headings. A missing weight counts as 400, so only heavier
        // weights such as 700 add **.
        if (!isHeading) {
            FontWeight fontWeight = node.g.getFontWeight();
            int weight = fontWeight != null ? fontWeight.getWeight() : 400;
            if (weight > 400) {
                prefixList.add("**");
                suffixList.add("**");
            }
        }
        FontStyle fontStyle = node.g.getFontStyle_4Lr2A7w();
        if (fontStyle != null && FontStyle.equals_impl0(fontStyle.unbox_impl(), FontStyle.Companion.getItalic___LCdwA())) {
            prefixList.add("*");
            suffixList.add("*");
        }

        TextDecoration textDecoration = node.g.getTextDecoration();
        if (textDecoration != null && textDecoration.contains(TextDecoration.Companion.getLineThrough())) {
            prefixList.add("~~");
            suffixList.add("~~");
        }

        TextDecoration textDecoration2 = node.g.getTextDecoration();
        if (textDecoration2 != null && textDecoration2.contains(TextDecoration.Companion.getUnderline())) {
            prefixList.add("<u>");
            suffixList.add("</u>");
        }

        // Markers open in the order bold, italic, strike-through, underline. A node with none of
        // these styles gets no prefix or suffix.
        if (!omitMarkers && !prefixList.isEmpty()) sb.append(kotlin.collections.CollectionsKt.joinToString(prefixList, "", "", "", -1, "...", null));

        String text = node.e;
        of6 textDrawable = node.h;
        if (textDrawable instanceof mf6) {
            mf6 textStyleSpec = (mf6) textDrawable;
            text = VectorPathHelpers.concatFive("[", text, "](", textStyleSpec.b, ")");
        } else if (textDrawable instanceof if6) {
            text = GeneralHelpers.concatThreeStrings("`", text, "`");

        } else if (textDrawable instanceof nf6) {
            nf6 htmlSpanStyle = (nf6) textDrawable;
            String str3 = htmlSpanStyle.d;
            // An empty nf6.d falls back to the node text as the label. The target uses the literal
            // trigger: followed by nf6.b, a colon and nf6.c.
            if (str3.length() == 0) {
                str3 = text;
            }
            text = ComposeNodeSetter.concatThree(ComposeErrors.concatFive("[", str3, "](trigger:", htmlSpanStyle.b, ":"), htmlSpanStyle.c, ")");
        } else if (textDrawable instanceof lf6) {
            lf6 layoutScope = (lf6) textDrawable;
            String str = layoutScope.b;
            String str2 = layoutScope.c_2;
            // A null c_2 becomes empty alt text, giving ![](b).
            if (str2 == null) {
                str2 = "";
            }
            text = "![" + str2 + "](" + str + ")";
        }
        sb.append(text);

        // Children are rendered with the same isHeading flag and sit inside this node's markers,
        // before the suffixes.
        List unmodifiableList = node.b;
        int size = unmodifiableList.size();
        for (int i = 0; i < size; i++) {
            sb.append(MarkdownFormatter.toMarkdown((hf6) unmodifiableList.get(i), isHeading));
        }

        if (!omitMarkers && !suffixList.isEmpty()) {
            sb.append(kotlin.collections.CollectionsKt.joinToString(a91.k1(suffixList), "", "", "", -1, "...", null));
        }

        return sb.toString();
    }


    //==================================

    public static final void ensureParagraph(ArrayList arrayList, kotlin.jvm.internal.Ref.ObjectRef indexRef, kotlin.jvm.internal.Ref.ObjectRef spanRef) {
        // The last paragraph is reused only when all of these hold: it and the paragraph before it
        // both pass f(), the last recorded index is not the last paragraph's, and the index read
        // through ac9.A is not the previous paragraph's. Otherwise a new empty gf6 is appended. In
        // both cases the chosen paragraph's index is recorded.
        gf6 lastElement = (gf6) kotlin.collections.CollectionsKt.lastOrNull(arrayList);
        gf6 previousElement = (gf6) a91.L0(arrayList.size() - 2, arrayList);
        Integer num = (Integer) kotlin.collections.CollectionsKt.lastOrNull((List) indexRef.element);
        List indexList = (List) indexRef.element;
        Integer num2 = (Integer) a91.L0(ac9.A(indexList) - 1, indexList);

        if (lastElement != null && lastElement.f() && previousElement != null && previousElement.f() &&
                ((num == null || num.intValue() != arrayList.size() - 1) && (num2 == null || num2.intValue() != arrayList.size() - 2))) {
            ((List) indexRef.element).add(arrayList.size() - 1);
            // Clearing the current span makes the next appendText open a new span instead of
            // extending the old one.
            spanRef.element = null;
            return;
        }
        arrayList.add(new gf6(0, null, null, false, null, 63));
        ((List) indexRef.element).add(arrayList.size() - 1);
        spanRef.element = null;
    }

    /** 将文本追加到当前 span 中，并处理图片节点的文本 */
    public static final void appendText(ArrayList arrayList, kotlin.jvm.internal.Ref.ObjectRef spanRef, ArrayList arrayList2, String str) {
        // The text is first passed to hr7.j0 with '\n' and ' '. If that leaves an empty string,
        // nothing is added and no paragraph is created.
        String normalized = hr7.j0(str, '\n', ' ');
        if (normalized.length() == 0) return;

        // A first paragraph is created on demand, so a new span always has a parent.
        if (arrayList.isEmpty()) {
            arrayList.add(new gf6(0, null, null, false, null, 63));
        }
        gf6 lastParagraph = (gf6) a91.R0(arrayList);
        hf6 htmlSpanNode = (hf6) spanRef.element;
        if (htmlSpanNode == null) {
            htmlSpanNode = new hf6(null, null, lastParagraph, null, null, 0L, null, null, 251);
        }

        List unmodifiableList = htmlSpanNode.b;
        // A span with no children takes the text into its own e. Once it has children, each new
        // piece becomes a child span whose parent is the current span, which keeps it in order
        // after earlier children.
        if (unmodifiableList.isEmpty()) {
            htmlSpanNode.e = GeneralHelpers.concatStrings(htmlSpanNode.e, normalized);
        } else {
            hf6 htmlSpanNode2 = new hf6(null, null, lastParagraph, htmlSpanNode, null, 0L, null, null, 243);
            htmlSpanNode2.e = normalized;
            unmodifiableList.add(htmlSpanNode2);
        }
        // A span made in this call becomes current and is added to the paragraph's b list once.
        // Later calls extend that same span.
        if (spanRef.element == null) {
            spanRef.element = htmlSpanNode;
            lastParagraph.b.add(htmlSpanNode);
        }

        hf6 htmlSpanNode3 = (hf6) spanRef.element;
        of6 textDrawable = htmlSpanNode3 != null ? htmlSpanNode3.h : null;

        i lastNode = (i) kotlin.collections.CollectionsKt.lastOrNull(arrayList2);
        kb elementType = lastNode != null ? lastNode.a : null;
        // If the last entry of arrayList2 has key x62.v and the text is exactly "!", the current
        // span's text is emptied.
        if (kotlin.jvm.internal.Intrinsics.areEqual(elementType, x62.v) && normalized.equals("!")) {
            hf6 htmlSpanNode4 = (hf6) spanRef.element;
            if (htmlSpanNode4 != null) {
                htmlSpanNode4.e = "";
            }
        }

        // For an lf6 span, the new text becomes the fourth argument of a fresh lf6. That lf6 keeps
        // b and the values from g() and f(), and the span's own text becomes U+FFFD.
        if (textDrawable instanceof lf6) {
            hf6 htmlSpanNode5 = (hf6) spanRef.element;
            if (htmlSpanNode5 != null) {
                lf6 imageStyle = (lf6) textDrawable;
                String imageUrl = imageStyle.b;
                long width = imageStyle.g();
                long height = imageStyle.f();
                htmlSpanNode5.h = new lf6(width, height, imageUrl, normalized);
            }
            hf6 htmlSpanNode6 = (hf6) spanRef.element;
            if (htmlSpanNode6 != null) {
                htmlSpanNode6.e = "\ufffd"; // 使用占位符
            }
        }
    }
}
