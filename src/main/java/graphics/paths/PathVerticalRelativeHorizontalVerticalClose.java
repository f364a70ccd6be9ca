/*
 * Steps y by verticalDeltaY, draws to absolute x horizontalX and then absolute y verticalY, and
 * closes. From (2, 2) with 1, 6 and 0 it visits (2, 3), (6, 3) and (6, 0).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalRelativeHorizontalVerticalClose {

    public static void applyPath(
            PathBuilder pathBuilder,
            float verticalDeltaY,
            float horizontalX,
            float verticalY
    ) {
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.close();
    }
}
