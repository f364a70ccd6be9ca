/*
 * Steps y by verticalDeltaY and x by horizontalDeltaX, closes the subpath, then starts another at
 * (moveX, moveY). Because that move is absolute, it ignores where close left the pen.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalRelativeHorizontalRelativeCloseMove {

    public static void applyPath(
            PathBuilder pathBuilder,
            float verticalDeltaY,
            float horizontalDeltaX,
            float moveX,
            float moveY
    ) {
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }
}
