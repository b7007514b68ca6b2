/*
 * Collects DataStore Preferences snapshots and re-emits one derived value to emitTo for each
 * snapshot. useOpenBounds picks between the open-bounds keys and the plain keys. kind 0 emits the
 * Y offset, kind 1 emits a scale and offset triple passed through clampObjectFitBoundsScale, and
 * any other kind emits the cover zoom.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ZoomValueFlow(
    val kind: Int,
    val emitTo: FlowCollector<Any?>,
    val useOpenBounds: Boolean,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        when (kind) {
            0 -> {
                val v = value[
                    if (useOpenBounds) DataStoreManager.OPEN_BOUNDS_OBJECT_FIT_OFFSET_Y
                    else DataStoreManager.OBJECT_FIT_OFFSET_Y
                ] ?: 0f
                emitTo.emit(v)
            }
            1 -> {
                // Missing keys fall back to scale 1 and zero offsets, so an empty store still
                // yields a full triple before clamping.
                val scale = value[
                    if (useOpenBounds) DataStoreManager.OPEN_BOUNDS_OBJECT_FIT_SCALE
                    else DataStoreManager.OBJECT_FIT_SCALE
                ] ?: 1f
                val x = value[
                    if (useOpenBounds) DataStoreManager.OPEN_BOUNDS_OBJECT_FIT_OFFSET_X
                    else DataStoreManager.OBJECT_FIT_OFFSET_X
                ] ?: 0f
                val y = value[
                    if (useOpenBounds) DataStoreManager.OPEN_BOUNDS_OBJECT_FIT_OFFSET_Y
                    else DataStoreManager.OBJECT_FIT_OFFSET_Y
                ] ?: 0f
                emitTo.emit(clampObjectFitBoundsScale(PairInfo(scale, x, y)))
            }
            else -> {
                // When unset, cover zoom defaults to 0f, unlike the scale's default of 1f.
                val v = value[
                    if (useOpenBounds) DataStoreManager.OPEN_BOUNDS_COVER_ZOOM
                    else DataStoreManager.COVER_ZOOM
                ] ?: 0f
                emitTo.emit(v)
            }
        }
    }
}
