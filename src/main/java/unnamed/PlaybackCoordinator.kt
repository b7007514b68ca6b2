package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The state of the page's playback session: the action taken at the end of the last video. */
data class PlaybackSessionState(val endAction: PlaybackEndActionUi? = null)

/** Holds the playback session's state for the page. */
class PlaybackSessionStore {
    val state = MutableStateFlow(PlaybackSessionState())
}

/** The player view model's playback coordinator: its session store records what the end of a video did. */
class PlaybackCoordinator {
    val sessionStore = PlaybackSessionStore()
}
