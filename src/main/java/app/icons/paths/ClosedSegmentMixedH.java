/*
 * Lines horizontally to absolute x and closes, then starts a new subpath at the move point and
 * lines dx horizontally.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedSegmentMixedH {
    public static void append(PathBuilder builder, float x, float moveX, float moveY, float dx) {
        builder.horizontalLineTo(x);
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.horizontalLineToRelative(dx);
    }
}
