/*
 * Returns a fresh builder with two moves. The second move is relative to the first, so (1, 1)
 * followed by (2, 3) leaves the pen at (3, 4).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveTwice {

    public static PathBuilder createPath(
            float startX,
            float startY,
            float secondStartX,
            float secondStartY
    ) {
        return new PathBuilder().moveTo(startX, startY).moveToRelative(secondStartX, secondStartY);
    }
}
