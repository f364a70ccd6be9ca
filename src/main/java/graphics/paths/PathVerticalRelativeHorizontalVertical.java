/*
 * Steps y by verticalDeltaY, draws to absolute x horizontalX and absolute y verticalY, then steps
 * x by horizontalDeltaX. From (0, 0) with 2, 5, 4 and -1 it visits (0, 2), (5, 2), (5, 4) and (4,
 * 4).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalRelativeHorizontalVertical {

    public static void applyPath(
            PathBuilder pathBuilder,
            float verticalDeltaY,
            float horizontalX,
            float verticalY,
            float horizontalDeltaX
    ) {
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
    }
}
