package io.github.alexzhirkevich.cupertino.section

import androidx.compose.runtime.Composable
import unnamed.LambdaBase

/**
 * Renders nothing; passing it leaves the slot without any content.
 */
internal object ComposableSingletonsSectionScopeKt2 : LambdaBase(2), @Composable () -> Unit {
    @Composable
    override operator fun invoke() = Unit
}
