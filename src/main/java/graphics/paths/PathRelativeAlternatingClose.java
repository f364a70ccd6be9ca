/*
 * Steps x by horizontalDeltaX and y by verticalDeltaY, then draws to absolute x horizontalX and
 * absolute y verticalY, and closes. From (0, 0) with 3, 2, 1 and 5 it visits (3, 0), (3, 2), (1,
 * 2) and (1, 5).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathRelativeAlternatingClose {

    public static void applyPath(
            PathBuilder pathBuilder,
            float horizontalDeltaX,
            float verticalDeltaY,
            float horizontalX,
            float verticalY
    ) {
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.close();
    }
}
