/*
 * Draws a line offset by (lineDx, lineDy) from the current point, closes the subpath, and starts a
 * new one at (moveToX, moveToY).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathLineRelativeCloseMove {
    public static void extendPath(PathBuilder builder, float lineDx, float lineDy, float moveToX, float moveToY) {
        builder.lineToRelative(lineDx, lineDy);
        builder.close();
        builder.moveTo(moveToX, moveToY);
    }
}
