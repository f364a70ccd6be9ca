package path.helpers;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Appends to a PathBuilder a horizontal line to x, then a straight line to (x1, y), then closes
 * the subpath.
 */
public final class PathHorizontalLine {

    public static void horizontalLine(PathBuilder pathBuilder, float x, float x1, float y) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.lineTo(x1, y);
        pathBuilder.close();
    }
}
