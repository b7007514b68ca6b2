package io.github.alexzhirkevich.cupertino.section

import androidx.compose.runtime.Composable
import unnamed.LambdaBase

/**
 * Empty content; the same object is handed out on every use.
 */
internal object ComposableSingletonsLazySectionScopeKt4 : LambdaBase(2), @Composable () -> Unit {
    @Composable
    override operator fun invoke() = Unit
}
