/*
 * Alternates absolute vertical steps with relative horizontal ones. From (0, 0) with startY 2,
 * then 3, nextY 5 and 4, it passes (0, 2), (3, 2) and (3, 5) and ends at (7, 5), leaving the
 * subpath open.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalHorizontalRelativeAlternating {

    public static void applyPath(
            PathBuilder pathBuilder,
            float startY,
            float horizontalDeltaX,
            float nextY,
            float horizontalDeltaX2
    ) {
        pathBuilder.verticalLineTo(startY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.verticalLineTo(nextY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX2);
    }
}
