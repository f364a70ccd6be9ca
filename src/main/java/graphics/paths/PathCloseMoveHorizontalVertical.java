/*
 * Closes the current subpath on the given builder and starts a new one at (moveX, moveY). It then
 * draws to absolute x horizontalX and to absolute y verticalY.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathCloseMoveHorizontalVertical {

    public static void applyPath(
            PathBuilder pathBuilder,
            float moveX,
            float moveY,
            float horizontalX,
            float verticalY
    ) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.verticalLineTo(verticalY);
    }
}
