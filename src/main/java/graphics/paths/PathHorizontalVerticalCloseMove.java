/*
 * Draws to absolute x horizontalX, then to absolute y verticalY, closes the subpath, and starts a
 * new one at (moveX, moveY) for the caller's next commands.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalVerticalCloseMove {

    public static void applyPath(
            PathBuilder pathBuilder,
            float horizontalX,
            float verticalY,
            float moveX,
            float moveY
    ) {
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }
}
