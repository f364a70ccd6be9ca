/*
 * Lines vertically to absolute y and closes, then starts a new subpath at the move point and lines
 * dy vertically.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedVerticalMoveRelative {
    public static void append(PathBuilder builder, float y, float moveX, float moveY, float dy) {
        builder.verticalLineTo(y);
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.verticalLineToRelative(dy);
    }
}
