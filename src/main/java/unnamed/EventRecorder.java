/*
 * Records a named event with long values, optionally with a code and payload.
 */
package unnamed;

public interface EventRecorder {
    void recordEvent(String event, long step, long step1, long step2);

    void recordEventWithPayload(String event, long step, int code, Object payload, long step2, long step3);
}
