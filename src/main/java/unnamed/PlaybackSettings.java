/*
 * Message type for playback options: auto-play, loop, mute, start, end and duration times, and a
 * tracks collection. It is registered with q1a under one default instance at class load. Its i
 * method answers numbered requests like the other message classes here, but hands out a
 * MessageBuilder for builders.
 */
package unnamed;

public final class PlaybackSettings extends q1a {
    private static final PlaybackSettings DEFAULT_INSTANCE;
    private boolean autoPlay_;
    private int bitField0_;
    private long duration_;
    private long endTime_;
    private boolean loop_;
    private boolean muted_;
    private long startTime_;
    /**
     * Starts as the shared c3a.p collection.
     */
    private y1a tracks_ = c3a.p;

    static {
        PlaybackSettings instance = new PlaybackSettings();
        DEFAULT_INSTANCE = instance;
        q1a.g(PlaybackSettings.class, instance);
    }

    @Override
    public final Object i(int method, q1a other) {
        // Code 2 and any code above 6 fall through to throw null and raise NullPointerException.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new d3a(PlaybackSettings.DEFAULT_INSTANCE, "", new Object[]{"", "", TrackMessage.class, "", "", "", "", "", ""});
            }
            case 3: {
                return new PlaybackSettings();
            }
            case 4: {
                return new MessageBuilder(PlaybackSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return PlaybackSettings.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
