/*
 * Receives the three playback events: play, pause and stop.
 */
package unnamed;

public interface PlaybackListener {
    void onPause();

    void onPlay();

    void onStop();
}
