package com.android.purebilibili.core.plugin.json;

import kotlinx.serialization.Serializable;

/** How a JSON rule plug-in highlights a match: text colour, bold and text scale. */
@Serializable
public final class HighlightStyle {
    public static final HighlightStyle$Companion Companion = new HighlightStyle$Companion();
    public final String color;
    public final boolean bold;
    public final float scale;

    /** seen: bit n set when element n was read. */
    public HighlightStyle(int seen, String color, boolean bold, float scale) {
        this.color = (seen & 1) == 0 ? null : color;
        this.bold = (seen & 2) == 0 ? false : bold;
        this.scale = (seen & 4) == 0 ? 1.0f : scale;
    }
}
