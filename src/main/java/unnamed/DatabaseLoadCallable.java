/*
 * A Callable that runs DatabaseLoader.load with a stored tag, context and cursor value, where kind
 * decides how the argument becomes the list passed in. Kind 0 wraps a single ItemHolder in an
 * unmodifiable one-element list, and any other kind casts the argument to an ArrayList and turns
 * any Throwable into a LoadResult built with -3.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class DatabaseLoadCallable implements Callable {
    public final int kind;
    public final String tag;
    public final Context context;
    public final Object argument;
    public final int cursor;

    public DatabaseLoadCallable(String str, Context context, Object obj, int i, int i2) {
        this.kind = i2;
        this.tag = str;
        this.context = context;
        this.argument = obj;
        this.cursor = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        int i2 = this.cursor;
        Object obj = this.argument;
        Context context = this.context;
        String str = this.tag;
        switch (i) {
            case 0:
                ItemHolder itemHolder = (ItemHolder) obj;
                ArrayList arrayList = new ArrayList(1);
                // A null holder throws here before load runs, so the list never holds null.
                Objects.requireNonNull(itemHolder);
                arrayList.add(itemHolder);
                return DatabaseLoader.load(str, context, Collections.unmodifiableList(arrayList), i2);
            default:
                // Only this branch catches failures, so in kind 0 an exception from load reaches
                // the caller of call().
                try {
                    return DatabaseLoader.load(str, context, (ArrayList) obj, i2);
                } catch (Throwable unused) {
                    return new LoadResult(-3);
                }
        }
    }
}
