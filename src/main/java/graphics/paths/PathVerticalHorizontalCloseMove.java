/*
 * Draws to absolute y verticalY, then to absolute x horizontalX, closes the subpath, and starts
 * another at (moveX, moveY). That move is absolute, so where close ended does not affect it.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalHorizontalCloseMove {

    public static void applyPath(
            PathBuilder pathBuilder,
            float verticalY,
            float horizontalX,
            float moveX,
            float moveY
    ) {
        pathBuilder.verticalLineTo(verticalY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }
}
