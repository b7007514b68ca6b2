/*
 * Holds one shared parameterless composable whose body is Unit, so invoking it renders nothing.
 */
package io.github.alexzhirkevich.cupertino.section

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSectionScopeKt2 : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override operator fun invoke() = Unit
}
