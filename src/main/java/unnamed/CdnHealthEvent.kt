package unnamed

/** What the player reports about the line (CDN) it plays from; the view model counts them per line. */
enum class CdnHealthEvent {
    BUFFERING,
    PLAYBACK_READY,
    PLAYER_ERROR
}
