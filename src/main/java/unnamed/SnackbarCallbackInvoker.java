/*
 * Builds a no-argument action over a SnackbarData. It hands primaryValue to onFirst when that
 * string is not blank; otherwise it hands fallbackValue to onSecond when that string is not blank.
 * Kind 0 and every other kind run identical steps and always return Unit.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnackbarCallbackInvoker implements Function0 {
    public final int kind;
    public final SnackbarData data;
    public final Function1 onFirst;
    public final Function1 onSecond;

    /**
     * Either callback may be null. A null callback makes its branch do nothing; the action does
     * not fall through to the other callback.
     */
    public SnackbarCallbackInvoker(SnackbarData snackbarData, Function1 function1, Function1 function12, int i) {
        this.kind = i;
        this.data = snackbarData;
        this.onFirst = function1;
        this.onSecond = function12;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = this.data.primaryValue;
                String str2 = this.data.fallbackValue;
                // Example: primaryValue "  " with fallbackValue "abc" calls onSecond("abc"). A
                // non-blank primaryValue with a null onFirst calls nothing, even when
                // fallbackValue is set, and if both strings are blank neither callback runs.
                if (!StringsKt.isBlank(str)) {
                    Function1 function1 = this.onFirst;
                    if (function1 != null) {
                        function1.invoke(str);
                    }
                } else if (!StringsKt.isBlank(str2)) {
                    Function1 function12 = this.onSecond;
                    if (function12 != null) {
                        function12.invoke(str2);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                String str3 = this.data.primaryValue;
                String str4 = this.data.fallbackValue;
                if (!StringsKt.isBlank(str3)) {
                    Function1 function13 = this.onFirst;
                    if (function13 != null) {
                        function13.invoke(str3);
                    }
                } else if (!StringsKt.isBlank(str4)) {
                    Function1 function14 = this.onSecond;
                    if (function14 != null) {
                        function14.invoke(str4);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
