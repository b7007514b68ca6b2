/*
 * Builds change handlers for sponsor-block settings around one holder, UI state, coroutine scope
 * and context. Each invoke first writes the incoming value into the captured MutableState, then
 * passes a copy of the holder's current config, with that value replaced, to
 * NotificationPermission.update along with the scope and context. kind fixes which setting the
 * argument is and so its expected type: Boolean for 0 and 2, SponsorBlockMarkerMode for 1, String
 * otherwise.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.data.model.response.SponsorBlockMarkerMode;

import kotlin.jvm.functions.Function1;

/**
 * One setting handler per kind; each stores the new value in the UI state and then writes a
 * copied config.
 */
public final class SettingsUpdateLambda implements Function1 {
    public final int kind;
    public final NotificationPermission f$0;
    public final MutableState f$1;
    public final CoroutineScope f$2;
    public final Context f$3;

    public SettingsUpdateLambda(NotificationPermission notificationPermission, MutableState mutableState, CoroutineScope coroutineScope, Context context, int i) {
        this.kind = i;
        this.f$0 = notificationPermission;
        this.f$1 = mutableState;
        this.f$2 = coroutineScope;
        this.f$3 = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Context context = this.f$3;
        CoroutineScope coroutineScope = this.f$2;
        MutableState mutableState = this.f$1;
        NotificationPermission notificationPermission = this.f$0;
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException on a null argument, before any state
                // changes.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                mutableState.setValue(Boolean.valueOf(zBooleanValue));
                // The four branches use masks 254, 253, 191 and 127, each with exactly one of the
                // low eight bits clear, and each passes its own value in a different argument
                // slot.
                NotificationPermission.update(notificationPermission, coroutineScope, context, SponsorBlockConfig.copy$default(notificationPermission.config, zBooleanValue, null, false, null, 254));
                break;
            case 1:
                SponsorBlockMarkerMode markerMode = (SponsorBlockMarkerMode) obj;
                markerMode.getClass();
                mutableState.setValue(markerMode);
                // The enum goes into the config as its name() string, while the state keeps the
                // enum itself.
                NotificationPermission.update(notificationPermission, coroutineScope, context, SponsorBlockConfig.copy$default(notificationPermission.config, false, markerMode.name(), false, null, 253));
                // markerOption is refreshed only after update is called, and only in this branch.
                notificationPermission.markerOption = UserCardComposables.toMarkerOption(notificationPermission.markerOptions, markerMode);
                break;
            case 2:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                mutableState.setValue(Boolean.valueOf(zBooleanValue2));
                NotificationPermission.update(notificationPermission, coroutineScope, context, SponsorBlockConfig.copy$default(notificationPermission.config, false, null, zBooleanValue2, null, 191));
                break;
            default:
                String level = (String) obj;
                level.getClass();
                mutableState.setValue(level);
                NotificationPermission.update(notificationPermission, coroutineScope, context, SponsorBlockConfig.copy$default(notificationPermission.config, false, null, false, level, 127));
                break;
        }
        return unitValue;
    }
}
