package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * How a settings entry row is drawn: its vector icon, an optional drawable resource painted in its
 * place when set, and the icon's tint (a packed Compose colour).
 */
public final class EntryVisual {
    public final ImageVector icon;
    public final Integer iconResId;
    public final long tint;

    public EntryVisual(ImageVector icon, Integer iconResId, long tint) {
        this.icon = icon;
        this.iconResId = iconResId;
        this.tint = tint;
    }
}
