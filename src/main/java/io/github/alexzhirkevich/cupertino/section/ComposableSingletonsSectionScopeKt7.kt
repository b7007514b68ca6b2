/*
 * Holds one shared parameterless composable that renders only
 * CupertinoSectionDefaults.LabelChevron, invoked without arguments, each time it is called.
 */
package io.github.alexzhirkevich.cupertino.section

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsSectionScopeKt7 : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        CupertinoSectionDefaults.LabelChevron()
    }
}
