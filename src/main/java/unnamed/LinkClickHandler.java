/*
 * Click callback for annotated text: given a character offset, it takes the first string
 * annotation tagged "link" covering that offset and, if there is one, passes its item to
 * onLinkClick. An offset with no link annotation does nothing.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class LinkClickHandler implements Function1 {
    public final AnnotatedString text;
    public final Function1 onLinkClick;

    public LinkClickHandler(AnnotatedString text, Function1 onLinkClick) {
        this.text = text;
        this.onLinkClick = onLinkClick;
    }

    @Override
    public final Object invoke(Object obj) {
        int offset = ((Number) obj).intValue();
        AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.text.getStringAnnotations("link", offset, offset));
        String link = range != null ? (String) range.getItem() : null;
        if (link != null) {
            this.onLinkClick.invoke(link);
        }
        return kotlin.Unit.INSTANCE;
    }
}
