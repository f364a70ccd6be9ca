/*
 * Starts a subpath on the given builder at (moveX, moveY), moves y by verticalY as a relative
 * offset, then moves x by horizontalDeltaX. From (1, 1) with 2 and 3 it ends at (4, 3).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveVerticalHorizontalRelative {

    public static void applyPath(
            PathBuilder pathBuilder,
            float moveX,
            float moveY,
            float verticalY,
            float horizontalDeltaX
    ) {
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineToRelative(verticalY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
    }
}
