/*
 * Runnable that carries one deferred callback, with kind choosing among five dispatches and
 * receiver, code and argument cast to whatever that dispatch expects. Kinds 0 and 1 deliver
 * activity results through a result registry, kind 2 forwards an event to a sink, and the rest
 * hand the values to media3 helpers.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchTask implements Runnable {
   public final Object receiver;
   public final int code;
   public final Object argument;
   // Selects which dispatch run() performs.
   public final int kind;

   /**
    * Fixes kind 3, pairing a DRM event dispatcher with a listener and a state value.
    */
   public DispatchTask(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int state) {
      this.kind = 3;
      this.receiver = dispatcher;
      this.argument = listener;
      this.code = state;
   }

   /**
    * The caller must pass a receiver and argument that match kind, or run() throws
    * ClassCastException.
    */
   public DispatchTask(int code, int kind, Object receiver, Object argument) {
      this.kind = kind;
      this.receiver = receiver;
      this.code = code;
      this.argument = argument;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object argument = this.argument;
      int requestCode = this.code;
      Object receiver = this.receiver;

      switch (kind) {
         case 0:
            ResultRegistry caller = (ResultRegistry)receiver;
            Serializable result = (Serializable)((DelegatingWrapper)argument).target;
            String key = (String)caller.keysByRequestCode.get(requestCode);
            // A request code with no registered key is dropped silently.
            if (key != null) {
               ComponentPair paar = (ComponentPair)caller.callbacksByKey.get(key);
               ResultCallback callback = paar != null ? paar.first : null;
               // With no callback, the result is parked in parsedPendingResults under its key,
               // replacing any earlier entry.
               if (callback == null) {
                  caller.pendingResults.remove(key);
                  caller.parsedPendingResults.put(key, result);
               } else if (caller.launchedKeys.remove(key)) {
                  callback.onResult(result);
               }
            }

            return;
         // Reports a failed IntentSender launch as result code 0 (RESULT_CANCELED), with the
         // exception attached to the intent.
         case 1:
            ((ResultRegistry)receiver).dispatchResult(requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException)argument));
            return;
         case 2:
            ((EventSink)((EventRelay)receiver).sink).onEvent(requestCode, argument);
            return;
         case 3:
            DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher)receiver, (DrmSessionEventListener)argument, requestCode);
            return;
         // Any kind other than 0 to 3 lands here.
         default:
            ListenerSet.a((CopyOnWriteArraySet)receiver, requestCode, (ListenerSet.Event)argument);
      }
   }
}
