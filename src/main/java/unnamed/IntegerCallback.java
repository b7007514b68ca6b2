package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerCallback implements Function0 {
    public final int kind;
    public final Integer value;
    public final Function1 callback;

    public IntegerCallback(Integer num, Function1 function1) {
        this.kind = 1;
        this.value = num;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Integer num = this.value;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(num);
                return unitValue;
            case 1:
                if (num != null) {
                    function1.invoke(num);
                }
                return unitValue;
            default:
                function1.invoke(num);
                return unitValue;
        }
    }

    public IntegerCallback(Function1 function1, Integer num, int i) {
        this.kind = i;
        this.callback = function1;
        this.value = num;
    }
}
