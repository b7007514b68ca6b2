package com.android.purebilibili.feature.home.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** The capsule of the floating bottom bar, which the top tabs and input bars share. */
fun resolveSharedBottomBarCapsuleShape(): Shape = RoundedCornerShape(percent = 50)
