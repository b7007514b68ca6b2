// Stand-in for the cupertino-icons library: the outlined "Eye" icon as a placeholder shape.
package io.github.alexzhirkevich.cupertino.icons.outlined

import androidx.compose.ui.graphics.vector.ImageVector
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.placeholderIcon

private val icon: ImageVector by lazy { placeholderIcon("Outlined.Eye") }

val CupertinoIcons.Outlined.Eye: ImageVector get() = icon
