/*
 * Draws to (lineX, lineY), shifts x by horizontalDeltaX, then draws to absolute y verticalY. From
 * a line end of (2, 2) with 3 and 6, it reaches (5, 2) and then (5, 6).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathLineHorizontalRelativeVertical {

    public static void applyPath(
            PathBuilder pathBuilder,
            float lineX,
            float lineY,
            float horizontalDeltaX,
            float verticalY
    ) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.verticalLineTo(verticalY);
    }
}
