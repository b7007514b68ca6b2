/*
 * BinaryConsumer that sends name and value over a connected client's binder. Kind 0 registers the
 * callback under a fresh request id, sends transaction 9, and unregisters and fails the callback
 * on RemoteException. Any other kind sends transaction 14, then stores the callback as the
 * service's single pending callback. Before storing, it cancels any earlier pending callback with
 * 2477.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;

public final class RemoteCallbackConsumer implements BinaryConsumer {
   public final int kind;
   public final DeviceService service;
   public final String name;
   public final String value;

   @Override
   public final void accept(Object client, Object callback) {
      ResultCallback5 resultCallback = (ResultCallback5)callback;
      switch(this.kind) {
      case 0: {
         String name = this.name;
         String value = this.value;
         RemoteClient remoteClient = (GmsClientConnection)client;
         DeviceService service = this.service;
         HashMap callbacks = service.pendingCallbacks;
         // The id is taken before the state check, so a failed check still uses up an id.
         long id = service.requestIds.incrementAndGet();
         // Both kinds require service.state == 3 before any parcel is built.
         PlayerHelpers.checkState("Not connected to device", service.state == 3);

         try {
            // Keeps the RemoteException handler valid when no call below declares it.
            if(false) {
               throw (RemoteException)null;
            }

            // The callback is registered before the transaction is sent, so it is in place when
            // the call goes out.
            callbacks.put(id, resultCallback);
            Context context = remoteClient.context;
            ApiMetadata metadata = AutoPlayPolicy.createMetadata();
            BinderProxy proxy = (BinderSession)remoteClient.getBinder();
            Parcel data = proxy.obtainParcel();
            data.writeString(name);
            data.writeString(value);
            data.writeLong(id);
            ParcelUtils.writeParcelable(data, metadata);
            proxy.transact(data, 9);
         } catch (RemoteException e) {
            // The key is boxed as Long to match the autoboxed key that put used.
            callbacks.remove(Long.valueOf(id));
            resultCallback.fail(e);
         }
         return;
      }
      default: {
         RemoteClient remoteClient = (GmsClientConnection)client;
         DeviceService service = this.service;
         String name = this.name;
         String value = this.value;
         PlayerHelpers.checkState("Not connected to device", service.state == 3);
         BinderProxy proxy = (BinderSession)remoteClient.getBinder();
         ApiMetadata metadata = AutoPlayPolicy.createMetadata();
         Parcel data = proxy.obtainParcel();
         data.writeString(name);
         data.writeString(value);
         int defaultFlags = ParcelUtils.DEFAULT_FLAGS;
         // Writes 0 in the slot that follows value. Kind 0 writes the request id in the same slot.
         data.writeInt(0);
         ParcelUtils.writeParcelable(data, metadata);
         proxy.transact(data, 14);
         // The swap happens under service.lock and only after transact returns. If transact
         // throws, the callback is never stored.
         synchronized(service.lock) {
            if(service.pendingCallback != null) {
               service.cancelPending(2477);
            }

            service.pendingCallback = resultCallback;
         }
         return;
      }
      }
   }

   public RemoteCallbackConsumer(DeviceService service, String name, String value, int kind) {
      this.kind = kind;
      this.service = service;
      this.name = name;
      this.value = value;
   }
}
