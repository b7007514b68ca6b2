/*
 * Posts a notification either straight through the system NotificationManager or, when its extras
 * ask for a side channel, by queueing a NotifyTask to a process-wide SideChannelManager. The
 * manager is created lazily under sideChannelLock. In the side-channel case any system
 * notification with the same id and a null tag is cancelled. Both static locks are shared by every
 * instance.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class CompatNotificationManager {
   public final Context context;

   public final NotificationManager notificationManager;
   public static final Object enabledPackagesLock;
   public static String enabledPackagesSetting;
   public static HashSet enabledPackages;
   public static final Object sideChannelLock;
   public static SideChannelManager sideChannelManager;

   public final void notifyCompat(int id, Notification notification) {
      boolean useSideChannel = false;
      BaseBundle extras = notification.extras;
      // Extras may be null. A missing or false flag means direct posting.
      if(extras != null && extras.getBoolean("android.support.useSideChannel")) {
         useSideChannel = true;
      }

      if(useSideChannel) {
         NotifyTask task = new NotifyTask(this.context.getPackageName(), id, notification);
         // The lock ensures that only one SideChannelManager is built across all instances and
         // threads. It is built from the application context.
         synchronized(sideChannelLock) {
            if(sideChannelManager == null) {
               sideChannelManager = new SideChannelManager(this.context.getApplicationContext());
            }

            // The task is sent as the message object with what = 0.
            sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
         }

         // This removes any copy of this id that was posted through the system with a null tag.
         this.notificationManager.cancel((String)null, id);
      } else {
         this.notificationManager.notify((String)null, id, notification);
      }

   }

   public CompatNotificationManager(Context context) {
      this.context = context;
      // The string "notification" is the value of Context.NOTIFICATION_SERVICE.
      this.notificationManager = (NotificationManager)context.getSystemService("notification");
   }

   static {
      enabledPackagesLock = new Object();
      enabledPackages = new HashSet();
      sideChannelLock = new Object();
   }
}
