/*
 * Draws to absolute y verticalY and then absolute x horizontalX, then steps y by verticalDeltaY
 * and x by horizontalDeltaX. From (0, 0) with 2, 4, 1 and -1 it visits (0, 2), (4, 2), (4, 3) and
 * (3, 3).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalHorizontalVerticalRelativeHorizontalRelative {

    public static void applyPath(
            PathBuilder pathBuilder,
            float verticalY,
            float horizontalX,
            float verticalDeltaY,
            float horizontalDeltaX
    ) {
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
    }
}
