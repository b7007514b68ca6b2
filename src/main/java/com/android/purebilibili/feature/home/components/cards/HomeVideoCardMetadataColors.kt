/*
 * Holds the five colors a home video card uses for its uploader name, uploader meta, uploader
 * badge and publish time text.
 */
package com.android.purebilibili.feature.home.components.cards

import androidx.compose.ui.graphics.Color

data class HomeVideoCardMetadataColors(
    val upNameColor: Color,
    val upMetaColor: Color,
    val upBadgeTextColor: Color,
    val upBadgeBackgroundColor: Color,
    val publishTimeColor: Color
)
