/*
 * Appends a vertical line to an absolute y, a horizontal line to an absolute x and then a relative
 * vertical run, leaving the subpath open.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ColumnCornerPath {

    public static void appendColumnCorner(
            PathBuilder pathBuilder,
            float absoluteY,
            float absoluteX,
            float finalRelativeY
    ) {
        pathBuilder.verticalLineTo(absoluteY);
        pathBuilder.horizontalLineTo(absoluteX);
        pathBuilder.verticalLineToRelative(finalRelativeY);
    }
}
