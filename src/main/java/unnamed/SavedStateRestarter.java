/*
 * Tracks whether an owner's saved-state handling is attached to its lifecycle. attach() may
 * succeed only once, and only while that lifecycle is still INITIALIZED.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
   public final SavedStateOwner owner;
   public final AttachCallback attachAction;
   public boolean attached;
   public final MiscHelper lock;
   public final LinkedHashMap pendingRestores;
   public Bundle savedState;
   public boolean allowRestart;
   public boolean restored;

   public SavedStateRestarter(SavedStateOwner owner, AttachCallback attachAction) {
      this.owner = owner;
      this.attachAction = attachAction;
      MiscHelper helper = new MiscHelper(26);
      this.lock = helper;
      LinkedHashMap map = new LinkedHashMap();
      this.pendingRestores = map;
      // Restarts are allowed by default, while the other flags start false and savedState starts
      // null.
      this.allowRestart = true;
   }

   public final void attach() {
      LifecycleProvider provider = this.owner;
      if (provider.getLifecycle().getCurrentState() == LifecycleState.INITIALIZED) {
         if (!this.attached) {
            // The attach action runs before the observer is added, and attached is set last.
            this.attachAction.invoke();
            provider.getLifecycle().addObserver(new LifecycleObserverAdapter(this, 5));
            this.attached = true;
         } else {
            ErrorReporter.fail("SavedStateRegistry was already attached.");
         }

      } else {
         // Calling attach() after the owner has left INITIALIZED is reported as an error, whether
         // or not it was attached before.
         ErrorReporter.fail("Restarter must be created only during owner's initialization stage");
      }
   }
}
