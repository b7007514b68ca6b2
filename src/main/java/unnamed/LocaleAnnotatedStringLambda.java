/*
 * Turns a (text, start, end) triple into a call to one of four AnnotatedStringKt functions, each
 * given the stored LocaleList first. The index fixed at construction picks the function. Index 0
 * goes to d, 1 to a, 2 to b, and every other value to c.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function3;

public final class LocaleAnnotatedStringLambda implements Function3 {
    /**
     * Only 0, 1 and 2 have their own targets. Negative values and anything above 2 share the
     * default branch.
     */
    public final int index;
    public final LocaleList localeList;

    public LocaleAnnotatedStringLambda(int index, LocaleList localeList) {
        this.index = index;
        this.localeList = localeList;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments must be a String and two non-null Integers, or the casts and unboxing
        // throw before any call.
        String text = (String) obj;
        int start = ((Integer) obj2).intValue();
        int end = ((Integer) obj3).intValue();
        LocaleList localeList = this.localeList;
        switch (this.index) {
            case 0:
                return AnnotatedStringKt.d(localeList, text, start, end);
            case 1:
                return AnnotatedStringKt.a(localeList, text, start, end);
            case 2:
                return AnnotatedStringKt.b(localeList, text, start, end);
            default:
                return AnnotatedStringKt.c(localeList, text, start, end);
        }
    }
}
