/*
 * Its one static method has an empty body, so a call has no effect.
 */
package androidx.compose.ui.graphics;

public final class GraphicsWarmUpHelper {
    public static void warmUp() {
    }
}
