/*
 * Holds the arguments for renderVideoPlayerComponents and calls it when invoked with a composer
 * and change bits. Because it has the (Composer?, Int) -> Unit shape, it can stand where a
 * composable lambda is expected.
 */
package com.android.purebilibili.feature.video

import androidx.compose.runtime.Composer
import com.android.purebilibili.data.model.response.ViewInfo

class VideoPlayerComponentsRender(
    private val info: ViewInfo,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val index: Int,
    private val onA: () -> Unit,
    private val onB: () -> Unit,
    private val onC: () -> Unit,
    private val onD: () -> Unit,
    private val onE: () -> Unit,
    private val sizeA: Int,
    private val sizeB: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // Arguments pass through in declaration order, followed by the composer and changed bits,
        // so reordering fields changes which value each parameter receives.
        renderVideoPlayerComponents(
            info, flagA, flagB, index, onA, onB, onC, onD, onE,
            sizeA, sizeB, composer, changed
        )
    }
}
