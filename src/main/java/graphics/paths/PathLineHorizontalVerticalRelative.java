/*
 * Draws a line to absolute (lineX, lineY), then adds runs relative to that point, horizontally by
 * horizontalDx and vertically by verticalDy, leaving the subpath open.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathLineHorizontalVerticalRelative {
    public static void extendPath(PathBuilder builder, float lineX, float lineY, float horizontalDx, float verticalDy) {
        builder.lineTo(lineX, lineY);
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineToRelative(verticalDy);
    }
}
