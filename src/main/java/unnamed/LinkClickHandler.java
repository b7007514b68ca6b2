package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class LinkClickHandler implements Function1 {
    public final AnnotatedString text;
    public final Function1 onLinkClick;

    public LinkClickHandler(AnnotatedString annotatedString, Function1 function1) {
        this.text = annotatedString;
        this.onLinkClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.text.getStringAnnotations("link", intValue, intValue));
        String str = range != null ? (String) range.getItem() : null;
        if (str != null) {
            this.onLinkClick.invoke(str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
