/*
 * Appends three segments to a PathBuilder in order: a relative vertical line by dy, a line to
 * (dx1, dy1), then a horizontal line to x = dx.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathSegments {
    public static void drawSegments(PathBuilder path, float dy, float dx1, float dy1, float dx) {
        path.verticalLineToRelative(dy);
        path.lineTo(dx1, dy1);
        path.horizontalLineTo(dx);
    }
}
