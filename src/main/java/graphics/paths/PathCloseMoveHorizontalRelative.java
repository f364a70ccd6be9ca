/*
 * Closes the current subpath, starts another at (moveX, moveY), and draws horizontally by
 * horizontalDeltaX: moving to (2, 5) with delta 3 ends at (5, 5).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathCloseMoveHorizontalRelative {

    public static void applyPath(
            PathBuilder pathBuilder,
            float moveX,
            float moveY,
            float horizontalDeltaX
    ) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
    }
}
