/*
 * Draws to absolute x horizontalX, moves y by verticalDeltaY and x by horizontalDeltaX, then draws
 * to absolute y verticalY before closing. From (0, 0) with 4, 2, -4 and 0 it traces (4, 0), (4,
 * 2), (0, 2), (0, 0).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalVerticalRelativeClose {

    public static void applyPath(
            PathBuilder pathBuilder,
            float horizontalX,
            float verticalDeltaY,
            float horizontalDeltaX,
            float verticalY
    ) {
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.close();
    }
}
