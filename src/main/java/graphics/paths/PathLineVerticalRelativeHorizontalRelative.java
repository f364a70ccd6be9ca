/*
 * Draws to (lineX, lineY), then steps y by verticalDeltaY and x by horizontalDeltaX, both
 * relative. With (3, 3), -1 and 4 it passes (3, 2) and ends at (7, 2).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathLineVerticalRelativeHorizontalRelative {

    public static void applyPath(
            PathBuilder pathBuilder,
            float lineX,
            float lineY,
            float verticalDeltaY,
            float horizontalDeltaX
    ) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
    }
}
