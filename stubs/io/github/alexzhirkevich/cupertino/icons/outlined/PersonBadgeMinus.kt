// Stand-in for the cupertino-icons library: the outlined "PersonBadgeMinus" icon as a placeholder shape.
package io.github.alexzhirkevich.cupertino.icons.outlined

import androidx.compose.ui.graphics.vector.ImageVector
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.placeholderIcon

private val icon: ImageVector by lazy { placeholderIcon("Outlined.PersonBadgeMinus") }

val CupertinoIcons.Outlined.PersonBadgeMinus: ImageVector get() = icon
