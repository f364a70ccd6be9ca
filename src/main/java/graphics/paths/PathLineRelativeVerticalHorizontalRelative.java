/*
 * Draws a segment offset by (lineDeltaX, lineDeltaY), then goes to absolute y verticalY, then
 * shifts x by horizontalDeltaX. From (0, 0) with (2, 1), 5 and 3 it reaches (2, 1), (2, 5) and (5,
 * 5).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathLineRelativeVerticalHorizontalRelative {

    public static void applyPath(
            PathBuilder pathBuilder,
            float lineDeltaX,
            float lineDeltaY,
            float verticalY,
            float horizontalDeltaX
    ) {
        pathBuilder.lineToRelative(lineDeltaX, lineDeltaY);
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
    }
}
