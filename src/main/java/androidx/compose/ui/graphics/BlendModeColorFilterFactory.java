/*
 * Constructs an android.graphics.BlendModeColorFilter from an int color and a BlendMode, in that
 * order.
 */
package androidx.compose.ui.graphics;

public final class BlendModeColorFilterFactory {
    public static android.graphics.BlendModeColorFilter createColorFilter(int i, android.graphics.BlendMode blendMode) {
        return new android.graphics.BlendModeColorFilter(i, blendMode);
    }
}
