/*
 * Creates a new builder at (moveX, moveY) with one line offset by (lineDx, lineDy), and returns it
 * open for more segments.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveLineRelative {
    public static PathBuilder createPath(float moveX, float moveY, float lineDx, float lineDy) {
        PathBuilder b = new PathBuilder();
        b.moveTo(moveX, moveY);
        b.lineToRelative(lineDx, lineDy);
        return b;
    }
}
