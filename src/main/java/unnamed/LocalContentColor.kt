/*
 * Holds two composition locals and a getter that reads the static one through the composer,
 * wrapping the read in trace events when tracing is active. The static local's value is cast to a
 * ProvidableCompositionLocal, so it carries a local rather than a plain value.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object LocalContentColor {
    /**
     * A static local does not track its readers, so changing the provided value recomposes the
     * whole subtree below the provider.
     */
    @JvmField
    val localContentColorHolder = staticCompositionLocalOf(StaticLocalDefaults.contentColorDefault)

    /**
     * compositionLocalOf tracks reads, so only the readers recompose when its value changes.
     */
    @JvmField
    val dynamicLocal = compositionLocalOf(defaultFactory = DynamicLocalDefaults.defaultValue)

    @JvmStatic
    fun getLocalContentColor(composer: Composer): ProvidableCompositionLocal<*> {
        if (isTraceInProgress()) {
            traceEventStart(1005383425, 0, -1, "io.github.alexzhirkevich.<get-LocalContentColor> (LocalContentColor.kt:42)")
        }
        val localContentColor = composer.consume(localContentColorHolder) as ProvidableCompositionLocal<*>
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return localContentColor
    }
}
