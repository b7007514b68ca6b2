/*
 * Service connection that reports binding changes to the owner's Handler g as messages. On connect
 * with a binder, it stores in owner.j, under owner.i's lock, either the local IGmsServiceBroker
 * interface or an n29 built from the binder. It then posts message 7 with requestCode and a ch9
 * task. On disconnect it clears owner.j and posts message 6.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final rd0 owner;
    public final int requestCode;

    public GmsServiceConnection(rd0 owner, int requestCode) {
        this.owner = owner;
        this.requestCode = requestCode;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        rd0 owner = this.owner;
        // A null binder counts as a failed connect. If owner.o, read under owner.h's lock, equals
        // 3, owner.w is set and message 5 is sent; otherwise message 4 is sent. Both carry
        // owner.y's value and 16.
        if (binder == null) {
            int state;
            synchronized (owner.h) {
                state = owner.o;
            }
            int what;
            if (state == 3) {
                owner.w = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = owner.g;
            handler.sendMessage(handler.obtainMessage(what, owner.y.get(), 16));
            return;
        }
        synchronized (owner.i) {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // The local object is reused only when it is already an n29; otherwise the raw binder
            // is passed to a new n29.
            if (iface != null && (iface instanceof n29)) {
                owner.j = (n29) iface;
            } else {
                owner.j = new n29(binder);
            }
        }
        rd0 owner1 = this.owner;
        int requestCode = this.requestCode;
        owner1.getClass();
        ch9 task = new ch9(owner1, 0, null);
        Handler handler = owner1.g;
        handler.sendMessage(handler.obtainMessage(7, requestCode, -1, task));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        rd0 owner = this.owner;
        synchronized (owner.i) {
            owner.j = null;
        }
        rd0 owner1 = this.owner;
        int requestCode = this.requestCode;
        Handler handler = owner1.g;
        handler.sendMessage(handler.obtainMessage(6, requestCode, 1));
    }
}
