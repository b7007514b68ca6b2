/*
 * Caches shader holders by key in an insertion-ordered map, building each one on the first request
 * for its key.
 */
package unnamed;

import androidx.compose.ui.draw.DrawResult;

import android.graphics.RuntimeShader;

import java.util.LinkedHashMap;

public final class RuntimeShaderCache implements ShaderCache {
    public final LinkedHashMap shaderCache;

    public RuntimeShaderCache(int variant) {
        switch (variant) {
            case 1:
                this.shaderCache = new LinkedHashMap<>();
                return;
            default:
                this.shaderCache = new LinkedHashMap<>();
                return;
        }
    }

    @Override // unnamed.ShaderCache
    public DrawResult getOrCreate(String str, String str2) {
        LinkedHashMap map = this.shaderCache;
        Object obj = map.get(str);
        // Only a miss uses the second argument. A later call with the same key but a different
        // second argument returns the holder built first.
        if (obj == null) {
            RuntimeShader create = RuntimeShaderFactory.create(str2);
            obj = new ShaderHolder2(create);
            map.put(str, obj);
        }
        return (DrawResult) obj;
    }
}
