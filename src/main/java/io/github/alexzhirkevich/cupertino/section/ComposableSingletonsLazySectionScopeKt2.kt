/*
 * Holds one shared parameterless composable whose only output is
 * CupertinoSectionDefaults.LabelChevron, called with no arguments.
 */
package io.github.alexzhirkevich.cupertino.section

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsLazySectionScopeKt2 : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        CupertinoSectionDefaults.LabelChevron()
    }
}
