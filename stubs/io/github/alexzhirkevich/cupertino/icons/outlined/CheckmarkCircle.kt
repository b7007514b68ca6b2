// Stand-in for the cupertino-icons library: the outlined "CheckmarkCircle" icon as a placeholder shape.
package io.github.alexzhirkevich.cupertino.icons.outlined

import androidx.compose.ui.graphics.vector.ImageVector
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.placeholderIcon

private val icon: ImageVector by lazy { placeholderIcon("Outlined.CheckmarkCircle") }

val CupertinoIcons.Outlined.CheckmarkCircle: ImageVector get() = icon
