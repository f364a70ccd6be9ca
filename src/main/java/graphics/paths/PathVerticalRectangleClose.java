/*
 * Goes vertically to y bottomY, horizontally to x rightX, vertically to y topY, then closes back
 * to the subpath start.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalRectangleClose {
    public static void extendPath(PathBuilder builder, float bottomY, float rightX, float topY) {
        builder.verticalLineTo(bottomY);
        builder.horizontalLineTo(rightX);
        builder.verticalLineTo(topY);
        builder.close();
    }
}
