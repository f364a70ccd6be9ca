/*
 * Creates an android.graphics.RenderNode with the given debug name; that platform class exists
 * only from API 29.
 */
package androidx.compose.foundation;

import android.graphics.RenderNode;

public final class RenderNodeFactory {
    public static RenderNode createRenderNode(String str) {
        return new RenderNode(str);
    }
}
