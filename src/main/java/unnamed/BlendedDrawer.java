/*
 * Contract for something that draws into a Compose ContentDrawScope from given params and state,
 * and exposes its blend mode and color as raw int and long values.
 */
package unnamed;

import androidx.compose.ui.draw.DrawResult;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface BlendedDrawer {
    DrawScopeDefaults Companion = DrawScopeDefaults.Companion;

    DrawResult draw(ContentDrawScope contentDrawScope, DrawParams drawParams, DrawState drawState);

    int getBlendMode_0nO6VwU();

    long getColor_0d7_KjU();
}
