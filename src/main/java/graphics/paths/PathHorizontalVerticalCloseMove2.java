/*
 * Runs horizontally by horizontalDx and vertically by verticalDy, closes that subpath, then moves
 * to (moveX, moveY), so the caller's next segment starts a new subpath.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalVerticalCloseMove2 {
    public static void extendPath(PathBuilder builder, float horizontalDx, float verticalDy, float moveX, float moveY) {
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineToRelative(verticalDy);
        builder.close();
        builder.moveTo(moveX, moveY);
    }
}
