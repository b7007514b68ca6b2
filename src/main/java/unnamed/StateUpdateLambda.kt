/*
 * Acts as one callback type that updates a pair of Compose states in a way chosen by mode. Each
 * mode casts the argument to the type it expects, so a caller must pass the matching kind of
 * value. Most modes write valueState and then set flagState to a fixed value. Modes 0 and 1 pass
 * the work to the navigation helpers and return their results. Mode 7 writes nothing and returns a
 * computed ColorPosition.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.android.purebilibili.navigation.applyFlagChange
import com.android.purebilibili.navigation.applyIndexChange
import kotlin.math.atan2
import kotlin.math.min
import kotlin.math.sqrt

class StateUpdateLambda(
    private val valueState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Any mode from 11 up falls into the else branch.
        when (mode) {
        0 -> return applyFlagChange(valueState, flagState, arg as Boolean)
        1 -> return applyIndexChange(arg as Int, valueState, flagState)
        2, 3, 4 -> {
            val input = arg as String
            // Non-digit characters are dropped, so "12a3" is stored as "123".
            valueState.value = input.filter { it.isDigit() }
            flagState.value = null
        }
        5 -> {
            val input = arg as String
            // In mode 5, valueState holds a Boolean that blocks the update while true, and blank
            // input clears flagState to null.
            if (!(valueState.value as Boolean)) {
                flagState.value = if (input.isBlank()) null else input
            }
        }
        6 -> {
            val color = arg!!
            valueState.value = color
            flagState.value = ""
        }
        7 -> {
            // Hue from the angle and saturation from the distance to the centre
            val offset = arg as Offset
            // In mode 7, valueState holds the centre offset and flagState holds the radius as a
            // Number.
            val delta = offset - valueState.value as Offset
            val theta = atan2(delta.y, delta.x)
            val hueDegrees = (-(57.295776f * theta) + 360f) % 360f
            // Example: a delta of (30, 40) with radius 100 is 50 away, giving saturation 0.5; with
            // radius 40 it is clamped to 1.
            val saturation = (min(sqrt(delta.x * delta.x + delta.y * delta.y) / (flagState.value as Number).toFloat(), 1f))
            // The new position is moved back onto the circle at the clamped distance, so a drag
            // outside the circle stops at its edge.
            val newOffset = fromPolar(Offset.Companion, theta, saturation * (flagState.value as Number).toFloat()) + valueState.value as Offset
            // If Color.hsv rejects the values, black is returned, still at the computed position.
            return try {
                ColorPosition(Color.hsv(hueDegrees, saturation, 1f), newOffset)
            } catch (e: IllegalArgumentException) {
                ColorPosition(Color.hsv(0f, 0f, 0f), newOffset)
            }
        }
        8 -> {
            valueState.value = arg
            flagState.value = false
        }
        9, 10 -> {
            val color = arg as String
            valueState.value = color
            flagState.value = null
        }
        else -> {
            // A null Uri leaves both states as they were.
            val uri = arg as Uri?
            if (uri != null) {
                valueState.value = uri
                flagState.value = true
            }
        }
    }
        // Every mode except 0, 1 and 7 returns Unit.
        return Unit
    }
}
