/*
 * Gathers many one-method callback interfaces behind a single class, so one instance can be passed
 * wherever any of them is expected. It also holds static helpers that build an exception message
 * and throw it. Only evaluate and getDecoderInfos read kind; every other callback delegates the
 * same way whatever kind holds. The throw helpers never return normally, so a caller in a
 * value-returning method still needs a return after them, as RingBufferInputStream does after
 * throwNullPointer.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.media3.common.util.Consumer;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

import java.io.IOException;
import java.net.URI;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import org.fourthline.cling.model.message.header.InvalidHeaderException;

public final class MediaComponentFactory implements ExoMediaDrm.Provider, Id3Decoder.FramePredicate, ShouldPauseCallback,
        Consumer, LoudnessCodecController.LoudnessParameterUpdateListener, MediaCodecSelector,
        ProgressiveMediaExtractor.Factory, EventCallback2, CacheKeyFactory {
    /**
     * Selector read by evaluate, where 7 picks the Id3Decoder path, and by getDecoderInfos, where
     * 14 picks MediaCodecUtil; any other value takes the default branch in both.
     */
    public final int kind;

    public MediaComponentFactory(int i) {
        this.kind = i;
    }

    /**
     * Message example: position 5 with limit 3 gives "position=5, limit=3".
     */
    public static void throwPositionOutOfBounds(int i, int i1) {
        String s = "position=" + i + ", limit=" + i1;
        throw new IndexOutOfBoundsException(s);
    }

    /**
     * The prefix comes first, then both numbers joined by 'x': (640, 480, "size ") gives "size
     * 640x480".
     */
    public static void throwIllegalArgumentWithSize(int i, int i1, String s) {
        throw new IllegalArgumentException(new StringBuilder(s).append(i).append('x').append(i1).toString());
    }

    /**
     * Appends o and then i as a single char: (41, "abc", "bad: ") gives "bad: abc)", because 41 is
     * the code of ')'.
     */
    public static void throwIllegalArgumentWithChar(int i, Object o, String s) {
        String s1 = new StringBuilder(s).append(o).append((char) i).toString();
        throw new IllegalArgumentException(s1);
    }

    /**
     * The IOException is caught by its own try block and rethrown through sneakyThrow, so callers
     * receive a checked IOException even though this method declares none.
     */
    public static void throwIoExceptionWithCode(int i, String s) {
        try {
            String s1 = new StringBuilder(s).append(i).toString();
            throw new IOException(s1);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The key is placed into the message by string concatenation, so a null key shows as "null".
     */
    public static void throwHashCodeChanged(Object o) {
        String s = "Hash code of a key (" + o + ") has changed after it was added to the persistent map.";
        throw new ConcurrentModificationException(s);
    }

    /**
     * Despite the argument order, the message is the prefix s followed by o.
     */
    public static void throwIllegalState(Object o, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(o).toString());
    }

    /**
     * Uses the same sneakyThrow route as throwIoExceptionWithCode, so the checked IOException
     * escapes without a throws clause.
     */
    public static void throwIoException(String s) {
        try {
            throw new IOException(s);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * All four values are appended after s in order with no separators; for example ("a", 1, 2, 3,
     * 4) gives "a1234".
     */
    public static void throwIllegalStateConcat(String s, Object o, Object o1, Object o2, Object o3) {
        String s1 = new StringBuilder(s).append(o).append(o1).append(o2).append(o3).toString();
        throw new IllegalStateException(s1);
    }

    public static void throwIllegalStateWithCause(String s, Throwable e) {
        throw new IllegalStateException(s, e);
    }

    /**
     * The RuntimeException gets no message of its own, so its message becomes e.toString().
     */
    public static void throwRuntime(Throwable e) {
        throw new RuntimeException(e);
    }

    public static void throwIllegalStateWithCode(int i, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(i).toString());
    }

    public static void throwIoExceptionWithValue(Object o, String s) {
        try {
            String s1 = new StringBuilder(s).append(o).toString();
            throw new IOException(s1);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void throwIndexOutOfBounds(String s) {
        throw new IndexOutOfBoundsException(s);
    }

    public static void throwIllegalArgumentConcat(String s, Object o, Object o1, Object o2, Object o3) {
        String s1 = new StringBuilder(s).append(o).append(o1).append(o2).append(o3).toString();
        throw new IllegalArgumentException(s1);
    }

    public static void throwIllegalStateOf(Object o, String s) {
        String s1 = new StringBuilder(s).append(o).toString();
        throw new IllegalStateException(s1);
    }

    public static void throwInvalidHeader(String s) {
        throw new InvalidHeaderException(s);
    }

    public static void throwIllegalStateWithValue(Object o, String s) {
        String s1 = new StringBuilder(s).append(o).toString();
        throw new IllegalStateException(s1);
    }

    /**
     * Always throws; RingBufferInputStream.read relies on this when its buffer argument is null.
     */
    public static void throwNullPointer(String s) {
        throw new NullPointerException(s);
    }

    public static void throwIllegalArgument(Object o, String s) {
        String s1 = new StringBuilder(s).append(o).toString();
        throw new IllegalArgumentException(s1);
    }

    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.b(uuid);
    }

    /**
     * For http and https, compared case-insensitively, a non-blank dataSpec.key wins. Otherwise
     * the key is built only from scheme, host and raw path, so URIs that differ only in query,
     * fragment, port or user info get the same key. For any other scheme, or a string that URI
     * cannot parse, a non-null key is used even if it is blank; failing that, the full URI string
     * is used.
     */
    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        Uri uri = dataSpec.uri;
        String uri2 = uri.toString();
        Object scheme;
        // A parse failure is captured as a Result.Failure instead of being thrown, then read as a
        // null scheme, which sends the URI to the non-http branch below.
        try {
            scheme = new URI(uri2).getScheme();
        } catch (Throwable e) {
            scheme = new kotlin.Result.Failure(e);
        }
        String schemeName = (String) (scheme instanceof kotlin.Result.Failure ? null : scheme);
        String str = "http";
        if (StringsKt.equals(schemeName, str, true) || StringsKt.equals(schemeName, "https", true)) {
            String str2 = dataSpec.key;
            if (str2 != null) {
                if (!StringsKt.isBlank(str2)) {
                    return str2;
                }
            }
            // The string is parsed a second time here; if that fails, create is null and the full
            // string is returned unchanged.
            String uri3 = uri.toString();
            String str3 = null;
            Object parsed;
            try {
                parsed = new URI(uri3);
            } catch (Throwable e) {
                parsed = new kotlin.Result.Failure(e);
            }
            URI create = (URI) (parsed instanceof kotlin.Result.Failure ? null : parsed);
            String scheme2 = create != null ? create.getScheme() : null;
            if (create != null) {
                str3 = create.getHost();
            }
            // A missing raw path becomes the empty string, which the check below treats as blank;
            // a URI with a host but no path therefore returns the full string.
            String str4 = "";
            if (create != null) {
                String rawPath = create.getRawPath();
                if (rawPath != null) {
                    str4 = rawPath;
                }
            }
            // Falls back to the full URI unless scheme, host and path are all present.
            if (scheme2 == null || StringsKt.isBlank(scheme2) || str3 == null || StringsKt.isBlank(str3) || StringsKt.isBlank(str4)) {
                return uri3;
            }
            return ComposeErrors.join(scheme2, "://", str3, str4);
        }
        String str5 = dataSpec.key;
        if (str5 != null) {
            return str5;
        }
        String uri4 = uri.toString();
        return uri4;
    }

    /**
     * Ignores every event it receives.
     */
    @Override
    public void onEvent(HttpClient httpClient) {
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Kind 7 uses Id3Decoder.a and every other kind uses Mp3Extractor.c, with the five ints
        // passed through unchanged.
        switch (kind) {
            case 7:
                return Id3Decoder.a(i, i2, i3, i4, i5);
            default:
                return Mp3Extractor.c(i, i2, i3, i4, i5);
        }
    }

    @Override
    public List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        // Kind 14 queries MediaCodecUtil directly; any other kind goes through
        // MediaCodecSelector.a with the same three arguments.
        switch (kind) {
            case 14:
                return MediaCodecUtil.getDecoderInfos(str, z, z2);
            default:
                return MediaCodecSelector.a(str, z, z2);
        }
    }

    @Override
    public Bundle onLoudnessParameterUpdate(Bundle bundle) {
        return LoudnessCodecController.LoudnessParameterUpdateListener.d(bundle);
    }

    @Override
    public boolean shouldPause() {
        return LayoutNodeSubcompositionsState.a();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
