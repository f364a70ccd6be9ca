/*
 * Lines vertically to absolute y, closes the subpath, and leaves the pen at the move point for the
 * next segment.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedVerticalMoveSegment {
    public static void append(PathBuilder builder, float y, float moveX, float moveY) {
        builder.verticalLineTo(y);
        builder.close();
        builder.moveTo(moveX, moveY);
    }
}
