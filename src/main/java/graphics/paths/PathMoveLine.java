/*
 * Returns a fresh builder holding a move to (moveX, moveY) and one straight segment to (lineX,
 * lineY), ready for more commands.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveLine {

    public static PathBuilder createPath(
            float moveX,
            float moveY,
            float lineX,
            float lineY
    ) {
        return new PathBuilder().moveTo(moveX, moveY).lineTo(lineX, lineY);
    }
}
