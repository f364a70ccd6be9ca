/*
 * Draws to absolute (lineX, lineY), steps x by horizontalDeltaX and y by verticalDeltaY, then
 * closes back to the subpath start. With (2, 0), 1 and 3 it passes (3, 0) and reaches (3, 3).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathLineHorizontalRelativeVerticalRelativeClose {

    public static void applyPath(
            PathBuilder pathBuilder,
            float lineX,
            float lineY,
            float horizontalDeltaX,
            float verticalDeltaY
    ) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.close();
    }
}
