/*
 * Closes the current subpath, starts a new one at (moveX, moveY), draws to absolute x horizontalX,
 * then moves y by verticalDeltaY: from (1, 2) with 4 and -1 it ends at (4, 1).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathCloseMoveHorizontalVerticalRelative {

    public static void applyPath(
            PathBuilder pathBuilder,
            float moveX,
            float moveY,
            float horizontalX,
            float verticalDeltaY
    ) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.verticalLineToRelative(verticalDeltaY);
    }
}
