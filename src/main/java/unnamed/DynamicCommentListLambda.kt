/*
 * Carries out one of two jobs, chosen by which constructor ran: adding a comment list to a lazy
 * list, or recording the player's position when a drag offset arrives. Each constructor stores its
 * arguments in shared, loosely typed fields and sets kind. invoke then casts those fields back to
 * the types that constructor stored, so each field is only valid in the way its matching
 * constructor left it. The list mode passes the list, the callback and the shared states on to the
 * item content, while the drag mode writes into the shared float states.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.feature.video.ui.overlay.PlayerProgress

/**
 * Works as a one-argument lambda whose argument must be a LazyListScope when kind is 0 and an
 * Offset otherwise; passing the other type throws a ClassCastException in invoke.
 */
class DynamicCommentListLambda : (Any?) -> Unit {
    /**
     * Set to 0 by the list constructor and 1 by the player constructor; invoke treats any value
     * other than 0 the same as 1.
     */
    val kind: Int
    val items: Any?
    val isLoadingMore: Boolean
    /**
     * Holds the item callback when kind is 0 and the ExoPlayer when kind is 1.
     */
    val callback: Any?
    val progress: MutableState<PlayerProgress>
    val visible: MutableState<Boolean>
    val ratio: MutableState<*>
    val position: MutableState<*>
    val state: MutableState<*>

    /**
     * In kind 0, state must be a MutableIntState, because invoke casts it back to one before
     * handing it to the item content.
     */
    constructor(
        items: List<*>,
        isLoadingMore: Boolean,
        callback: Function1<*, *>,
        progress: MutableState<PlayerProgress>,
        state: MutableIntState,
        visible: MutableState<Boolean>,
        ratio: MutableState<*>,
        position: MutableState<*>
    ) {
        this.kind = 0
        this.items = items
        this.isLoadingMore = isLoadingMore
        this.callback = callback
        this.progress = progress
        this.state = state
        this.visible = visible
        this.ratio = ratio
        this.position = position
    }

    /**
     * In kind 1, isLoadingMore only gates the position capture, and ratio, position and state must
     * be float states, because invoke reads and writes their floatValue.
     */
    constructor(
        isLoadingMore: Boolean,
        items: TransformSpec,
        player: ExoPlayer,
        progress: MutableState<PlayerProgress>,
        ratio: MutableFloatState,
        visible: MutableState<Boolean>,
        position: MutableFloatState,
        state: MutableFloatState
    ) {
        this.kind = 1
        this.isLoadingMore = isLoadingMore
        this.items = items
        this.callback = player
        this.progress = progress
        this.ratio = ratio
        this.visible = visible
        this.position = position
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Unit {
        when (this.kind) {
            0 -> {
                val list = this.items as List<*>
                val expanded = this.callback as Function1<*, *>
                val thumbnails = value as LazyListScope
                
                // Adds one item per list entry; the adapters derive keys and content types from
                // the same list, and each item's content gets the list, the callback and the
                // shared states.
                thumbnails.items(
                    list.size,
                    ItemKeyAdapter(JsonConfigLambda(15), list, 3), 
                    ContentTypeFunction(4, list, false), 
                    composableLambdaInstance(
                        802480018,
                        true,
                        SessionItemLambda(
                            list,
                            expanded,
                            this.progress,
                            this.state as MutableIntState,
                            this.visible,
                            this.ratio,
                            this.position
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                
                // The loading row has a fixed key, so no list item key may equal it, since lazy
                // lists reject duplicate keys.
                if (this.isLoadingMore) {
                    thumbnails.item(
                        "dynamic_comment_loading_more",
                        content = ComposableLambds.loadingMoreItem
                    )
                }
            }
            else -> {
                val onSourceSubmit = this.items as TransformSpec
                val player: Player = this.callback as ExoPlayer
                val boundsRight: FloatState = this.ratio as MutableFloatState
                val scaleX = this.position as MutableFloatState
                val canCollapse = this.state as MutableFloatState
                val delta = value as Offset

                // All three conditions must hold; for example, a progress duration of 0 skips the
                // capture even when the flag and the spec are both on.
                if (this.isLoadingMore && onSourceSubmit.enabled && this.progress.value.duration > 0L) {
                    val floatValue = boundsRight.floatValue
                    VideoRelatedUtils.stopWords
                    // A ratio of 1.0 or 1.01 lets the capture run, while a ratio of 1.5 leaves
                    // every state unchanged.
                    if (floatValue <= 1.01f) {
                        this.visible.value = true
                        // Copies the player's current position in milliseconds, for example 12345
                        // as 12345f, into position and then into state, so afterwards both hold
                        // the same value.
                        scaleX.floatValue = player.currentPosition.toFloat()
                        canCollapse.floatValue = scaleX.floatValue
                    }
                }
            }
        }
    }
}
