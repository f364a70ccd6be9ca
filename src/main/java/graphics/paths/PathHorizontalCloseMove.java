/*
 * Draws to absolute x horizontalX, closes the subpath, then starts the next one at (moveX, moveY)
 * so the caller can keep adding commands.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalCloseMove {

    public static void applyPath(
            PathBuilder pathBuilder,
            float horizontalX,
            float moveX,
            float moveY
    ) {
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }
}
