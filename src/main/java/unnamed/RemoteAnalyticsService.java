/*
 * Binder interface, extending IInterface, for an analytics service that may run in another
 * process. It covers event logging, session start and end, consent and default parameters,
 * property queries, listener registration, queue flushing and storage clearing, and most methods
 * take a TaskState describing the caller.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface RemoteAnalyticsService extends IInterface {
    ServiceStatus getStatus(TaskState taskState);

    String getAppInstanceId(TaskState taskState);

    List getConditionalProperties(String first, String second, String third);

    List getUserProperties(String first, String second, String third, boolean flag);

    byte[] exportPayload(String name, NavigationRequest navigationRequest);

    void startSession(TaskState taskState);

    void unregisterListener(TaskState taskState);

    /**
     * The time argument comes first, followed by three strings.
     */
    void logEvent(long time, String first, String second, String third);

    void flushQueue(TaskState taskState);

    /**
     * The result is delivered later through listCallback rather than as a return value.
     */
    void dispatchRequest(TaskState taskState, Bundle bundle, ListCallback listCallback);

    void applyConfig(NavigationRequest navigationRequest, TaskState taskState);

    void setConsent(ConsentSettings consentSettings, TaskState taskState);

    void setDefaultParams(TaskState taskState, DefaultParams defaultParams);

    /**
     * Here too, results go back through the passed RemoteServiceInterface object rather than a
     * return value.
     */
    void fetchEvents(TaskState taskState, IdListParcelable idListParcelable, RemoteServiceInterface remoteServiceInterface);

    void sendBundle(Bundle bundle, TaskState taskState);

    void clearStorage(TaskState taskState);

    void endSession(TaskState taskState);

    List queryPropertiesByOrigin(String first, String second, TaskState taskState);

    List getFilteredProperties(String first, String second, boolean flag, TaskState taskState);

    void pingService(TaskState taskState);

    void resetAppInstance(TaskState taskState);

    void registerListener(AnalyticsListener analyticsListener, TaskState taskState);
}
