/*
 * Draws the current popup message as white, medium-weight text, reading a shared mutable state so
 * the text recomposes whenever that message changes.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class PopupMessageText(private val popupMessage: MutableState<String?>) {
    @Composable
    operator fun invoke() {
        // A null message renders as empty text rather than removing the composable.
        Text(
            text = popupMessage.value.orEmpty(),
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
