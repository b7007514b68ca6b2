package unnamed

import androidx.media3.common.Player

/** A control that reaches the video player through its media session (notification, media buttons). */
enum class PlayerAction { PLAY, PAUSE, PLAY_PAUSE, NEXT, PREVIOUS }

/** Whether the session may skip back ([first]) and forward ([second]) in the playlist. */
class ControlState(@JvmField val first: Boolean, @JvmField val second: Boolean)

/** The player commands a session controller gets: skipping back or forward only where the playlist allows it. */
object PlayerCommandFilter {
    @JvmStatic
    fun apply(commands: Player.Commands, canSkipPrevious: Boolean, canSkipNext: Boolean): Player.Commands {
        val builder = commands.buildUpon()
        if (!canSkipPrevious) builder.removeAll(Player.COMMAND_SEEK_TO_PREVIOUS, Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM)
        if (!canSkipNext) builder.removeAll(Player.COMMAND_SEEK_TO_NEXT, Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM)
        return builder.build()
    }
}
