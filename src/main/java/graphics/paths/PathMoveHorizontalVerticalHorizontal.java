/*
 * Creates a new builder at (moveX, moveY) with relative horizontal and vertical runs, then a
 * horizontal line to absolute x; for example (1,1), 5, 2, 1 visits (6,1), (6,3), (1,3).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveHorizontalVerticalHorizontal {
    public static PathBuilder createPath(float moveX, float moveY, float horizontalDx, float verticalDy, float horizontalX) {
        PathBuilder b = new PathBuilder();
        b.moveTo(moveX, moveY);
        b.horizontalLineToRelative(horizontalDx);
        b.verticalLineToRelative(verticalDy);
        b.horizontalLineTo(horizontalX);
        return b;
    }
}
