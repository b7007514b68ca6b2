/*
 * Saves the resize mode by converting it with toLegacyScale first, then passing the result to
 * SettingsKeys.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import unnamed.ResizeMode
import unnamed.SettingsKeys
import unnamed.toLegacyScale

suspend fun persistResizeMode(context: Context, ratio: ResizeMode) {
    SettingsKeys.saveResizeMode(context, ratio.toLegacyScale())
}
