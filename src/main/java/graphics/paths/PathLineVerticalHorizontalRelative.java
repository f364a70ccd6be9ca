/*
 * Draws to (lineX, lineY), then to absolute y verticalY, then shifts x by horizontalDeltaX. With
 * (2, 1), 5 and -2 the points are (2, 1), (2, 5) and (0, 5).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathLineVerticalHorizontalRelative {

    public static void applyPath(
            PathBuilder pathBuilder,
            float lineX,
            float lineY,
            float verticalY,
            float horizontalDeltaX
    ) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
    }
}
