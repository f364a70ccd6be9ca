/*
 * Starts a new subpath on the given builder at (moveX, moveY), then draws to absolute x
 * horizontalX and to absolute y verticalY, leaving the subpath open.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveHorizontalVertical {

    public static void applyPath(
            PathBuilder pathBuilder,
            float moveX,
            float moveY,
            float horizontalX,
            float verticalY
    ) {
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.verticalLineTo(verticalY);
    }
}
