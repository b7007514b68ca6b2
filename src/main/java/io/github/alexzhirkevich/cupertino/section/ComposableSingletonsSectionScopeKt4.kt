package io.github.alexzhirkevich.cupertino.section

import androidx.compose.runtime.Composable
import unnamed.LambdaBase

/**
 * Emits nothing; the same instance is reused on each call.
 */
internal object ComposableSingletonsSectionScopeKt4 : LambdaBase(2), @Composable () -> Unit {
    @Composable
    override operator fun invoke() = Unit
}
