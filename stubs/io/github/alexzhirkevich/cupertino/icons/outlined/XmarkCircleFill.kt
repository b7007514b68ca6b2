// Stand-in for the cupertino-icons library: the outlined "XmarkCircleFill" icon as a placeholder shape.
package io.github.alexzhirkevich.cupertino.icons.outlined

import androidx.compose.ui.graphics.vector.ImageVector
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.placeholderIcon

private val icon: ImageVector by lazy { placeholderIcon("Outlined.XmarkCircleFill") }

val CupertinoIcons.Outlined.XmarkCircleFill: ImageVector get() = icon
