/*
 * Thin suspend wrappers over SubtitleSettings. The combined helper stores subtitles as enabled
 * first, then runs the reset as its final step.
 */
package com.android.purebilibili.feature.video.ui.section

import android.content.Context
import w4.SubtitleSettings

internal suspend fun updateSubtitleEnabledThenReset(context: Context) {
    SubtitleSettings.setSubtitleEnabled(context, true)
    resetSubtitleSettings(context)
}

internal suspend fun resetSubtitleSettings(context: Context) {
    SubtitleSettings.resetSubtitleSettings(context)
}
