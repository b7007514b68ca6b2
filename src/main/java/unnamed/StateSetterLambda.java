/*
 * Packs one of many small updates to a Compose MutableState into a no-argument function, with the
 * update chosen by a selector given at construction. Most branches write a constant: null, TRUE,
 * FALSE or one of two strings. Several flip a stored Boolean, and one flips it only when it is
 * true. One reads the value as a List and returns its size instead of Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class StateSetterLambda implements Function0 {
    // Chooses which update is applied to the state.
    public final int selector;
    public final MutableState state;

    public StateSetterLambda(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returned by every branch except 7, which returns the list size instead.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                // Stores null rather than a Boolean, so a state built with this selector must
                // allow a null value.
                this.state.setValue(null);
                break;
            case 1:
                // Selectors 1, 3, 9, 13 to 17, 20 to 28 and the default all write TRUE. Only 2, 10
                // and 11 write FALSE.
                this.state.setValue(Boolean.TRUE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;
            case 3:
                this.state.setValue(Boolean.TRUE);
                break;
            case 4:
                MutableState mutableState2 = this.state;
                // Flips the stored Boolean, so true becomes false and false becomes true. A null
                // or non-Boolean value throws at the cast or unboxing; selectors 8, 18 and 19 do
                // the same.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                break;
            case 5:
                // Writes a fixed string instead of a Boolean; selector 6 writes a different
                // string.
                this.state.setValue("live_time");
                break;
            case 6:
                this.state.setValue("online");
                break;
            case 7:
                // Reads the state as a List and returns its size, so three items give 3. It writes
                // nothing.
                return Integer.valueOf(((List) this.state.getValue()).size());
            case 8:
                MutableState mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                break;
            case 9:
                this.state.setValue(Boolean.TRUE);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                this.state.setValue(Boolean.FALSE);
                break;
            case 12:
                MutableState mutableState5 = this.state;
                // Only a true value is changed, so the state ends false either way and a false
                // value is left untouched.
                if (((Boolean) mutableState5.getValue()).booleanValue()) {
                    mutableState5.setValue(Boolean.valueOf(!((Boolean) mutableState5.getValue()).booleanValue()));
                    break;
                }
                break;
            case 13:
                this.state.setValue(Boolean.TRUE);
                break;
            case 14:
                this.state.setValue(Boolean.TRUE);
                break;
            case 15:
                this.state.setValue(Boolean.TRUE);
                break;
            case 16:
                this.state.setValue(Boolean.TRUE);
                break;
            case 17:
                this.state.setValue(Boolean.TRUE);
                break;
            case 18:
                MutableState mutableState9 = this.state;
                mutableState9.setValue(Boolean.valueOf(!((Boolean) mutableState9.getValue()).booleanValue()));
                break;
            case 19:
                MutableState mutableState10 = this.state;
                mutableState10.setValue(Boolean.valueOf(!((Boolean) mutableState10.getValue()).booleanValue()));
                break;
            case 20:
                this.state.setValue(Boolean.TRUE);
                break;
            case 21:
                this.state.setValue(Boolean.TRUE);
                break;
            case 22:
                this.state.setValue(Boolean.TRUE);
                break;
            case 23:
                this.state.setValue(Boolean.TRUE);
                break;
            case 24:
                this.state.setValue(Boolean.TRUE);
                break;
            case 25:
                this.state.setValue(Boolean.TRUE);
                break;
            case 26:
                this.state.setValue(Boolean.TRUE);
                break;
            case 27:
                this.state.setValue(Boolean.TRUE);
                break;
            case 28:
                this.state.setValue(Boolean.TRUE);
                break;
            // Selectors 29 and above, and negative ones, land here and set TRUE.
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return unitValue;
    }
}
