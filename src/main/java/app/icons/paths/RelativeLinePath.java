/*
 * Adds three relative segments: a vertical line of dy, a diagonal by lineDx and lineDy, and a
 * horizontal line of dx. The subpath is not closed.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class RelativeLinePath {
    public static void append(PathBuilder builder, float dy, float lineDx, float lineDy, float dx) {
        builder.verticalLineToRelative(dy);
        builder.lineToRelative(lineDx, lineDy);
        builder.horizontalLineToRelative(dx);
    }
}
