package io.github.alexzhirkevich.cupertino.section

import androidx.compose.runtime.Composable
import unnamed.LambdaBase

/**
 * Emits no UI; a single instance fills an intentionally empty slot.
 */
internal object ComposableSingletonsSectionScopeKt1 : LambdaBase(2), @Composable () -> Unit {
    @Composable
    override operator fun invoke() = Unit
}
