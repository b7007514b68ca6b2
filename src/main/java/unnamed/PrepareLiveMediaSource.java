/*
 * Coroutine body that loads a live stream into a player and then reports a live-play analytics
 * event. create copies every captured argument into a fresh instance bound to the given
 * continuation. invoke builds that instance and runs invokeSuspend once. invokeSuspend returns
 * early for a null or empty url. Otherwise it picks an HLS or FLV media source, prepares the
 * player, pushes display text to the mini-player state and logs progress events. Preparation
 * failures are logged and reported rather than rethrown, so the Firebase event still runs
 * afterwards.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.text.StringsKt;
import android.os.Bundle;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PrepareLiveMediaSource extends ContinuationLambda implements Function2 {
    public final String $faceUrl;
    public final DefaultHttpDataSource.Factory $dataSourceFactory;
    public final ExoPlayer $player;
    public final MiniPlayerManager $screenState;
    public final String $title;
    public final String $upName;
    public final long $roomId;
    public final String $url;
    public final String $videoTitle;

    public PrepareLiveMediaSource(String url, DefaultHttpDataSource.Factory factory, ExoPlayer exoPlayer, MiniPlayerManager miniPlayerManager, String videoTitle, String upName, String faceUrl, long roomId, String title, Continuation continuation) {
        super(2, continuation);
        this.$url = url;
        this.$dataSourceFactory = factory;
        this.$player = exoPlayer;
        this.$screenState = miniPlayerManager;
        this.$videoTitle = videoTitle;
        this.$upName = upName;
        this.$faceUrl = faceUrl;
        this.$roomId = roomId;
        this.$title = title;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        long roomId = this.$roomId;
        String title = this.$title;
        String url = this.$url;
        DefaultHttpDataSource.Factory factory = this.$dataSourceFactory;
        return new PrepareLiveMediaSource(url, factory, this.$player, this.$screenState, this.$videoTitle, this.$upName, this.$faceUrl, roomId, title, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The body runs straight through on the new instance; its return value is dropped and Unit
        // is returned directly.
        PrepareLiveMediaSource prepareLiveMediaSource = (PrepareLiveMediaSource) create((CoroutineScopeHandle) scope, (Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        prepareLiveMediaSource.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long roomId = this.$roomId;
        String upName = this.$upName;
        ExoPlayer exoPlayer = this.$player;
        DefaultHttpDataSource.Factory factory = this.$dataSourceFactory;
        // Rethrows if the resumed result carries a failure, before any player or analytics work
        // starts.
        ResultKt.throwOnFailure(result);
        String url = this.$url;
        if (url == null || url.length() == 0) {
            return kotlin.Unit.INSTANCE;
        }
        Analytics.logEvent("prepare_media_source");
        try {
            // The url counts as HLS if it contains ".m3u8" or "hls" under case-sensitive matching,
            // for example a url ending in live.m3u8. Any other url goes through the default
            // factory with its MIME type forced to video/x-flv.
            MediaSource mediaSource = (StringsKt.contains(url, ".m3u8", false) || StringsKt.contains(url, "hls", false)) ? new HlsMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(url)) : new DefaultMediaSourceFactory(factory).createMediaSource(new MediaItem.Builder().setUri(url).setMimeType("video/x-flv").build());
            mediaSource.getClass();
            exoPlayer.setMediaSource(mediaSource);
            // The source is set before prepare so that prepare works on this new source.
            exoPlayer.prepare();
            // A blank video title or uploader name is replaced by a fixed placeholder label, while
            // faceUrl is passed on as given.
            this.$screenState.updateLiveState(StringsKt.isBlank(this.$videoTitle) ? "直播中" : this.$videoTitle, StringsKt.isBlank(upName) ? "直播" : upName, this.$faceUrl);
            Analytics.logEvent("media_source_prepared");
        } catch (Exception e) {
            String errorText = SpacerHelper.formatError(e, e, "Play failed\n", "LivePlayerScreen", "Play failed");
            if (LogLevel.isEnabled("E")) {
                AppLog.write("E", "LivePlayerScreen", errorText);
            }
            Analytics.logEvent("prepare_media_source_failed");
            String message = e.getMessage();
            if (message == null) {
                message = "play failed";
            }
            Analytics.logError(roomId, "media_prepare_failed", message, e);
        }
        String title = this.$title;
        // Throws NullPointerException here if title is null, before any analytics parameter is
        // built.
        title.getClass();
        if (AnalyticsHelper.enabled) {
            try {
                FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    Bundle bundle = new Bundle();
                    Set reservedKeys = AnalyticsParams.reservedKeys;
                    // Each parameter is skipped if its key is in reservedKeys. title is cut to 100
                    // characters and upName to 50, so a 120-character title is sent as its first
                    // 100, and upName is left out when null.
                    if (!reservedKeys.contains("room_id")) {
                        bundle.putString("room_id", String.valueOf(roomId));
                    }
                    if (!reservedKeys.contains("title")) {
                        bundle.putString("title", StringsKt.take(title, 100));
                    }
                    if (upName != null && !reservedKeys.contains("up_name")) {
                        bundle.putString("up_name", StringsKt.take(upName, 50));
                    }
                    firebaseAnalytics.logEvent("live_play", bundle);
                }
            } catch (Exception e) {
                Log.e("AnalyticsHelper", "Failed to log live play", e);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
