package com.android.purebilibili.data.model.response

/** An audio track choice of the player's settings panel (dubbed languages, Dolby, Hi-Res). */
data class AudioTrackUiModel(
    val id: String,
    val label: String,
    val selected: Boolean = false
)
