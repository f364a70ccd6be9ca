/*
 * Lines vertically to absolute y, then by relative steps dx and dy, then horizontally to absolute
 * x, and closes the subpath.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedStepPathAbsoluteStart {
    public static void append(PathBuilder builder, float y, float dx, float dy, float x) {
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x);
        builder.close();
    }
}
