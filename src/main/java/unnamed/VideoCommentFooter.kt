/*
 * Draws the comment list's last item, choosing among a loading spinner, an end marker and a
 * delayed spinner from the flags and item count it is given.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.alexzhirkevich.cupertino.CupertinoActivityIndicator

/**
 * Footer of the comment list: a spinner while loading, an end marker once everything is shown.
 */
class VideoCommentFooter(
    val isLoading: Boolean,
    val isNoMore: Boolean,
    val items: List<VideoReply>,
    val threshold: Int,
    val endTextStyle: VideoCommentAppearance,
    val showSpinner: State<Boolean>
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Loading wins over everything, so a spinner shows even when
                                    // isNoMore is already true.
                                    if (isLoading) {
                                        CupertinoActivityIndicator()
                                    } else if (isNoMore || items.size >= threshold) {
                                        // The end marker also appears once the loaded reply count
                                        // reaches threshold: with a threshold of 20, twenty
                                        // replies show it even if isNoMore is false.
                                        Text(
                                            text = "\u2014\u2014 end \u2014\u2014",
                                            color = endTextStyle.secondaryTextColor,
                                            fontSize = 12.sp
                                        )
                                    } else {
                                        // The spinner only appears once the delayed flag is set
                                        if (showSpinner.value) {
                                            // Otherwise the footer is an empty padded box until
                                            // showSpinner turns true; reading its value here
                                            // recomposes the footer when it changes.
                                            CupertinoActivityIndicator()
                                        }
                                    }
                                }
    }
}
