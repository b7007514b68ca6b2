/*
 * Holds one immutable snapshot of the music screen's state. copy$default builds the next snapshot
 * from an old one by choosing, field by field, whether to keep the old value or take the argument,
 * so a caller changes a few fields and passes the rest through untouched.
 */
package unnamed;

import java.util.List;

/**
 * The state of the music player of a video's audio (MusicViewModel): what plays, its lyric lines, the
 * player's state and the lyrics' offset. Written from MusicPlayerListener's copies: bit k of a copy's mask
 * keeps the k-th field (counted from 1) as it is.
 */
public final class MusicUiState {
    public final String title;
    public final String artist;
    public final String coverUrl;
    public final List<LyricLine> lyrics;
    public final String lyricsMessage;
    public final boolean isLoading;
    public final String error;
    public final boolean isPlaying;
    public final boolean isBuffering;
    public final long duration;
    public final long position;
    /**
     * Boxed, so unlike duration and position this field can hold null.
     */
    public final Long lyricsOffsetMs;
    public final List<LyricLine> rawLyrics;
    public final String audioUrl;

    /**
     * Lists are stored as passed, not copied, so a caller that later changes a list also changes
     * what this state shows.
     */
    public MusicUiState(String title, String artist, String coverUrl, List<LyricLine> lyrics, String lyricsMessage,
                        boolean isLoading, String error, boolean isPlaying, boolean isBuffering, long duration, long position,
                        Long lyricsOffsetMs, List<LyricLine> rawLyrics, String audioUrl) {
        this.title = title;
        this.artist = artist;
        this.coverUrl = coverUrl;
        this.lyrics = lyrics;
        this.lyricsMessage = lyricsMessage;
        this.isLoading = isLoading;
        this.error = error;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.duration = duration;
        this.position = position;
        this.lyricsOffsetMs = lyricsOffsetMs;
        this.rawLyrics = rawLyrics;
        this.audioUrl = audioUrl;
    }

    /**
     * A set bit keeps s's value and a clear bit takes the argument, whatever it is. Value 1 is
     * never tested, so title sits at value 2 and audioUrl at 16384. For example, keep = 2048 |
     * 4096 = 6144 keeps position and lyricsOffsetMs from s and takes the other twelve fields from
     * the arguments. With keep = 0 every field comes from the arguments; with all bits set the
     * result holds the same values and references as s in a new object.
     */
    public static MusicUiState copy$default(MusicUiState s, String title, String artist, String coverUrl, List<LyricLine> lyrics,
                                            String lyricsMessage, boolean isLoading, String error, boolean isPlaying,
                                            boolean isBuffering, long duration, long position, Long lyricsOffsetMs,
                                            List<LyricLine> rawLyrics, String audioUrl, int keep) {
        return new MusicUiState(
                (keep & 2) != 0 ? s.title : title, (keep & 4) != 0 ? s.artist : artist,
                (keep & 8) != 0 ? s.coverUrl : coverUrl, (keep & 16) != 0 ? s.lyrics : lyrics,
                (keep & 32) != 0 ? s.lyricsMessage : lyricsMessage, (keep & 64) != 0 ? s.isLoading : isLoading,
                (keep & 128) != 0 ? s.error : error, (keep & 256) != 0 ? s.isPlaying : isPlaying,
                (keep & 512) != 0 ? s.isBuffering : isBuffering, (keep & 1024) != 0 ? s.duration : duration,
                (keep & 2048) != 0 ? s.position : position, (keep & 4096) != 0 ? s.lyricsOffsetMs : lyricsOffsetMs,
                (keep & 8192) != 0 ? s.rawLyrics : rawLyrics, (keep & 16384) != 0 ? s.audioUrl : audioUrl);
    }
}
