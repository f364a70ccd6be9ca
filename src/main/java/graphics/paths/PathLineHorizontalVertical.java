/*
 * Draws to (lineX, lineY), goes across to absolute x horizontalX, then to absolute y verticalY,
 * and leaves the subpath open for further commands.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathLineHorizontalVertical {

    public static void applyPath(
            PathBuilder pathBuilder,
            float lineX,
            float lineY,
            float horizontalX,
            float verticalY
    ) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.verticalLineTo(verticalY);
    }
}
