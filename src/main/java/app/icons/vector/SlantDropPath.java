/*
 * Appends a relative vertical run, a relative diagonal and then a vertical line to an absolute y,
 * without closing the subpath or returning nodes.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class SlantDropPath {

    public static void appendSlantDrop(
            PathBuilder pathBuilder,
            float firstRelativeY,
            float relativeX,
            float relativeY,
            float absoluteY
    ) {
        pathBuilder.verticalLineToRelative(firstRelativeY);
        pathBuilder.lineToRelative(relativeX, relativeY);
        pathBuilder.verticalLineTo(absoluteY);
    }
}
