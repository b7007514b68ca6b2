/*
 * Exposes one composition local whose unprovided value comes from DefaultLocalFactory.INSTANCE.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

object CompositionLocals2 {
    @JvmField
    val LocalValue = compositionLocalOf(defaultFactory = DefaultLocalFactory.INSTANCE)
}
