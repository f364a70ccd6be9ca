/*
 * Steps y by verticalDeltaY, then draws to absolute x horizontalX, absolute y verticalY and
 * absolute x horizontalX2, leaving the subpath open. From (0, 0) with 1, 3, 4 and 0 it ends at (0,
 * 4).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalRelativeHorizontalVerticalHorizontal {

    public static void applyPath(
            PathBuilder pathBuilder,
            float verticalDeltaY,
            float horizontalX,
            float verticalY,
            float horizontalX2
    ) {
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.horizontalLineTo(horizontalX2);
    }
}
