/*
 * Runs a queue of audio entries in the background through an ExoPlayer wrapped in a MediaSession,
 * and keeps the queue state across restarts in a DataStore as a JSON-encoded AudioQueueSnapshot.
 * onStartCommand puts the service in the foreground. After a sticky restart with no queue, it
 * decodes the saved snapshot and passes it to loadQueueItem. loadQueueItem plays either the
 * snapshot's direct URL or a stream that resolveAudioItem fetches, and prefetchAdjacentItems later
 * adds neighbouring entries to the player. saveCheckpoint, serialised by a mutex, writes a
 * per-entry checkpoint and the live snapshot. sessionVersion rises on every load and shutdown, so
 * background jobs begun under an older value drop their results.
 */
package com.android.purebilibili.feature.audio.player

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.SystemClock

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionResult

import com.android.purebilibili.MainActivity
import com.android.purebilibili.R

import com.google.common.util.concurrent.SettableFuture

import java.util.concurrent.CancellationException

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import unnamed.AppLog
import unnamed.AudioCheckpoint
import unnamed.AudioCheckpointStore
import unnamed.AudioPlayMode
import unnamed.AudioPlayerListener
import unnamed.AudioQueueEntry
import unnamed.AudioQueueSnapshot
import unnamed.AudioRenderersFactory
import unnamed.AudioSessionCallback
import unnamed.AudioSessionRegistry
import unnamed.DashStreamSelector
import com.android.purebilibili.core.network.NetworkModule
import unnamed.SettingsManager
import com.android.purebilibili.data.repository.VideoRepository

/**
 * Holds a single preference entry, snapshotKey, whose value is the JSON of the last saved
 * AudioQueueSnapshot; shutdownPlayback removes it.
 */
private val Context.backgroundAudioSnapshot by preferencesDataStore("background_audio_snapshot")

/**
 * Two flags fence the lifecycle: once released or taskRemoved is set, onGetSession hands out no
 * session and onStartCommand returns START_NOT_STICKY.
 */
class BackgroundAudioService : MediaSessionService() {

    companion object {
        private const val TAG = "BackgroundAudio"
        const val ACTION_PROMOTE = "bilipai.audio.PROMOTE"
        /**
         * The placeholder foreground notification and the media notification provider both post
         * under this id.
         */
        const val NOTIFICATION_ID = 5101
    }

    // Main.immediate keeps player access on the main thread the player was built on. SupervisorJob
    // lets sibling jobs such as startup, preload and checkpoint be cancelled one by one.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** One store a process: a service created again in the same process uses the same one. */
    val snapshotStore: DataStore<Preferences> get() = applicationContext.backgroundAudioSnapshot
    val snapshotKey = stringPreferencesKey("snapshot")

    lateinit var player: ExoPlayer
    lateinit var session: MediaSession
    // Serialises saveCheckpoint so checkpoint and snapshot writes from different coroutines never
    // interleave.
    val mutex = Mutex()

    // Captured by prefetch jobs and compared after their suspension; a changed value means the
    // queue was reloaded or shut down meanwhile.
    var sessionVersion = 0L
    var released = false
    // Set from autoPlay in loadQueueItem and cleared in shutdownPlayback; it gates checkpoints,
    // prefetching, the save in onDestroy and play-time counting.
    var playing = false
    var taskRemoved = false
    // Epoch seconds at construction, sent with every heartbeat from reportPlaybackStats.
    val startWallClockSec = System.currentTimeMillis() / 1000

    // Play time counted by updatePlayingTime; a span is added only if the previous tick saw the
    // player actually playing.
    var accumulatedPlayMs = 0L
    var lastTickMs = SystemClock.elapsedRealtime()
    var wasPlaying = false

    var currentSnapshot: AudioQueueSnapshot? = null
    var lastMediaId: String? = null
    var preloadJob: Job? = null
    var resolveJob: Job? = null
    var startupJob: Job? = null
    var checkpointJob: Job? = null
    // Completed with an invalid-state error in releaseSession, so whoever waits on it gets a
    // result instead of waiting forever.
    var pendingResult: SettableFuture<SessionResult>? = null

