package path.helpers;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Closes the current subpath, starts a new one at (x, y), then draws vertically to y1.
 */
public final class PathMoveVertical {

    public static void moveVertical(PathBuilder pathBuilder, float x, float y, float y1) {
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.verticalLineTo(y1);
    }
}
