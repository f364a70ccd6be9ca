/*
 * If the subpath began at (0,0), then rightX 10, bottomY 5 and leftX 0 visit (10,0), (10,5) and
 * (0,5), and close() draws the last edge back to the subpath start.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Appends: horizontalLineTo(rightX) → verticalLineTo(bottomY) → horizontalLineTo(leftX) → close()
 */
public final class PathHorizontalRectangleClose {
    public static void extendPath(PathBuilder builder, float rightX, float bottomY, float leftX) {
        builder.horizontalLineTo(rightX);
        builder.verticalLineTo(bottomY);
        builder.horizontalLineTo(leftX);
        builder.close();
    }
}
