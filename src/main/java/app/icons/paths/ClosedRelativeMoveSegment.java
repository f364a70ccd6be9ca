/*
 * Lines dx horizontally and closes the subpath, then starts a new one at the absolute move point
 * without drawing.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedRelativeMoveSegment {
    public static void append(PathBuilder builder, float dx, float moveX, float moveY) {
        builder.horizontalLineToRelative(dx);
        builder.close();
        builder.moveTo(moveX, moveY);
    }
}
