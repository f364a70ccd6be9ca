/*
 * Each step is relative to the point the previous one reached; from (0,0), the values 2, 3, 1, 2
 * reach (0,2), (3,3), (3,5), and nothing is closed.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Zigzag: vertical, relative line, vertical.
 */
public final class PathVerticalLineRelativeZigzag {
    public static void extendPath(PathBuilder builder, float verticalDy1, float lineDx, float lineDy, float verticalDy2) {
        builder.verticalLineToRelative(verticalDy1);
        builder.lineToRelative(lineDx, lineDy);
        builder.verticalLineToRelative(verticalDy2);
    }
}
