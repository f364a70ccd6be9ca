/*
 * Closes the current subpath, then starts a new one at (x, y), draws vertically to y1 and
 * horizontally to x1, ending at (x1, y1).
 */
package path.helpers;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMoveVerticalHorizontal {

    public static void moveVerticalHorizontal(
        PathBuilder pathBuilder,
        float x,
        float y,
        float y1,
        float x1
    ) {
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineTo(x1);
    }
}
