/*
 * Goes vertically to y verticalY, runs horizontally by horizontalDx, then goes vertically to the
 * absolute y given as verticalDy, and closes the subpath.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalHorizontalRelativeClose {
    public static void extendPath(PathBuilder builder, float verticalY, float horizontalDx, float verticalDy) {
        builder.verticalLineTo(verticalY);
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineTo(verticalDy);
        builder.close();
    }
}
