/*
 * Draws a license entry from a LicenseInfo, either as a full card row or as the tag text alone,
 * depending on kind. Kind 0 lays out the name, an optional description, a tag chip beside a fixed
 * link caption, the URL and a trailing chevron. The chip's content comes from a second instance
 * built with kind 1 and invoked at once, so the else branch of this same class draws the tag text.
 * Any kind other than 0 renders only the tag.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronForward

/**
 * license supplies the name, description, tag and url that are shown, and kind picks the branch.
 */
class LicenseCardLambda(
    val license: LicenseInfo,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // kind 0 draws the whole card, any other kind only the license tag
        when (kind) {
            0 -> {
                // The row fills the width with 16 dp padding, and the text column takes weight 1
                // so the chevron keeps its 20 dp at the end while long text gets the remaining
                // width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = license.name,
                            style = MaterialTheme.typography.titleMedium,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.SemiBold
                        )
                        // An empty description is left out together with its 2 dp top padding; a
                        // whitespace-only one is still drawn because only isNotEmpty is checked.
                        if (license.description.isNotEmpty()) {
                            Text(
                                text = license.description,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                                modifier = Modifier.padding(top = 2.dp)
                            )
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The chip uses the Tag shape role on the primary container colour,
                            // which its inner text matches by using onPrimaryContainer.
                            Surface(
                                shape = appShape(ShapeRole.Tag),
                                color = MaterialTheme.colorScheme.primaryContainer
                            ) {
                                // The recursion goes only one level deep, because kind 1 reaches
                                // the else branch, and that branch draws a single Text and never
                                // builds another card.
                                LicenseCardLambda(license, 1)()
                            }
                            // A fixed caption beside the tag, kept to one line with an ellipsis.
                            Text(
                                text = "GitHub/链接",
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.labelSmall,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                        // The URL is capped at one line, so a long address ends in an ellipsis
                        // instead of making the card taller.
                        Text(
                            text = license.url,
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelSmall,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                    // The chevron has a null content description, so accessibility services pass
                    // over it; its tint is onSurfaceVariant at half alpha.
                    Icon(
                        imageVector = CupertinoIcons.Default.ChevronForward,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                    )
                }
            }

            else -> {
                // The tag text is 11 sp with 8 dp horizontal and 2 dp vertical padding, and that
                // sets the chip's size because the Surface wraps it.
                Text(
                    text = license.tag,
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 11.sp,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)
                )
            }
        }
    }
}
