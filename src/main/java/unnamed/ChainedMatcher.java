/*
 * Combines several matchers into one, trying them in the order given to the constructor and
 * stopping at the first non-zero result. Each matcher gets the same position, string and builder,
 * and with no matchers the loop never runs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

public final class ChainedMatcher extends Matcher2 {


    public final ArrayList matchers = new ArrayList();

    public ChainedMatcher(Matcher2... matcherArr) {
        CollectionsKt.addAll(this.matchers, matcherArr);
    }

    // Returns the first non-zero result of the chained matchers, or 0 if none matched.
    @Override
    public final int match(int i, String str, StringBuilder sb) {
        // A null string throws NullPointerException here, before any matcher runs.
        str.getClass();
        ArrayList arrayList = this.matchers;
        int size = arrayList.size();
        int i2 = 0;
        while (i2 < size) {
            Object obj = arrayList.get(i2);
            i2++;
            int match = ((Matcher2) obj).match(i, str, sb);
            if (match != 0) {
                return match;
            }
        }
        return 0;
    }
}
