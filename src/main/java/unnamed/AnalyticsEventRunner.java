/*
 * Carries one analytics event as a ListenerSet.Event. The constructor captures an event time, an
 * int value and an event type. invoke is called once per target listener: it casts the target to
 * AnalyticsListener and passes the three values to one static DefaultAnalyticsCollector method
 * chosen by eventType. Types 0 through 5 each have their own method, and every other value,
 * negative ones included, goes to the default branch, so one class serves seven kinds of event.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventRunner implements ListenerSet.Event {
   /**
    * Selects the branch in invoke and is fixed at construction.
    */
   public final int eventType;
   public final AnalyticsListener.EventTime eventTime;
   public final int value;

   public AnalyticsEventRunner(AnalyticsListener.EventTime eventTime, int value, int eventType) {
      this.eventType = eventType;
      this.eventTime = eventTime;
      this.value = value;
   }

   @Override
   public final void invoke(Object target) {
      // The cast in each branch throws ClassCastException if the set holds a target that is not an
      // AnalyticsListener.
      switch(this.eventType) {
      case 0: {
         int value = this.value;
         AnalyticsListener listener = (AnalyticsListener)target;
         DefaultAnalyticsCollector.E(this.eventTime, value, listener);
         return;
      }
      case 1: {
         int value = this.value;
         AnalyticsListener listener = (AnalyticsListener)target;
         DefaultAnalyticsCollector.J(this.eventTime, value, listener);
         return;
      }
      case 2: {
         int value = this.value;
         AnalyticsListener listener = (AnalyticsListener)target;
         DefaultAnalyticsCollector.h0(this.eventTime, value, listener);
         return;
      }
      case 3: {
         int value = this.value;
         AnalyticsListener listener = (AnalyticsListener)target;
         DefaultAnalyticsCollector.s(this.eventTime, value, listener);
         return;
      }
      case 4: {
         int value = this.value;
         AnalyticsListener listener = (AnalyticsListener)target;
         DefaultAnalyticsCollector.e(this.eventTime, value, listener);
         return;
      }
      case 5: {
         int value = this.value;
         AnalyticsListener listener = (AnalyticsListener)target;
         DefaultAnalyticsCollector.T(this.eventTime, value, listener);
         return;
      }
      default: {
         int value = this.value;
         AnalyticsListener listener = (AnalyticsListener)target;
         DefaultAnalyticsCollector.r0(this.eventTime, value, listener);
      }
      }
   }
}
