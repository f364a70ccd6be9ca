/*
 * Appends four open segments that alternate between absolute and relative: vertical to y
 * verticalY, horizontal by horizontalDx, vertical by verticalDy, then horizontal to x horizontalX.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalHorizontalRelativeMix {
    public static void extendPath(PathBuilder builder, float verticalY, float horizontalDx, float verticalDy, float horizontalX) {
        builder.verticalLineTo(verticalY);
        builder.horizontalLineToRelative(horizontalDx);
        builder.verticalLineToRelative(verticalDy);
        builder.horizontalLineTo(horizontalX);
    }
}
