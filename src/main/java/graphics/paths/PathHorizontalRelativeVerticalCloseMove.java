/*
 * Shifts x by horizontalDeltaX, draws to absolute y verticalY, closes the subpath, and opens a new
 * one at (moveX, moveY). Because that move is absolute, it does not depend on where close left the
 * pen.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalRelativeVerticalCloseMove {

    public static void applyPath(
            PathBuilder pathBuilder,
            float horizontalDeltaX,
            float verticalY,
            float moveX,
            float moveY
    ) {
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }
}
