package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import androidx.datastore.preferences.protobuf.k1_2

import t7.g6_2

import unnamed.SettingsKeys

private suspend fun renderVideoPlayerOverlay33(
    context: Context,
    ratio: g6_2
) {
    // The ratio is converted by k1_2.G0 before it reaches SettingsKeys.j1.
    SettingsKeys.j1(context, k1_2.G0(ratio))
}
