package com.android.purebilibili.feature.video.ui.overlay

/** The player's readout for the debug panel; the bangumi player's overlay is handed none (null). */
class PlaybackDebugInfo
