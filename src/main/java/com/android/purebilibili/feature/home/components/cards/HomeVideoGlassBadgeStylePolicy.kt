/*
 * Pairs one badge style for the card cover with one for the info area.
 */
package com.android.purebilibili.feature.home.components.cards

data class HomeVideoGlassBadgeStylePolicy(
    val coverStyle: HomeVideoBadgeStyle,
    val infoStyle: HomeVideoBadgeStyle
)
