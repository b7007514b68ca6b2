/*
 * Builds a status badge. A spinner and a fixed text line sit in a padded row, and that row is
 * wrapped in a translucent black rounded surface. renderRestoringBadge supplies the backing and
 * calls renderRestoringIndicator for its content. The indicator can also be placed on its own
 * without the backing.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun renderRestoringIndicator() {
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No progress value is passed, so this spinner is indeterminate. It keeps animating for as
        // long as the composable stays in the tree.
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            strokeWidth = 2.dp,
            color = Color.White
        )
        // A fixed gap is needed because Arrangement.Start packs the children to the left with no
        // spacing of their own.
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = "\u6b63\u5728\u6062\u590d\u64ad\u653e...",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun renderRestoringBadge(scope: AnimatedVisibilityScope) {
    // The 0.72 alpha black backing keeps the white spinner and white text readable whatever video
    // frame lies underneath.
    Surface(
        shape = RoundedCornerShape(18.dp),
        color = Color.Black.copy(alpha = 0.72f)
    ) {
        renderRestoringIndicator()
    }
}
