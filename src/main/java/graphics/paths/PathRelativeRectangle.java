/*
 * Adds no close node, so the outline returns to its start only when upDy + downDy and rightDx +
 * leftDx are both zero; for example -3, 4, 3, -4 from (0,3) visits (0,0), (4,0), (4,3), (0,3).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathRelativeRectangle {
    /**
     * Extends the path with relative lines: vertical, horizontal, vertical, horizontal.
     */
    public static void extendPath(
            PathBuilder builder,
            float upDy,
            float rightDx,
            float downDy,
            float leftDx
    ) {
        builder.verticalLineToRelative(upDy);
        builder.horizontalLineToRelative(rightDx);
        builder.verticalLineToRelative(downDy);
        builder.horizontalLineToRelative(leftDx);
    }
}
