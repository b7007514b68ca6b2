/*
 * DrawResult that only holds a RuntimeShader reference for its users.
 */
package unnamed;

import androidx.compose.ui.draw.DrawResult;

import android.graphics.RuntimeShader;

public final class ShaderHolder2 implements DrawResult {
    public final RuntimeShader shader;

    public ShaderHolder2(RuntimeShader runtimeShader) {
        this.shader = runtimeShader;
    }
}
