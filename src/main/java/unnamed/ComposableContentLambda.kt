/*
 * Draws one of two small composables chosen by an integer tag: a rounded, tinted icon badge sized
 * by a SearchBarSizes value, or a title-and-body row with a circular icon avatar. The constructor
 * fields are untyped slots whose meaning depends on tag, so each tag must be paired with matching
 * types in primary and secondary. invoke() casts them and throws on a mismatch. Nothing is
 * remembered between compositions; each call reads only the fields.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Composable content shared by several call sites; tag selects which content is drawn.
class ComposableContentLambda(
    val vector: ImageVector?,
    val primary: Any?,
    val color: Color,
    val secondary: Any?,
    val tag: Int
) {
    /**
     * Calling the instance as a function, such as ComposableContentLambda(v, sizes, c, p, 0)(),
     * emits UI and so must happen inside a composition.
     */
    @Composable
    operator fun invoke() {
        // Tags 0 and 1 produce the same output; every other value, negatives included, falls to
        // the text row.
        when (tag) {
            0 -> {
                // primary must be a SearchBarSizes; any other value, including null, makes this
                // cast throw.
                val sizes = primary as SearchBarSizes
                // secondary may be null or a Painter; this nullable cast throws only for some
                // other type.
                val painter = secondary as androidx.compose.ui.graphics.painter.Painter?
                when {
                    // The vector is checked first, so when both vector and painter are set the
                    // painter is ignored; when both are null nothing is drawn.
                    vector != null -> androidx.compose.foundation.layout.Box(
                        modifier = UiHelpers.clipRounded(
                            androidx.compose.ui.Modifier.size(sizes.boxSize.dp),
                            sizes.cornerRadius
                        ).background(color.copy(alpha = sizes.alpha)),
                        contentAlignment = androidx.compose.ui.Alignment.Center
                    ) {
                        // The icon uses iconSize while the box uses boxSize, so boxSize 40 with
                        // iconSize 24 leaves an 8 dp margin on each side, centred by
                        // contentAlignment.
                        androidx.compose.material3.Icon(
                            imageVector = vector,
                            contentDescription = null,
                            modifier = androidx.compose.ui.Modifier.size(sizes.iconSize.dp),
                            tint = color
                        )
                    }
                    // Unlike the vector branch, this one maps Color.Unspecified to a transparent
                    // background, so the badge has no fill; Icon also applies no tint when tint is
                    // Unspecified, leaving the painter's own colours.
                    painter != null -> androidx.compose.foundation.layout.Box(
                        modifier = UiHelpers.clipRounded(
                            androidx.compose.ui.Modifier.size(sizes.boxSize.dp),
                            sizes.cornerRadius
                        ).background(
                            if (color == Color.Unspecified) Color.Transparent else color.copy(alpha = sizes.alpha)
                        ),
                        contentAlignment = androidx.compose.ui.Alignment.Center
                    ) {
                        androidx.compose.material3.Icon(
                            painter = painter,
                            contentDescription = null,
                            modifier = androidx.compose.ui.Modifier.size(sizes.iconSize.dp),
                            tint = color
                        )
                    }
                }
            }
            // Same drawing as tag 0, line for line; a change to one branch needs the same change
            // here to keep the two alike.
            1 -> {
                val sizes = primary as SearchBarSizes
                val painter = secondary as androidx.compose.ui.graphics.painter.Painter?
                when {
                    vector != null -> androidx.compose.foundation.layout.Box(
                        modifier = UiHelpers.clipRounded(
                            androidx.compose.ui.Modifier.size(sizes.boxSize.dp),
                            sizes.cornerRadius
                        ).background(color.copy(alpha = sizes.alpha)),
                        contentAlignment = androidx.compose.ui.Alignment.Center
                    ) {
                        androidx.compose.material3.Icon(
                            imageVector = vector,
                            contentDescription = null,
                            modifier = androidx.compose.ui.Modifier.size(sizes.iconSize.dp),
                            tint = color
                        )
                    }
                    painter != null -> androidx.compose.foundation.layout.Box(
                        modifier = UiHelpers.clipRounded(
                            androidx.compose.ui.Modifier.size(sizes.boxSize.dp),
                            sizes.cornerRadius
                        ).background(
                            if (color == Color.Unspecified) Color.Transparent else color.copy(alpha = sizes.alpha)
                        ),
                        contentAlignment = androidx.compose.ui.Alignment.Center
                    ) {
                        androidx.compose.material3.Icon(
                            painter = painter,
                            contentDescription = null,
                            modifier = androidx.compose.ui.Modifier.size(sizes.iconSize.dp),
                            tint = color
                        )
                    }
                }
            }
            else -> {
                // Both slots must hold non-null Strings here; a null or any other type makes the
                // cast throw.
                val title = primary as String
                val body = secondary as String
                // The row fills the width minus 14 dp of padding per side; with a 360 dp parent,
                // the text column gets 360 − 28 − 34 − 12 = 286 dp.
                androidx.compose.foundation.layout.Row(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.Top
                ) {
                    // The avatar fill is the theme primary at 14% alpha, while contentColor is the
                    // full primary, so content drawn inside sees primary as its current content
                    // colour.
                    androidx.compose.material3.Surface(
                        modifier = androidx.compose.ui.Modifier.size(34.dp),
                        shape = CircleShape,
                        color = androidx.compose.material3.MaterialTheme.colorScheme.primary.copy(alpha = 0.14f),
                        contentColor = androidx.compose.material3.MaterialTheme.colorScheme.primary
                    ) {
                        // The same vector, possibly null, is passed with tag 0, and a new
                        // IconContentLambda is built on each composition.
                        IconContentLambda(vector, 0)()
                    }
                    // weight(1f) gives the column all the width left after the 34 dp avatar and
                    // the 12 dp gap, so long text wraps rather than pushing the avatar aside.
                    androidx.compose.foundation.layout.Column(
                        modifier = androidx.compose.ui.Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = androidx.compose.ui.Alignment.Start
                    ) {
                        // The title sets no colour, so it follows the style or the surrounding
                        // content colour rather than the color field.
                        androidx.compose.material3.Text(
                            text = title,
                            fontWeight = FontWeight.SemiBold,
                            style = androidx.compose.material3.MaterialTheme.typography.titleSmall
                        )
                        // In this branch the color field is used only here, at 82% alpha.
                        androidx.compose.material3.Text(
                            text = body,
                            color = color.copy(alpha = 0.82f),
                            style = androidx.compose.material3.MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}
