/*
 * Renders a short quality tag as small white text with tight padding, wrapping a fixed string in a
 * class so it can be called as a composable.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class QualityTagLabel(private val tag: String) {
    /**
     * Calling the instance like a function emits the Text into the surrounding composition.
     */
    @Composable
    operator fun invoke() {
        Text(
            text = tag,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
