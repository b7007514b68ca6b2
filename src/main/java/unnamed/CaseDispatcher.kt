/*
 * Maps one untyped argument to a result chosen by a fixed case index, so that one class can serve
 * many different single-argument callbacks. The cases cover animation-vector conversions, count,
 * duration and music-info text, reply keys and content types, JSON builder settings, note text and
 * a tab-switch transition. Each call casts the argument to the type its case expects, so the
 * caller must pair the index with the right argument type; a mismatch throws ClassCastException.
 * Any index outside 0 to 28, including negative ones, falls through to the overlay label case,
 * which expects an Int.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.a
import androidx.compose.animation.core.h
import androidx.compose.animation.core.j
import androidx.compose.animation.core.k
import androidx.compose.animation.core.m
import androidx.compose.animation.core.q
import androidx.compose.animation.core.r
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

import com.android.purebilibili.data.model.response.BgmInfo
import com.android.purebilibili.data.model.response.BgmRecommendVideo
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.data.model.response.UgcSection
import com.android.purebilibili.feature.video.screen.toDisplayCount
import com.android.purebilibili.feature.video.screen.bgmInfoText
import com.android.purebilibili.feature.video.screen.toDisplayText
import com.android.purebilibili.feature.video.ui.overlay.overlayLabel
import com.android.purebilibili.feature.video.ui.section.formatDuration
import com.android.purebilibili.feature.video.ui.section.bgmArtist
import com.android.purebilibili.feature.video.ui.section.formatCount
import com.android.purebilibili.feature.video.ui.section.recommendTitle
import com.android.purebilibili.feature.video.ui.section.bgmTitle
import com.android.purebilibili.feature.video.ui.section.noteText
import com.android.purebilibili.feature.video.ui.section.formatPercent

import kotlinx.serialization.json.JsonBuilder

/**
 * switchIndex is read on every call and never changes, so an instance always runs the same case.
 */
class CaseDispatcher(val switchIndex: Int) : Function1<Any?, Any?> {
   public override operator fun invoke(value: Any?): Any? {
      return when (switchIndex) {
         0 -> k(value as IntOffset)
         1 -> m(value as AnimationVector2D)
         2 -> a(value as IntSize)
         3 -> h(value as AnimationVector2D)
         4 -> r(value as Rect)
         5 -> q(value as AnimationVector4D)
         6 -> j(value as AnimationVector1D)
         7 -> formatPercent(value as Float)
         8 -> {
            val scope = value as AnimatedContentTransitionScope<*>
            val from = scope.initialState
            val to = scope.targetState
            // 1 when opening a thread, -1 when going back to the main list, 0 otherwise
            var direction: Int = 0
            val switch_check: Boolean = (from == ContentTab.MAIN_LIST && to == ContentTab.THREAD_DETAIL)
            if (switch_check) {
               direction = 1
            } else {
               val switch_check: Boolean = (from == ContentTab.THREAD_DETAIL && to == ContentTab.MAIN_LIST)
               if (switch_check) {
                  direction = -1
               }
            }

            // With direction 1 the incoming content starts one full width to the right and the
            // outgoing content ends one full width to the left, and -1 mirrors both. With 0 both
            // slide offsets are zero, so only the fades remain (220 ms in, 200 ms out). clip =
            // false lets the content draw outside the container while its size animates.
            with(scope) {
               (fadeIn(tween(220)) + slideInHorizontally(tween(260)) { fullWidth -> direction * fullWidth }) togetherWith
                  (fadeOut(tween(200)) + slideOutHorizontally(tween(240)) { fullWidth -> -direction * fullWidth }) using
                  SizeTransform(clip = false)
            }
         }
         // Cases 9 and 11 both give the reply id as the item key, and cases 10 and 12 both give
         // its content type.
         9 -> (value as ReplyItem).rpid
         10 -> replyContentType(value as ReplyItem)
         11 -> (value as ReplyItem).rpid
         12 -> replyContentType(value as ReplyItem)
         // These cases only check that the value is a Float and return Unit; case 27 does the same
         // for a String.
         13 -> {
            value as Float
            Unit
         }
         14 -> toDisplayText(value as String)
         15 -> toDisplayCount(value as Long)
         16 -> bgmInfoText(value as BgmInfo)
         17 -> formatCount(value as Long)
         18 -> bgmTitle(value as BgmInfo)
         19 -> bgmArtist(value as BgmInfo)
         20 -> formatDuration(value as Long)
         21 -> recommendTitle(value as BgmRecommendVideo)
         22 -> {
            val episodes = (value as UgcSection).episodes
            ListUtils.wrap(episodes)
         }
         // Input keys the model does not declare are skipped instead of failing decoding, and
         // properties equal to their defaults are left out of the encoded output. Case 26 sets
         // only encodeDefaults and leaves ignoreUnknownKeys as the builder already had it.
         23 -> {
            val builder = value as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.encodeDefaults = false
            Unit
         }
         24 -> {
            val element = value as NoteElement
            // The when has no else branch, so these two subclasses cover every NoteElement. A text
            // element yields its text unchanged, and a bracket element with label "3" yields
            // "[3]".
            when (element) {
               is NoteTextElement -> element.text
               is NoteBracketElement -> "[" + element.label + "]"
            }
         }
         25 -> noteText(value as NoteElement)
         26 -> {
            val builder = value as JsonBuilder
            builder.encodeDefaults = false
            Unit
         }
         27 -> {
            value as String
            Unit
         }
         // Produces two lowercase hex digits, e.g. 10 gives "0a" and -1 gives "ff", because the
         // formatter treats a negative Byte as unsigned.
         28 -> String.format("%02x", value as Byte)
         else -> overlayLabel(value as Int)
      }
   }
}
