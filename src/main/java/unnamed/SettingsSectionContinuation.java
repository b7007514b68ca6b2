/*
 * Suspend-state holder for SettingsScreenKt.checkForUpdate. The boolean, MutableState and Context
 * fields keep values across suspension points, label records where to resume, and result holds the
 * value delivered on resumption.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

public final class SettingsSectionContinuation extends ContinuationImpl {
    public boolean firstFlag;
    public boolean secondFlag;
    public MutableState firstState;
    public MutableState secondState;
    public MutableState thirdState;
    public MutableState fourthState;
    public Context context;
    public int label;
    public Object result;

    public SettingsSectionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells checkForUpdate that it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return SettingsScreenKt.checkForUpdate(null, null, null, null, null, false, false, this);
    }
}
