/*
 * An Interaction implementation with no fields or methods of its own.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public final class NoOpInteraction2 implements Interaction {
}
