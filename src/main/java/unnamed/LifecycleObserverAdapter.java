/*
 * A single LifecycleEventObserver whose kind decides what target is and how each lifecycle event
 * reaches it. The event may be forwarded to a helper, pushed into observable or mutable state,
 * copied into a holder, or used to toggle a restart flag. The cast of target in each case must
 * match the kind given at construction.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;

import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;

import com.android.purebilibili.feature.video.ui.overlay.FullscreenPlayerOverlayKt;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner provider, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                AccessibilityServiceStateProvider_androidKt.c((Function1) this.target, provider, event);
                return;
            case 1:
                FullscreenPlayerOverlayKt.K((DanmakuManager) this.target, provider, event);
                return;
            case 2:
                ObservableState observableState = (ObservableState) this.target;
                // Passes the state that the event leads to, such as STARTED for ON_PAUSE, with
                // null as the first argument.
                observableState.updateState((Object) null, event.getTargetState());
                return;
            case 3:
                MutableState mutableState = (MutableState) this.target;
                // Looks up the event's ordinal in a switch map. Mapped value 1 sets true, values 2
                // to 4 set false, and any other value leaves the state unchanged.
                switch (LifecycleEventSwitchMaps.$SwitchMap$unnamed$Lifecycle.Event[event.ordinal()]) {
                    case 1:
                        mutableState.setValue(Boolean.TRUE);
                        return;
                    case 2:
                    case 3:
                    case 4:
                        mutableState.setValue(Boolean.FALSE);
                        return;
                    default:
                        return;
                }
            case 4:
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.target;
                // Converts by enum name, so LifecycleState needs a constant named like each target
                // state or valueOf throws IllegalArgumentException. syncState runs only after the
                // new state is stored.
                lifecycleHolder.currentState = LifecycleState.valueOf(event.getTargetState().name());
                lifecycleHolder.syncState();
                return;
            case 5:
                SavedStateRestarter savedStateRestarter = (SavedStateRestarter) this.target;
                // allowRestart turns on at ON_START and off at ON_STOP; other events leave it as
                // it is.
                if (event == Lifecycle.Event.ON_START) {
                    savedStateRestarter.allowRestart = true;
                    return;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateRestarter.allowRestart = false;
                    return;
                } else {
                    return;
                }
            default:
                ViewCompositionStrategy_androidKt.a((AbstractComposeView) this.target, provider, event);
                return;
        }
    }
}
