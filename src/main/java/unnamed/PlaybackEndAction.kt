package unnamed

/** What the page does when a video ends. */
enum class PlaybackEndActionUi {
    PROMPT_REPLAY,
    PLAY_LOCAL_NEXT,
    PLAY_PLAYLIST_NEXT,
    AUTOPLAY_NEXT,
    LOOP_CURRENT
}

/** The outcome of the end action: whether the page stays on the ended video (nothing next started). */
data class NextActionResult(val showedPrompt: Boolean)

/**
 * The end action for the playback order: 播完暂停 stays, 单曲循环 replays; an external playlist goes on with its next item
 * only while its auto-continue is on; else 顺序播放 plays the next part or collection item, 列表循环 the playlist's next,
 * and 自动 the next part or collection item where there is one (a single video stays).
 */
fun resolvePlaybackEndAction(
    order: PlaybackOrder,
    isExternalPlaylist: Boolean,
    externalPlaylistAutoContinue: Boolean,
    hasNextContent: Boolean
): PlaybackEndActionUi = when {
    order == PlaybackOrder.STOP_AFTER_CURRENT -> PlaybackEndActionUi.PROMPT_REPLAY
    order == PlaybackOrder.REPEAT_ONE -> PlaybackEndActionUi.LOOP_CURRENT
    isExternalPlaylist ->
        if (externalPlaylistAutoContinue) PlaybackEndActionUi.PLAY_PLAYLIST_NEXT else PlaybackEndActionUi.PROMPT_REPLAY
    order == PlaybackOrder.PLAY_IN_ORDER -> PlaybackEndActionUi.PLAY_LOCAL_NEXT
    order == PlaybackOrder.LOOP_PLAYLIST -> PlaybackEndActionUi.PLAY_PLAYLIST_NEXT
    hasNextContent -> PlaybackEndActionUi.AUTOPLAY_NEXT
    else -> PlaybackEndActionUi.PROMPT_REPLAY
}
