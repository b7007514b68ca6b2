/*
 * Provides one reusable parameterless composable; its body returns Unit, so calling it adds
 * nothing to composition.
 */
package io.github.alexzhirkevich.cupertino.section

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSectionScopeKt4 : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override operator fun invoke() = Unit
}
