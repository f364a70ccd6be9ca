/*
 * Creates a new builder at (moveX, moveY), draws a line to absolute (lineX, lineY), then a
 * vertical run of verticalDy from there, and returns it open.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveLineVerticalRelative {
    public static PathBuilder createPath(float moveX, float moveY, float lineX, float lineY, float verticalDy) {
        PathBuilder b = new PathBuilder();
        b.moveTo(moveX, moveY);
        b.lineTo(lineX, lineY);
        b.verticalLineToRelative(verticalDy);
        return b;
    }
}
