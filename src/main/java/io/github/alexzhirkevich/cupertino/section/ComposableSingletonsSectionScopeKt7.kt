package io.github.alexzhirkevich.cupertino.section

import androidx.compose.runtime.Composable
import unnamed.LambdaBase

/**
 * Shared singleton that only composes the default label chevron.
 */
internal object ComposableSingletonsSectionScopeKt7 : LambdaBase(2), @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        CupertinoSectionDefaults.LabelChevron()
    }
}
