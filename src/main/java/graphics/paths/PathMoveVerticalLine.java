/*
 * Creates a new builder at (moveX, moveY), goes vertically to absolute y verticalY, then draws a
 * line offset by (lineDeltaX, lineDeltaY), and returns it open.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveVerticalLine {
    public static PathBuilder createPath(float moveX, float moveY, float verticalY, float lineDeltaX, float lineDeltaY) {
        PathBuilder b = new PathBuilder();
        b.moveTo(moveX, moveY);
        b.verticalLineTo(verticalY);
        b.lineToRelative(lineDeltaX, lineDeltaY);
        return b;
    }
}
