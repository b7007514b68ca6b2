/*
 * Shows a related video's duration as small white text, turning the video's duration field into
 * display form through FormatUtils.formatDuration.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.core.util.FormatUtils
import com.android.purebilibili.data.model.response.RelatedVideo

internal class RelatedVideoDuration(private val video: RelatedVideo) {
    @Composable
    operator fun invoke() {
        // The text depends only on the video held by this instance, so it is formatted again on
        // each recomposition but never changes.
        Text(
            text = FormatUtils.formatDuration(video.duration),
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 11.sp
        )
    }
}
