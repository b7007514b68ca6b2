/*
 * Holds one shared lazy-list item composable; each call, whatever LazyItemScope it receives, lays
 * out one blank Spacer as a vertical gap.
 */
package io.github.alexzhirkevich.cupertino.section

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsLazyListSectionKt2 : Lambda<Unit>(3), @Composable (LazyItemScope) -> Unit {
    // Full-width gap as tall as the split section padding
    @Composable
    override operator fun invoke(it: LazyItemScope) {
        // The Spacer has no content, so this chain alone decides its footprint, with the height
        // tied to CupertinoSectionTokens.splitPadding.
        Spacer(
            Modifier
                .height(CupertinoSectionTokens.splitPadding)
                .fillMaxWidth()
        )
    }
}
