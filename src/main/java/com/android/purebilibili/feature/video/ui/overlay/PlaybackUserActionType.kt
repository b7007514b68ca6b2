package com.android.purebilibili.feature.video.ui.overlay

/** What the user asked the player for, held by a pending action until the player answers it. */
enum class PlaybackUserActionType {
    PLAY,
    PAUSE
}
