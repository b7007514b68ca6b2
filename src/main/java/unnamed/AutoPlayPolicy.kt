package unnamed

import androidx.media3.common.Player

/** How the player's own repeat mode follows the chosen [PlaybackOrder]. */
object AutoPlayPolicy {
    /** Only "repeat one" loops inside the player; the other orders are carried out when playback completes. */
    @JvmStatic
    fun toRepeatMode(order: PlaybackOrder): Int =
        if (order == PlaybackOrder.REPEAT_ONE) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
}
