/*
 * Draws to absolute x horizontalX, then takes relative vertical, horizontal and vertical steps in
 * turn. From (0, 0) with 5, 2, -3 and 4 the points are (5, 0), (5, 2), (2, 2) and (2, 6). The
 * subpath stays open.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalRelativeVerticalRelativeAlternating {

    public static void applyPath(
            PathBuilder pathBuilder,
            float horizontalX,
            float verticalDeltaY,
            float horizontalDeltaX,
            float verticalDeltaY2
    ) {
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.verticalLineToRelative(verticalDeltaY2);
    }
}
