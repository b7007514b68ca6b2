/*
 * Draws one of two rounded, translucent clickable cards inside a lazy list item, chosen by
 * variant. Both cards share the same layout. They differ only in the codes given to
 * FilePickerLauncher and ComposableContentLambda, and in a 12dp spacer that variant 0 places above
 * its card. Clicks are accepted only while isLoggedIn is false.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.PluginsItemContent(
    controller: Resident,
    isLoggedIn: MutableState<Boolean>,
    variant: Int
) {
    // Only 0 selects the first card; every other value, negatives included, selects the second.
    when (variant) {
        0 -> {
            Spacer(modifier = Modifier.height(12.dp))
            val modifier = ToStringFinisher.clipRounded(
                modifier = Modifier.padding(horizontal = 16.dp),
                cornerRadius = 12f
            )
            val enabled = !isLoggedIn.value
            // Keyed on controller, the click handler is kept across recompositions and rebuilt
            // only when a different controller arrives.
            val onClick = remember(controller) { FilePickerLauncher(controller, 6) }
            Surface(
                modifier = modifier.clickable(enabled, null, null, onClick),
                color = androidx.compose.material3.MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.42f),
                tonalElevation = 0.dp,
                content = ComposableContentLambda(isLoggedIn, 12)
            )
        }
        else -> {
            val modifier = ToStringFinisher.clipRounded(
                modifier = Modifier.padding(horizontal = 16.dp),
                cornerRadius = 12f
            )
            // Reading isLoggedIn.value here makes the card recompose and toggle its enabled state
            // when the value changes.
            val enabled = !isLoggedIn.value
            val onClick = remember(controller) { FilePickerLauncher(controller, 7) }
            Surface(
                modifier = modifier.clickable(enabled, null, null, onClick),
                color = androidx.compose.material3.MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.42f),
                tonalElevation = 0.dp,
                content = ComposableContentLambda(isLoggedIn, 13)
            )
        }
    }
}
