/*
 * Creates a new builder at (moveX, moveY), runs horizontally by horizontalDx, then goes vertically
 * to absolute y verticalY, and returns the still-open builder for more segments.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveHorizontalVerticalBuilder {
    public static PathBuilder createPath(float moveX, float moveY, float horizontalDx, float verticalY) {
        PathBuilder b = new PathBuilder();
        b.moveTo(moveX, moveY);
        b.horizontalLineToRelative(horizontalDx);
        b.verticalLineTo(verticalY);
        return b;
    }
}
