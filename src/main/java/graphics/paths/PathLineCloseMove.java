/*
 * Draws a line to absolute (lineX, lineY), closes the current subpath, and starts a new subpath at
 * (moveToX, moveToY).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathLineCloseMove {
    public static void extendPath(PathBuilder builder, float lineX, float lineY, float moveToX, float moveToY) {
        builder.lineTo(lineX, lineY);
        builder.close();
        builder.moveTo(moveToX, moveToY);
    }
}
