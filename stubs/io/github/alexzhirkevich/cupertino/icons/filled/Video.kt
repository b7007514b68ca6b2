// Stand-in for the cupertino-icons library: the filled "Video" icon as a placeholder shape.
package io.github.alexzhirkevich.cupertino.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.placeholderIcon

private val icon: ImageVector by lazy { placeholderIcon("Filled.Video") }

val CupertinoIcons.Filled.Video: ImageVector get() = icon
