/*
 * Lines vertically to absolute y, then dx horizontally and dy vertically relative to that point,
 * leaving the subpath open.
 */
package app.icons.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class VerticalStepPath {
    public static void append(PathBuilder builder, float y, float dx, float dy) {
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
    }
}
