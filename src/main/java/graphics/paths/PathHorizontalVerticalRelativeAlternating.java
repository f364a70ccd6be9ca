/*
 * Adds four relative axis-aligned steps, each from the previous end. From (1, 1), deltas 3, 2, -3
 * and -2 visit (4, 1), (4, 3) and (1, 3), then return to (1, 1) without closing the subpath.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalVerticalRelativeAlternating {

    public static void applyPath(
            PathBuilder pathBuilder,
            float horizontalDeltaX,
            float verticalDeltaY,
            float horizontalDeltaX2,
            float verticalDeltaY2
    ) {
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX2);
        pathBuilder.verticalLineToRelative(verticalDeltaY2);
    }
}
