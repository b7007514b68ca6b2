package io.github.alexzhirkevich.cupertino.section

import androidx.compose.runtime.Composable
import unnamed.LambdaBase

/**
 * Shared content whose only output is the default label chevron.
 */
internal object ComposableSingletonsLazySectionScopeKt2 : LambdaBase(2), @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        CupertinoSectionDefaults.LabelChevron()
    }
}
