/*
 * Scheduled task that, when expired, hands its stored connect request to the stored listener's
 * expire method.
 */
package unnamed;

public final class ExpiringTask extends ScheduledTask {
   public final ResponseListener target;
   public final ConnectRequest token;

   public ExpiringTask(ResponseListener target, ConnectRequest token) {
      this.target = target;
      this.token = token;
   }

   @Override
   public final void expireTask() {
      target.expire(token);
   }
}
