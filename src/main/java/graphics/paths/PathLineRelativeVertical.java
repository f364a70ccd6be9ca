/*
 * Draws a line offset by (lineDx, lineDy), runs vertically by verticalDy, then goes horizontally
 * to absolute x horizontalX, leaving the subpath open.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathLineRelativeVertical {
    public static void extendPath(PathBuilder builder, float lineDx, float lineDy, float verticalDy, float horizontalX) {
        builder.lineToRelative(lineDx, lineDy);
        builder.verticalLineToRelative(verticalDy);
        builder.horizontalLineTo(horizontalX);
    }
}
