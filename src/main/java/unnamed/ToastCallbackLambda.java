/*
 * Callback that takes a success flag and a message. It shows the message as a short Toast and
 * clears the shared state to null on success. It then reports the flag to onResult. Every mode
 * value runs the same three steps, so mode does not change behaviour.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToastCallbackLambda implements Function2 {
    public final int mode;
    public final Context context;
    public final Function1 onResult;
    public final MutableState state;

    public ToastCallbackLambda(Context context, Function1 onResult, MutableState state, int mode) {
        this.mode = mode;
        this.context = context;
        this.onResult = onResult;
        this.state = state;
    }

    @Override
    public final Object invoke(Object successArg, Object messageArg) {
        // successArg must be a non-null Boolean and messageArg a non-null String. Unboxing here,
        // or the getClass check in each branch, throws before any Toast is shown.
        boolean success = ((Boolean) successArg).booleanValue();
        String message = (String) messageArg;
        switch (this.mode) {
            case 0:
                message.getClass();
                Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                // On failure the state keeps its current value; only success resets it.
                if (success) {
                    this.state.setValue(null);
                }
                // onResult runs after the Toast and the state update, so on success it sees the
                // state already null.
                this.onResult.invoke(Boolean.valueOf(success));
                return kotlin.Unit.INSTANCE;
            case 1:
                message.getClass();
                Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                if (success) {
                    this.state.setValue(null);
                }
                this.onResult.invoke(Boolean.valueOf(success));
                return kotlin.Unit.INSTANCE;
            default:
                message.getClass();
                Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                if (success) {
                    this.state.setValue(null);
                }
                this.onResult.invoke(Boolean.valueOf(success));
                return kotlin.Unit.INSTANCE;
        }
    }
}
