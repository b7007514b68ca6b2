/*
 * Keeps one RuntimeShader, set once in the constructor, in a public final field.
 */
package unnamed;

import android.graphics.RuntimeShader;

import androidx.compose.ui.graphics.BrushKt;

public final class ShaderHolder {

    public final RuntimeShader shader;

    public ShaderHolder(RuntimeShader shader) {
        this.shader = shader;
        BrushKt.ShaderBrush(shader);
    }

}
