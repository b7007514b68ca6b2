// Stand-in for the cupertino-icons library: builds the placeholder art for each icon. Every icon is
// one solid shape (circle, square, triangle or diamond, picked from its name so neighbouring icons
// differ); the caller's tint colours it.
package io.github.alexzhirkevich.cupertino.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

fun placeholderIcon(name: String): ImageVector {
    val path: PathBuilder.() -> Unit = when (Math.floorMod(name.hashCode(), 4)) {
        0 -> { { moveTo(12f, 3f); arcTo(9f, 9f, 0f, true, true, 11.99f, 3f); close() } }
        1 -> { { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() } }
        2 -> { { moveTo(12f, 3f); lineTo(21f, 20f); lineTo(3f, 20f); close() } }
        else -> { { moveTo(12f, 2f); lineTo(22f, 12f); lineTo(12f, 22f); lineTo(2f, 12f); close() } }
    }
    return ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(PathBuilder().apply(path).nodes, fill = SolidColor(Color.Black))
        .build()
}
