// Stand-in for the cupertino library's grouped sections (io.github.alexzhirkevich), which no registry
// here serves: the split-section gap and the grey trailing chevron of a section label.
package io.github.alexzhirkevich.cupertino.section

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronForward

object CupertinoSectionTokens {
    /** Vertical room between two sections of a split list. */
    val splitPadding = 16.dp
}

object CupertinoSectionDefaults {
    /** The chevron after a section label that opens something. */
    @Composable
    fun LabelChevron(modifier: Modifier = Modifier) {
        Icon(
            CupertinoIcons.Default.ChevronForward,
            contentDescription = null,
            modifier = modifier.size(14.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
        )
    }
}
