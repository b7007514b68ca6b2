/*
 * Defines a single reusable item composable for lazy section lists that emits only a blank Spacer,
 * ignoring nothing but its scope argument.
 */
package io.github.alexzhirkevich.cupertino.section

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsLazyListSectionKt3 : Lambda<Unit>(3), @Composable (LazyItemScope) -> Unit {
    // Full-width gap as tall as the split section padding
    @Composable
    override operator fun invoke(it: LazyItemScope) {
        // Because Spacer renders nothing itself, the gap's height and width depend entirely on
        // these modifiers and the splitPadding token.
        Spacer(
            Modifier
                .height(CupertinoSectionTokens.splitPadding)
                .fillMaxWidth()
        )
    }
}
