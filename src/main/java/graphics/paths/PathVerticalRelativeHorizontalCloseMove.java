/*
 * Steps y by verticalDeltaY, draws to absolute x horizontalX, and closes the subpath. It then
 * starts a new one at absolute (moveX, moveY) for the caller's following commands.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalRelativeHorizontalCloseMove {

    public static void applyPath(
            PathBuilder pathBuilder,
            float verticalDeltaY,
            float horizontalX,
            float moveX,
            float moveY
    ) {
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }
}
