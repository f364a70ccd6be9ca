/*
 * Creates a new builder at (startX, startY), runs vertically by verticalDy, then goes to x
 * horizontalX and to y verticalY; for example (0,0), 4, 6, 0 visits (0,4), (6,4), (6,0).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalRelativeHorizontal {
    public static PathBuilder createPath(float startX, float startY, float verticalDy, float horizontalX, float verticalY) {
        PathBuilder b = new PathBuilder();
        b.moveTo(startX, startY);
        b.verticalLineToRelative(verticalDy);
        b.horizontalLineTo(horizontalX);
        b.verticalLineTo(verticalY);
        return b;
    }
}
