/*
 * An Interaction with no members, so its instances carry no data.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public final class NoOpInteraction implements Interaction {
}
