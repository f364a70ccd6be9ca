/*
 * Lines horizontally to x1, starts a new open subpath at the move point, then lines horizontally
 * to x2.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class AbsoluteHorizontalMoveSegment {
    public static void append(PathBuilder builder, float x1, float moveX, float moveY, float x2) {
        builder.horizontalLineTo(x1);
        builder.moveTo(moveX, moveY);
        builder.horizontalLineTo(x2);
    }
}
