/*
 * Publishes session events by scheduling each one as a request on an event transport taken from
 * the injected provider.
 */
package unnamed;

public final class AppQualitySessionPublisher {
  public final InstanceProvider transportProvider;

  public AppQualitySessionPublisher(InstanceProvider transportProvider) {
    this.transportProvider = transportProvider;
  }

  public void publishSession(SessionEvent sessionEvent) {
    // The transport is fetched anew on every call and must be an EventTransportImpl, or the cast
    // below throws.
    EventTransport transport = (EventTransport) transportProvider.get();
    JsonEncoding encoding = new JsonEncoding("json");
    DeviceInfoProvider transformer = new DeviceInfoProvider(this);
    ((EventTransportImpl) transport)
        .getTransport(
            "FIREBASE_APPQUALITY_SESSION",
            encoding,
            transformer)
        .schedule(new EventRequest(null, sessionEvent, EventPriority.DEFAULT), new ThrowHelper(1));
  }
}
