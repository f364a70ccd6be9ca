package path.helpers;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Closes the current subpath, starts a new one at (x, y), then draws horizontally to x1.
 */
public final class PathMoveHorizontal {

    public static void moveHorizontal(PathBuilder pathBuilder, float x, float y, float x1) {
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(x1);
    }
}
