// Stand-in for the cupertino-icons library (io.github.alexzhirkevich), which no registry here serves:
// the icon sets the app names, each icon a plain placeholder shape (see PlaceholderIcon.kt).
package io.github.alexzhirkevich.cupertino.icons

object CupertinoIcons {
    object Outlined
    object Filled

    val Default = Outlined
}
