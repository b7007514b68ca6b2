/*
 * Forwards an analytics event to one of two listeners, chosen by kind: a nonzero kind relays the
 * event's name, timestamp and params as message 3, while kind 0 relays one mapped event name as
 * message 2, and only for names its handler lists.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class AnalyticsEventListener implements PlaybackEventListener {
   public final int kind;
   public final Object owner;

   public AnalyticsEventListener(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
      int kind = this.kind;
      Object owner = this.owner;
      // Nonzero kinds need a non-null origin and a name outside the shared exclusion list; any
      // other event is dropped silently.
      if (kind != 0) {
         if (origin != null && !EventNameFilter.excludedNames.contains(name)) {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putLong("timestampInMillis", timestampMillis);
            bundle.putBundle("params", params);
            ((MessageListener) ((TypedDelegate) owner).target).onMessage(3, bundle);
         }
      } else {
         // owner must be a FiamEventHandler here and a TypedDelegate for other kinds, or the cast
         // throws ClassCastException.
         FiamEventHandler handler = (FiamEventHandler) owner;
         if (((HashSet) handler.eventNames).contains(name)) {
            Bundle bundle = new Bundle();
            ReadOnlyList excluded = EventNameFilter.excludedNames;
            String mapped = NameMappings.map(name, EventNameTables.sourceNames, EventNameTables.targetNames);
            bundle.putString("events", mapped != null ? mapped : name);
            ((MessageListener) handler.listener).onMessage(2, bundle);
         }
      }
   }
}
