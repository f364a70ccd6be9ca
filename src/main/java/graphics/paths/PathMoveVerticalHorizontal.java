/*
 * Starts a new subpath in the given builder at (moveX, moveY), then goes vertically to y verticalY
 * and horizontally to x horizontalX.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveVerticalHorizontal {
    public static void extendPath(PathBuilder builder, float moveX, float moveY, float verticalY, float horizontalX) {
        builder.moveTo(moveX, moveY);
        builder.verticalLineTo(verticalY);
        builder.horizontalLineTo(horizontalX);
    }
}
