package unnamed

/** What the player does when the current item ends; [value] is the stored form. */
enum class PlaybackOrder(val value: Int, val label: String) {
    CONTINUE_CURRENT_LOGIC(0, "自动"),
    STOP_AFTER_CURRENT(1, "播完暂停"),
    PLAY_IN_ORDER(2, "顺序播放"),
    REPEAT_ONE(3, "单曲循环"),
    LOOP_PLAYLIST(4, "列表循环");

    companion object {
        fun fromValue(value: Int): PlaybackOrder = entries.firstOrNull { it.value == value } ?: CONTINUE_CURRENT_LOGIC
    }
}
