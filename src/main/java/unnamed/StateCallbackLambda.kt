/*
 * Draws animated particles and passes callback values into a shared Compose state, choosing what
 * to do from a mode fixed at construction. Each call casts its argument to the type that mode
 * expects, so a mismatched argument throws ClassCastException. Most modes just write the cast
 * value into state. Mode 0 instead reads a particle list from state and draws it, sending square
 * shapes through drawRotatedRectangle. That helper saves the canvas, rotates it around the
 * particle and draws, then calls SpacerHelper.restore in a finally block.
 */
package unnamed

import androidx.compose.material3.DateInputKt
import androidx.compose.material3.DefaultHorizontalFloatingToolbarOverride
import androidx.compose.material3.DefaultHorizontalFloatingToolbarWithFabOverride
import androidx.compose.material3.DefaultVerticalFloatingToolbarOverride
import androidx.compose.material3.DefaultVerticalFloatingToolbarWithFabOverride
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import com.android.purebilibili.data.model.response.VideoItem

/**
 * The caller owns state and reads what this writes; one instance serves a single callback, because
 * mode never changes after construction.
 */
class StateCallbackLambda(
    private val state: MutableState<Any?>,
    private val mode: Int
) : Function1<Any?, Any?> {
    /**
     * Setter modes return Unit. Modes 8 to 12 return whatever their helper returns, and mode 25
     * returns a StateDisposer.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val drawScope = value as DrawScope
                // This is an unchecked cast, so in mode 0 state must hold a List<RippleParticle>.
                // An empty list draws nothing and still returns Unit.
                val particles = state.value as List<RippleParticle>
                for (particle in particles) {
                    val age = particle.age
                    val rotation = particle.rotation
                    val size = particle.size
                    // For example, age 0.275 with lifetime 1 gives progress 0.275, fade 1 - 0.5 =
                    // 0.5 and scale 1 - 0.1375 = 0.8625.
                    val progress = age / particle.lifetime
                    // Fade reaches 0 once progress hits 0.55, so each particle is invisible for
                    // the last 45% of its lifetime.
                    val fade = (1f - (progress / 0.55f).coerceIn(0f, 1f)).coerceIn(0f, 1f)
                    // Size shrinks linearly to half at progress 1. The 0.2 floor only applies
                    // after progress passes 1.6.
                    val scale = (1f - progress * 0.5f).coerceIn(0.2f, 1f)
                    // scaleX and scaleY are fractions of the canvas, so 0.5 on a width of 200 puts
                    // the center at x = 100.
                    val centerX = drawScope.size.width * particle.scaleX
                    val centerY = drawScope.size.height * particle.scaleY

                    // Kind ordinal 0 draws a circle, 1 an upright-start square and 2 a smaller
                    // square turned an extra 45 degrees.
                    when (particle.kind.ordinal) {
                        0 -> {
                            val alpha = particle.color.alpha * fade
                            drawScope.drawCircle(
                                color = particle.color.copy(alpha = alpha),
                                radius = size * scale,
                                center = Offset(centerX, centerY)
                            )
                        }
                        1 -> {
                            // Inset is half the extent, so the square stays centered on the
                            // particle. Its angle grows with age at rotation times 90 degrees per
                            // unit of age.
                            drawRotatedRectangle(
                                drawScope, centerX, centerY, rotation * age * 90f, particle, fade,
                                size * scale, size * 2f * scale
                            )
                        }
                        2 -> {
                            // Inset 0.7 and extent 1.4 keep this smaller square centered. The
                            // added 45 degrees makes it start as a diamond.
                            drawRotatedRectangle(
                                drawScope, centerX, centerY, rotation * age * 60f + 45f, particle, fade,
                                size * scale * 0.7f, size * 1.4f * scale
                            )
                        }
                        else -> {
                            // Any ordinal above 2 goes to Unreachable.fail, and invoke then
                            // returns null.
                            Unreachable.fail()
                            return null
                        }
                    }
                }
                return Unit
            }
            1 -> {
                state.value = value as String
                return Unit
            }
            2 -> {
                state.value = value as TextLayoutResult
                return Unit
            }
            3 -> {
                state.value = value as Boolean
                return Unit
            }
            4 -> {
                val selectedFeed = value as String
                // An empty selection leaves the set unchanged.
                if (!selectedFeed.isNullOrEmpty()) {
                    val current = state.value as Set<String>
                    // This toggles membership and assigns a new set instead of mutating the old
                    // one. For example, {"a"} with "a" becomes {}, and with "b" becomes {"a",
                    // "b"}.
                    state.value = if (current.contains(selectedFeed)) {
                        current - selectedFeed
                    } else {
                        current + selectedFeed
                    }
                }
                return Unit
            }
            5 -> {
                state.value = value as String
                return Unit
            }
            6 -> {
                state.value = value as Boolean
                return Unit
            }
            7 -> {
                state.value = value as String
                return Unit
            }
            // The helper's return value becomes the result of invoke.
            8 -> return DateInputKt.c(state, value as SemanticsPropertyReceiver)
            9 -> return DefaultHorizontalFloatingToolbarOverride.d(state, value as Boolean)
            10 -> return DefaultHorizontalFloatingToolbarWithFabOverride.c(state, value as Boolean)
            11 -> return DefaultVerticalFloatingToolbarOverride.a(state, value as Boolean)
            12 -> return DefaultVerticalFloatingToolbarWithFabOverride.c(state, value as Boolean)
            13 -> {
                state.value = value as Boolean
                return Unit
            }
            14 -> {
                // This stores the node's bounding rectangle in window coordinates, not the raw
                // coordinates object.
                state.value = (value as LayoutCoordinates).boundsInWindow()
                return Unit
            }
            15 -> {
                state.value = value as TextLayoutResult
                return Unit
            }
            16 -> {
                state.value = value as String
                return Unit
            }
            17 -> {
                state.value = value as String
                return Unit
            }
            18 -> {
                state.value = value as String
                return Unit
            }
            19 -> {
                state.value = value as String
                return Unit
            }
            20 -> {
                state.value = value as String
                return Unit
            }
            21 -> {
                state.value = value as String
                return Unit
            }
            22 -> {
                state.value = value as Boolean
                return Unit
            }
            23 -> {
                state.value = value as String
                return Unit
            }
            // The layer is fully opaque when state holds true and fully transparent otherwise.
            // State must hold a Boolean here.
            24 -> {
                (value as GraphicsLayerScope).alpha = if (state.value as Boolean) 1.0f else 0.0f
                return Unit
            }
            25 -> {
                // This cast only checks the argument type. The scope itself is not used further.
                value as DisposableEffectScope
                return StateDisposer(state, 0)
            }
            26 -> {
                state.value = value as VideoItem
                return Unit
            }
            27 -> {
                state.value = value as VideoItem
                return Unit
            }
            28 -> {
                state.value = value as Boolean
                return Unit
            }
            else -> {
                // Any mode not listed above, including negative numbers or numbers above 28, takes
                // this String setter.
                state.value = value as String
                return Unit
            }
        }
    }

    // Draws a square around the center, rotated by the given degrees; inset is the distance
    // from the center to the top-left corner, extent the side length.
    private fun drawRotatedRectangle(
        drawScope: DrawScope,
        centerX: Float,
        centerY: Float,
        degrees: Float,
        particle: RippleParticle,
        fade: Float,
        inset: Float,
        extent: Float
    ) {
        val center = Offset(centerX, centerY)
        val canvasScope = drawScope.drawContext
        val previousSize = canvasScope.size
        // Saving before the rotation and releasing it in the finally block keeps this rotation
        // from carrying over to later particles, even if drawRect throws.
        canvasScope.canvas.save()
        try {
            // Rotating around the particle's own center makes the square spin in place rather than
            // orbit the canvas origin.
            canvasScope.transform.rotate(degrees, center)
            drawScope.drawRect(
                color = particle.color.copy(alpha = particle.color.alpha * fade),
                topLeft = Offset(centerX - inset, centerY - inset),
                size = Size(extent, extent)
            )
        } finally {
            // This runs on every exit, and receives the canvas size captured before drawing.
            SpacerHelper.restore(canvasScope, previousSize)
        }
    }
}
