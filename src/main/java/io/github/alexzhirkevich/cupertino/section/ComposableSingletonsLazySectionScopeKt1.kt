package io.github.alexzhirkevich.cupertino.section

import androidx.compose.runtime.Composable
import unnamed.LambdaBase

/**
 * Emits nothing; one shared instance for a slot left empty.
 */
internal object ComposableSingletonsLazySectionScopeKt1 : LambdaBase(2), @Composable () -> Unit {
    @Composable
    override operator fun invoke() = Unit
}
