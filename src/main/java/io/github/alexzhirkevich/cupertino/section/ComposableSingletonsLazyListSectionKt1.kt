/*
 * Supplies one shared item composable for lazy section lists; invoking it with any LazyItemScope
 * emits a single empty Spacer that acts as a vertical gap.
 */
package io.github.alexzhirkevich.cupertino.section

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsLazyListSectionKt1 : Lambda<Unit>(3), @Composable (LazyItemScope) -> Unit {
    // Full-width gap as tall as the split section padding
    @Composable
    override operator fun invoke(it: LazyItemScope) {
        // Spacer draws nothing, so its size comes only from this modifier chain, and changing
        // splitPadding resizes every gap built here.
        Spacer(
            modifier = Modifier
                .height(CupertinoSectionTokens.splitPadding)
                .fillMaxWidth()
        )
    }
}
