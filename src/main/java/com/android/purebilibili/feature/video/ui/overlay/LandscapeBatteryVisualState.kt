/*
 * Bundles the landscape battery indicator's percent, fill fraction and charge tone; percent 80
 * displays as "80%".
 */
package com.android.purebilibili.feature.video.ui.overlay

data class LandscapeBatteryVisualState(
    val percent: Int,
    val fillFraction: Float,
    val chargeTone: BatteryChargeTone
) {
    val displayText: String get() = "${percent}%"
}
