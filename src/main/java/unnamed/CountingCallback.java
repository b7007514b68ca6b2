/*
 * Wraps a Function1 that takes a Long so each call first adds one to a MutableIntState counter and
 * then forwards the value unchanged. All three kinds do the same work; kind only selects the
 * branch.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

public final class CountingCallback implements Function1 {

        public final int kind;
        public final Function1 callback;
        public final MutableIntState counter;

        public CountingCallback(Function1 callback, MutableIntState counter, int kind) {
            this.kind = kind;
this.callback = callback;
this.counter = counter;
        }

        @Override
        public final Object invoke(Object p1) {
            Long value = (Long) p1;
            switch (kind) {
case 0: {
    // The counter rises before the callback runs, so a callback that reads the counter already
    // sees the new count.
    counter.setIntValue(counter.getIntValue() + 1);
    this.callback.invoke(value);
    return kotlin.Unit.INSTANCE;
}
case 1: {
    counter.setIntValue(counter.getIntValue() + 1);
    this.callback.invoke(value);
    return kotlin.Unit.INSTANCE;
}
default: {
    counter.setIntValue(counter.getIntValue() + 1);
    this.callback.invoke(value);
    return kotlin.Unit.INSTANCE;
}
            }
        }
    }
