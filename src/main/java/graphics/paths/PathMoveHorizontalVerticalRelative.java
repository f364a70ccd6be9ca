/*
 * Starts a new subpath in the given builder at (moveX, moveY) and draws relative runs,
 * horizontalDx across and then verticalDy vertically, leaving it open.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveHorizontalVerticalRelative {
    public static void extendPath(PathBuilder builder, float moveX, float moveY, float horizontalDx, float verticalDy) {
        builder.moveTo(moveX, moveY);
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineToRelative(verticalDy);
    }
}
