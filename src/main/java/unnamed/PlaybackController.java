/*
 * Contract for a controllable playback: an activity check, millisecond seeking, stopping, and
 * forking into another controller.
 */
package unnamed;

public interface PlaybackController {
    boolean isActive();

    void seekTo(long positionMs);

    void stop();

    PlaybackController fork();
}
