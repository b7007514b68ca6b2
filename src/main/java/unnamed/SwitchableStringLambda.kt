/*
 * Acts on text according to kind: kind 0 passes it to DownloadManager2.process, kinds 1 and 2 wrap
 * derived values in mutable state, and any other kind uses createTextState.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt

class SwitchableStringLambda(val text: String, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                DownloadManager2.process(this.text)
                Unit
            }
            // Empty or whitespace-only text gives a state holding false.
            1 -> mutableStateOf(!this.text.isBlank())
            2 -> mutableStateOf(this.text)
            else -> VideoDetailScreenKt.createTextState(this.text)
        }
    }
}
