/*
 * Pairs a label string with a value string, forming one displayed row of text.
 */
package com.android.purebilibili.feature.video.ui.overlay

data class DebugStatRow(
    val label: String,
    val value: String
)
