/*
 * Adds a diagonal offset by lineDx and lineDy, then a vertical line of dy, and closes the subpath.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedRelativeDiagonal {
    public static void append(PathBuilder builder, float lineDx, float lineDy, float dy) {
        builder.lineToRelative(lineDx, lineDy);
        builder.verticalLineToRelative(dy);
        builder.close();
    }
}
