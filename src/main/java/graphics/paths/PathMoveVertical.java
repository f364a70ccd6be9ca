/*
 * Creates a new builder at (startX, startY) with a single vertical line to absolute y verticalY,
 * keeping x unchanged, and returns it.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveVertical {
    public static PathBuilder createPath(float startX, float startY, float verticalY) {
        PathBuilder b = new PathBuilder();
        b.moveTo(startX, startY);
        b.verticalLineTo(verticalY);
        return b;
    }
}
