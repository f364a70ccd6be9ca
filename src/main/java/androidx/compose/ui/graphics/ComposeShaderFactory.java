/*
 * Creates an android.graphics.ComposeShader with shader as the destination and shader2 as the
 * source, combined by the given BlendMode.
 */
package androidx.compose.ui.graphics;

import android.graphics.ComposeShader;
import android.graphics.Shader;

public final class ComposeShaderFactory {
    public static ComposeShader createComposeShader(Shader shader, Shader shader2, android.graphics.BlendMode blendMode) {
        return new ComposeShader(shader, shader2, blendMode);
    }
}
