/*
 * Draws to (lineX, lineY), moves y by verticalDeltaY, then draws to absolute x horizontalX. With
 * (3, 3), 2 and 0 it passes (3, 5) and ends at (0, 5).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathLineVerticalRelativeHorizontal {

    public static void applyPath(
            PathBuilder pathBuilder,
            float lineX,
            float lineY,
            float verticalDeltaY,
            float horizontalX
    ) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineTo(horizontalX);
    }
}
