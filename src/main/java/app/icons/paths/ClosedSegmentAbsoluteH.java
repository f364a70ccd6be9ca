/*
 * Lines horizontally to x1 and closes that subpath, then opens a new one at the move point and
 * lines to x2.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedSegmentAbsoluteH {
    public static void append(PathBuilder builder, float x1, float moveX, float moveY, float x2) {
        builder.horizontalLineTo(x1);
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.horizontalLineTo(x2);
    }
}
