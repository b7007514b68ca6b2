/*
 * Receives binder transactions for an event-handler proxy interface and passes them on to the
 * wrapped listener. Code 1 unpacks one event and delivers it through onEvent. Code 2 replies with
 * the listener's identity hash. Any other code returns false, which reports it as not handled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerStub extends BinderStub implements EventHandlerProxy {
    public final AnalyticsEventListener eventHandler;

    public EventHandlerStub(AnalyticsEventListener analyticsEventListener) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.eventHandler = analyticsEventListener;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // The four fields are read in this exact order (origin, name, bundle, timestamp), so it
        // must match the order the sender wrote them in.
        if (code == 1) {
            String origin = data.readString();
            String eventName = data.readString();
            Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
            long timestamp = data.readLong();
            ParcelUtils.checkNoMoreData(data);
            onEvent(origin, eventName, bundle, timestamp);
            reply.writeNoException();
            return true;
        }
        if (code != 2) {
            return false;
        }
        // The identity hash ignores any equals/hashCode override on the listener, so it is the
        // same value that getIdentityHash returns.
        int identityHash = System.identityHashCode(this.eventHandler);
        reply.writeNoException();
        reply.writeInt(identityHash);
        return true;
    }

    @Override
    public final int getIdentityHash() {
        return System.identityHashCode(this.eventHandler);
    }

    @Override
    public final void onEvent(String origin, String eventName, Bundle bundle, long timestamp) {
        this.eventHandler.onEvent(origin, eventName, bundle, timestamp);
    }
}
