/*
 * Calls a stored one-argument callback with a stored string when invoked, and the kind given at
 * construction picks one of ten branches. Most kinds call the callback directly. Kinds 2, 3 and 4
 * skip the call when the callback or the text is null, and kinds 6 and 7 pass both to search
 * screen functions and return their result.
 */
package unnamed;

import com.android.purebilibili.feature.search.SearchScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredStringCallback implements Function0 {
    public final int $lambdaActionLauncherKind;
    public final String text;
    public final Function1 callback;

    /**
     * The two constructors differ only in argument order and fill the same three fields.
     */
    public DeferredStringCallback(String str, Function1 function1, int i) {
        this.$lambdaActionLauncherKind = i;
        this.text = str;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$lambdaActionLauncherKind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        String text = this.text;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                callback.invoke(text);
                return unitValue;
            case 1:
                callback.invoke(text);
                return unitValue;
            case 2:
                // Kind 2 allows a null callback; kinds 3 and 4 allow a null text instead and skip
                // the call for it.
                if (callback != null) {
                    callback.invoke(text);
                }
                break;
            case 3:
                if (text != null) {
                    callback.invoke(text);
                }
                break;
            case 4:
                if (text != null) {
                    callback.invoke(text);
                }
                break;
            case 5:
                callback.invoke(text);
                return unitValue;
            case 6:
                return SearchScreenKt.onQuerySelected(text, callback);
            case 7:
                return SearchScreenKt.onQueryCommitted(text, callback);
            case 8:
                callback.invoke(text);
                return unitValue;
            default:
                callback.invoke(text);
                return unitValue;
        }
        return unitValue;
    }

    public DeferredStringCallback(Function1 function1, String str, int i) {
        this.$lambdaActionLauncherKind = i;
        this.callback = function1;
        this.text = str;
    }
}
