/*
 * Suspends the caller until the settings DataStore edit runs with an e8_2 block built from the
 * given value.
 */
package com.android.purebilibili.feature.video.ui.section

import android.content.Context

import androidx.datastore.preferences.core.edit

import w4.e8_2
import w4.k
import unnamed.SettingsKeys

private suspend fun renderVideoPlayerOverlay31(
    context: Context,
    value: k
) {
    SettingsKeys.getSettingsDataStore(context).edit(e8_2(value, null, 7))
}
