/*
 * Adapter implementing many Media3 callback interfaces, plus static helpers that build a message
 * and throw. The int kind picks the behaviour in accept, getConstructor, getGainFactorAt and
 * getNotificationId. The other callbacks ignore kind and forward to a fixed library call.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;

import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.Metadata;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

import org.fourthline.cling.model.UnsupportedDataException;
import org.fourthline.cling.model.types.InvalidValueException;

public final class PlayerComponentAdapter implements ValueMapper, DebugViewProvider, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, DefaultGainProvider.FadeProvider, HlsPlaylistTracker.Factory, DefaultMediaNotificationProvider.NotificationIdProvider, TrackSelector.InvalidationListener, TrackSelector.Factory, TextOutput, MetadataOutput {
    public final int kind;

    /**
     * The message is the prefix, the year, fixed text, then the range. For example, prefix "Year
     * (", year 1900 and range 2000..2100 give "Year (1900) is out of the years range of
     * 2000..2100.". It never returns normally.
     */
    public static void throwYearOutOfRange(int year, Object range, String prefix) {
        String message = new StringBuilder(prefix).append(year).append((Object) ") is out of the years range of ").append(range).append((Object) ".").toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Joins prefix, first and second with no separator, so "bad: ", 1, "x" becomes "bad: 1x", then
     * throws IllegalStateException.
     */
    public static void throwIllegalState(Object first, Object second, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message);
    }

    /**
     * The message is the prefix followed directly by the value's string form.
     */
    public static void throwIllegalArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwInvalidValue(String message) {
        throw new InvalidValueException(message);
    }

    /**
     * Joins the prefix and four values with no separators, so callers must supply any spaces
     * themselves.
     */
    public static void throwIllegalArgumentJoined(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws Cling's UnsupportedDataException rather than a JDK exception type.
     */
    public static void throwUnsupportedData(Object value, String prefix) {
        throw new UnsupportedDataException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwRuntime(Object value, String prefix) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString());
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Kind 14 reports the DRM keys as removed; every other kind reports them as restored. The
        // argument must be a DrmSessionEventListener.EventDispatcher.
        int i = this.kind;
        DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) obj;
        switch (i) {
            case 14:
                eventDispatcher.drmKeysRemoved();
                return;
            default:
                eventDispatcher.drmKeysRestored();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Turns the value into text with TextSerializer and returns that text's UTF-8 bytes. The
        // PayloadCodec.INSTANCE access only dereferences the instance, and its result is unused.
        Utf8Constants nonNullName = (Utf8Constants) obj;
        PayloadCodec.INSTANCE.getClass();
        return TextSerializer.INSTANCE.encode(nonNullName).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public final SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return DebugViewProvider.a(i, i2);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.Factory
    public final TrackSelector createTrackSelector(Context context) {
        // Builds a new DefaultTrackSelector on each call; kind plays no part.
        return new DefaultTrackSelector(context);
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Kind 16 takes the constructor from DefaultExtractorsFactory.b, and any other kind takes
        // it from c. Checked reflection exceptions pass through to the caller.
        switch (this.kind) {
            case 16:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    @Override // androidx.media3.common.audio.DefaultGainProvider.FadeProvider
    public final float getGainFactorAt(long j, long j2) {
        // Kinds 18, 19 and 20 map to DefaultGainProvider.d, c and b respectively. Any other kind
        // falls back to a. Both timestamps are passed through unchanged.
        switch (this.kind) {
            case 18:
                return DefaultGainProvider.d(j, j2);
            case 19:
                return DefaultGainProvider.c(j, j2);
            case 20:
                return DefaultGainProvider.b(j, j2);
            default:
                return DefaultGainProvider.a(j, j2);
        }
    }

    @Override // androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker.Factory
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory hlsDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory, CmcdConfiguration cmcdConfiguration, ValueSupplier valueSupplier) {
        // Passes all five arguments unchanged to a new DefaultHlsPlaylistTracker.
        return new DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory, cmcdConfiguration, valueSupplier);
    }

    @Override // androidx.media3.session.DefaultMediaNotificationProvider.NotificationIdProvider
    public final int getNotificationId(MediaSession mediaSession) {
        // Kind 23 gets the id from DefaultMediaNotificationProvider.b; any other kind uses its
        // Builder.b.
        switch (this.kind) {
            case 23:
                return DefaultMediaNotificationProvider.b(mediaSession);
            default:
                return DefaultMediaNotificationProvider.Builder.b(mediaSession);
        }
    }

    @Override // androidx.media3.exoplayer.text.TextOutput
    public final void onCues(CueGroup cueGroup) {
        // Cues go straight to a static library handler, whatever the kind.
        DefaultRendererCapabilitiesList.Factory.b(cueGroup);
    }

    @Override // androidx.media3.exoplayer.metadata.MetadataOutput
    public final void onMetadata(Metadata metadata) {
        DefaultRendererCapabilitiesList.Factory.a(metadata);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public final void onTrackSelectionsInvalidated() {
        // Invalidation is forwarded to a static DefaultPreloadManager hook; kind is ignored.
        DefaultPreloadManager.l();
    }

    public PlayerComponentAdapter(int i) {
        this.kind = i;
    }
}
