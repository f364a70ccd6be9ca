/*
 * Draws to absolute y verticalY, then steps x, y and x, each relative to the previous end. From
 * (1, 0) with 2, 3, 1 and -3 it visits (1, 2), (4, 2), (4, 3) and (1, 3).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalHorizontalRelativeSequence {

    public static void applyPath(
            PathBuilder pathBuilder,
            float verticalY,
            float horizontalDeltaX,
            float verticalDeltaY,
            float horizontalDeltaX2
    ) {
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX2);
    }
}