    val sessionCallback = AudioSessionCallback(this)
    val playerEventListener = AudioPlayerListener(this)

    // Returning null after task removal or release stops new controllers from binding to a session
    // that is being torn down.
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return session.takeUnless { taskRemoved || released }
    }

    override fun onCreate() {
        super.onCreate()
        // Every HTTP request carries this Referer header. DefaultDataSource wraps the OkHttp
        // factory so that non-HTTP URIs are still handled.
        val dataSourceFactory = OkHttpDataSource.Factory(NetworkModule.okHttpClient)
            .setDefaultRequestProperties(mapOf("Referer" to "https://www.bilibili.com/"))
        val renderersFactory = AudioRenderersFactory(this, 0).setEnableDecoderFallback(true)
        val builder = ExoPlayer.Builder(this, renderersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(this, dataSourceFactory)))
        // Buffering keeps at least 10 s and at most 30 s, starts playback after 1 s and resumes
        // after 2 s following a rebuffer. Because prioritise-time is false, the 4 MiB byte target
        // can stop loading before the time minimum is reached.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(10_000, 30_000, 1_000, 2_000)
            .setTargetBufferBytes(4 * 1024 * 1024)
            .setPrioritizeTimeOverSizeThresholds(false)
            .build()
        val player = builder.setLoadControl(loadControl).build()
        // Audio focus is handled here at first; loadQueueItem sets the attributes again using the
        // snapshot's handleAudioFocus flag.
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build(),
            true,
        )
        // Playback pauses when the output becomes noisy, for example when headphones are
        // unplugged.
        player.setHandleAudioBecomingNoisy(true)
        // Audio only: the video track is never rendered
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true)
            .build()
        player.addListener(playerEventListener)
        this.player = player

        val launchIntent = Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, launchIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        session = MediaSession.Builder(this, this.player)
            .setCallback(sessionCallback)
            .setSessionActivity(pendingIntent)
            .build()

        // Uses the same notification id and channel as the placeholder posted in onStartCommand,
        // which is where the channel gets created.
        setMediaNotificationProvider(
            DefaultMediaNotificationProvider.Builder(this)
                .setNotificationId(NOTIFICATION_ID)
                .setChannelId("background_audio")
                .build(),
        )
        // With Main.immediate, each launch runs right away on the main thread until its first
        // suspension.
        scope.launch { AudioSessionRegistry.ensureLoaded(this@BackgroundAudioService) }
        scope.launch { saveCheckpoint() }
    }

    override fun onDestroy() {
        // A checkpoint is written only for a queue that was playing and is not idle. An ended item
        // is stored at position 0, so resuming starts it from the beginning.
        if (!released && playing && player.playbackState != Player.STATE_IDLE) {
            liveSnapshot()?.let { snapshot ->
                snapshot.currentEntry()?.let { entry ->
                    val sessionId = snapshot.sessionId ?: 0L
                    val bvid = entry.bvid
                    val position = if (player.playbackState == Player.STATE_ENDED) 0L else snapshot.positionMs
                    val checkpoint = AudioCheckpoint(sessionId, entry.cid, position, bvid)
                    // UNDISPATCHED starts the save at once, up to its first suspension, before
                    // scope.cancel() below cancels the scope.
                    scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        AudioCheckpointStore.save(this@BackgroundAudioService, checkpoint)
                    }
                }
            }
        }
        scope.cancel()
        releaseSession()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (taskRemoved || released) {
            return START_NOT_STICKY
        }
        // A null intent means a sticky restart. In that case, as with an explicit promote action,
        // the service enters the foreground with a silent placeholder until the media notification
        // takes over.
        if (intent?.action == ACTION_PROMOTE || intent == null) {
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(
                    "background_audio", "后台音频",
                    NotificationManager.IMPORTANCE_LOW,
                ),
            )
            val builder = NotificationCompat.Builder(this, "background_audio")
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle("BiliPai")
                .setContentText("正在准备后台音频")
                .setSilent(true)
                .setOngoing(true)
            // The media-playback foreground type exists from API 29 (Q); earlier releases get
            // NONE.
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            } else {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
            }
            ServiceCompat.startForeground(this, NOTIFICATION_ID, builder.build(), type)
        }
        // Restarted as sticky without a queue: restore the last saved snapshot
        if (intent == null && currentSnapshot == null) {
            startupJob = scope.launch {
                try {
                    // A missing key ends the job quietly, and a decode or load failure is only
                    // logged. The queue is restored paused because autoPlay is false.
                    val saved = snapshotStore.data.first()[snapshotKey] ?: return@launch
                    loadQueueItem(Json.decodeFromString<AudioQueueSnapshot>(saved), false)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that a cancelled startup job ends as cancelled
                    // instead of being logged as a failure.
                    throw e
                } catch (e: Exception) {
                    AppLog.w(TAG, "Audio snapshot restore failed", e)
                }
            }
        }
        super.onStartCommand(intent, flags, startId)
        // START_STICKY makes the system recreate the service with a null intent, which leads to
        // the restore path above.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Idempotent: only the first removal cancels work and starts the shutdown.
        if (taskRemoved) return
        taskRemoved = true
        // Cancels the existing children first; the shutdown job is launched afterwards, so it is
        // not among those cancelled.
        scope.coroutineContext[Job]?.children?.forEach { it.cancel() }
        scope.launch { shutdownPlayback() }
    }

    // ── Snapshot access ──

    /** The current snapshot with the player's live position, play state and speed. */
    fun liveSnapshot(): AudioQueueSnapshot? {
        val snapshot = currentSnapshot ?: return null
        val currentPosition = player.currentPosition.coerceAtLeast(0L)
        // Counts as playing only when the player wants to play, the service flag is set and the
        // item has not ended.
        val isPlaying = player.playWhenReady && playing && player.playbackState != Player.STATE_ENDED
        val speed = player.playbackParameters.speed
        return snapshot.copy(positionMs = currentPosition, isPlaying = isPlaying, speed = speed)
    }

    // ── Queue management ──

    suspend fun loadQueueItem(snapshot: AudioQueueSnapshot, autoPlay: Boolean) {
        // Checkpoints the outgoing entry before it is replaced.
        if (playing) {
            saveCheckpoint()
        }

        AudioSessionRegistry.ensureLoaded(this)
        // Throws if the snapshot's session is not the active one, which refuses the load.
        check(snapshot.sessionId == AudioSessionRegistry.activeSessionId)

        // Bumping the version and cancelling in-flight jobs discards late results that belong to
        // the previous queue.
        sessionVersion++
        preloadJob?.cancel()
        resolveJob?.cancel()

        currentSnapshot = snapshot
        playing = autoPlay

        val item = checkNotNull(snapshot.currentEntry()) { "Missing audio entry" }

        // A non-blank direct URL is used as given. Otherwise the stream is resolved over the
        // network, which may throw before the player is touched.
        val mediaItem = if (snapshot.directUrl.isNotBlank()) {
            buildMediaItem(snapshot.currentIndex, item, snapshot.directUrl)
        } else {
            resolveAudioItem(snapshot.currentIndex)
        }

        val p = player
        p.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build(),
            snapshot.handleAudioFocus,
        )
        p.volume = snapshot.volume.coerceIn(0f, 1f)
        // setMediaItem replaces the player's whole playlist with this one item; neighbours come
        // later from prefetchAdjacentItems.
        p.setMediaItem(mediaItem, snapshot.positionMs.coerceAtLeast(0L))
        p.setPlaybackSpeed(snapshot.speed.coerceIn(0.25f, 4f))
        // Both REPEAT_ONE and a single-entry REPEAT_ALL loop the one item. Every other case,
        // including REPEAT_ALL with several entries, maps to REPEAT_MODE_OFF.
        p.repeatMode =
            when {
                snapshot.playMode == AudioPlayMode.REPEAT_ONE -> Player.REPEAT_MODE_ONE
                snapshot.queue.size == 1 && snapshot.playMode == AudioPlayMode.REPEAT_ALL -> Player.REPEAT_MODE_ONE
                else -> Player.REPEAT_MODE_OFF
            }
        p.playWhenReady = autoPlay
        p.prepare()
    }

    suspend fun saveCheckpoint() {
        mutex.withLock {
            // Returning inside withLock still releases the mutex.
            if (released) return
            val snapshot = liveSnapshot() ?: return

            if (playing && player.playbackState != Player.STATE_IDLE) {
                val entry = snapshot.currentEntry()
                if (entry != null) {
                    val pos = snapshot.sessionId ?: 0L
                    val cid = entry.bvid
                    val dur = if (player.playbackState == Player.STATE_ENDED) 0L else snapshot.positionMs
                    val checkpoint = AudioCheckpoint(pos, entry.cid, dur, cid)
                    AudioCheckpointStore.save(this@BackgroundAudioService, checkpoint)
                }
            }
            // The snapshot is written whenever one exists, even while paused, so a sticky restart
            // can restore it.
            snapshotStore.edit { preferences -> preferences[snapshotKey] = Json.encodeToString(snapshot) }
        }
    }

    // Example: one tick at 1 000 ms that sees the player playing, then the next at 6 000 ms, adds
    // 5 000 ms. elapsedRealtime is monotonic and unaffected by clock changes; the clamp keeps a
    // negative span from being added.
    fun updatePlayingTime() {
        val now = SystemClock.elapsedRealtime()
        if (wasPlaying) {
            accumulatedPlayMs += (now - lastTickMs).coerceAtLeast(0L)
        }
        lastTickMs = now
        wasPlaying = playing && player.isPlaying
    }

    // Skipped unless there is a current entry, history reporting is on, the snapshot is playing
    // and its session is both set and active. Values are sent in whole seconds by integer
    // division, so 65 900 ms becomes 65.
    suspend fun reportPlaybackStats() {
        val snapshot = liveSnapshot() ?: return
        val item = snapshot.currentEntry()
        if (item == null || !snapshot.reportHistory || !snapshot.isPlaying || snapshot.sessionId == null) {
            return
        }
        AudioSessionRegistry.ensureLoaded(this)
        if (AudioSessionRegistry.activeSessionId != snapshot.sessionId) {
            return
        }
        VideoRepository.reportHeartbeat(
            item.bvid,
            item.cid,
            snapshot.positionMs / 1000,
            accumulatedPlayMs / 1000,
            startWallClockSec,
            0L,
        )
    }

    // ── Audio item resolution ──

    suspend fun resolveAudioItem(index: Int): MediaItem {
        // Requires a loaded snapshot. The index must be within its queue, otherwise indexing
        // throws.
        val snapshot = checkNotNull(currentSnapshot)
        AudioSessionRegistry.ensureLoaded(this)
        check(snapshot.sessionId == AudioSessionRegistry.activeSessionId)

        val item = snapshot.queue[index]
        val (video, playUrl) = VideoRepository.getVideoDetails(item.bvid, cid = item.cid, qn = snapshot.videoQuality).getOrThrow()

        AudioSessionRegistry.ensureLoaded(this)
        // The active session is checked again after the network call, because it may have changed
        // while suspended; a mismatch throws and no item is returned.
        check(snapshot.sessionId == AudioSessionRegistry.activeSessionId)

        // Only DASH responses yield a stream, and only over HTTPS. Anything else ends in the error
        // below.
        val dash = playUrl.dash
        if (dash != null) {
            val url = DashStreamSelector.select(
                dash,
                snapshot.audioQuality,
                player.playbackParameters.speed,
                SettingsManager.isHiResAudioEnabled(),
                SettingsManager.isDolbyAudioEnabled(),
            ).audio?.source?.url()
            if (url != null && url.startsWith("https://")) {
                // The entry's cid is replaced with the one from the details response before the
                // item is built.
                return buildMediaItem(index, item.copy(cid = video.cid), url)
            }
        }
        error("Audio stream unavailable")
    }

    // The media id is "bvid:cid". The extras repeat the queue index, bvid, cid and cover so
    // listeners can read them back from the metadata.
    fun buildMediaItem(index: Int, item: AudioQueueEntry, url: String): MediaItem =
        MediaItem.Builder()
            .setMediaId("${item.bvid}:${item.cid}")
            .setUri(url)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(item.title)
                    .setArtist(item.artist)
                    .setExtras(
                        Bundle().apply {
                            putInt("queue_index", index)
                            putString("bvid", item.bvid)
                            putLong("cid", item.cid)
                            putString("cover", item.cover)
                        },
                    )
                    .build(),
            )
            .build()

    // ── Prefetch ──

    /** Resolves the neighbouring queue items in the background when the player lacks them. */
    fun prefetchAdjacentItems() {
        val snap = currentSnapshot ?: return
        val shuffle = snap.shuffleEnabled
        val repeat = snap.playMode
        val cur = snap.currentIndex

        if (playing.not()) return
        if (preloadJob?.isActive == true) return

        val size = snap.queue.size
        // Example: with 5 entries and cur 4, REPEAT_ALL wraps to 0 and other modes give null. In
        // shuffle, adding a random 1..size-1 modulo size never lands on cur: cur 3 plus 4 gives 7
        // % 5 = 2.
        val nextIdx: Int? = if (cur in 0 until size) {
            when {
                repeat == AudioPlayMode.REPEAT_ONE -> cur
                size == 1 && repeat == AudioPlayMode.REPEAT_ALL -> cur
                shuffle || repeat == AudioPlayMode.SHUFFLE -> {
                    if (size <= 1) cur
                    else (cur + Random.nextInt(1, size)) % size
                }
                cur + 1 < size -> cur + 1
                repeat == AudioPlayMode.REPEAT_ALL -> 0
                else -> null
            }
        } else {
            null
        }

        // A previous entry is fetched only when the player has nothing before its current item and
        // shuffle is off.
        val prevIdx = (cur - 1).takeIf {
            it >= 0 && player.currentMediaItemIndex == 0 && !shuffle && repeat != AudioPlayMode.SHUFFLE
        }

        // Returns when no next item is needed (none, the same entry, or the player already has
        // one) and no previous item is needed either.
        if (nextIdx == null || cur == nextIdx || player.nextMediaItemIndex != C.INDEX_UNSET) {
            if (prevIdx == null) {
                return
            }
        }

        val version = sessionVersion
        preloadJob = this@BackgroundAudioService.scope.launch {
            if (nextIdx != null && nextIdx != cur) {
                val nextItem = runCatching { resolveAudioItem(nextIdx) }.getOrNull()
                // An item is added only if no reload happened meanwhile and the player still lacks
                // a next item; resolve failures simply yield nothing.
                if (nextItem != null && version == sessionVersion && player.nextMediaItemIndex == C.INDEX_UNSET) {
                    player.addMediaItem(nextItem)
                }
            }
            if (prevIdx != null) {
                val prevItem = runCatching { resolveAudioItem(prevIdx) }.getOrNull()
                if (prevItem != null && version == sessionVersion && player.currentMediaItemIndex == 0) {
                    // Inserting at index 0 shifts the current item to index 1.
                    player.addMediaItem(0, prevItem)
                }
            }
        }
    }

    // ── Shutdown ──

    fun releaseSession() {
        // Idempotent. Any pending controller result gets an error, and the session is released
        // before the player it wraps.
        if (released) return
        released = true
        pendingResult?.set(SessionResult(SessionResult.RESULT_ERROR_INVALID_STATE))
        pendingResult = null
        session.release()
        player.release()
    }

    suspend fun shutdownPlayback() {
        if (!released) {
            if (playing) {
                try {
                    // NonCancellable lets the final checkpoint finish even though onTaskRemoved
                    // cancelled the scope's other jobs.
                    withContext(NonCancellable) { saveCheckpoint() }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLog.w(TAG, "Final audio checkpoint save failed", e)
                }
            }
            playing = false
            // Invalidates prefetches that are still running and stops every background job before
            // the player is stopped and released.
            sessionVersion++
            preloadJob?.cancel()
            resolveJob?.cancel()
            checkpointJob?.cancel()
            currentSnapshot = null
            player.playWhenReady = false
            player.stop()
            releaseSession()
        }
        // The stored snapshot is cleared even when the session was already released, so a later
        // start does not restore this queue. The finally block still stops the foreground state
        // and the service if the edit throws.
        try {
            withContext(NonCancellable) {
                snapshotStore.edit { preferences -> preferences.remove(snapshotKey) }
            }
        } finally {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }
}
