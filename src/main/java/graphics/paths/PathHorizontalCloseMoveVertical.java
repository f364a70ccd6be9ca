/*
 * Finishes the current subpath with a horizontal line to absolute x and a close, then opens a new
 * subpath at (moveToX, moveToY) and runs vertically by verticalDy.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalCloseMoveVertical {
    public static void extendPath(PathBuilder builder, float horizontalX, float moveToX, float moveToY, float verticalDy) {
        builder.horizontalLineTo(horizontalX);
        builder.close();
        builder.moveTo(moveToX, moveToY);
        builder.verticalLineToRelative(verticalDy);
    }
}
