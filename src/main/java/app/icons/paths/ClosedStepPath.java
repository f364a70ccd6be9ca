/*
 * Draws a staircase of relative steps dx1, dy and dx2, then a vertical line to absolute y, and
 * closes the subpath.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedStepPath {
    public static void append(PathBuilder builder, float dx1, float dy, float dx2, float y) {
        builder.horizontalLineToRelative(dx1);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineTo(y);
        builder.close();
    }
}
