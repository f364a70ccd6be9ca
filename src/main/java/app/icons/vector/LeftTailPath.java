/*
 * Appends a horizontal line to an absolute x, a vertical line to an absolute y and then a relative
 * horizontal run; the subpath stays open.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class LeftTailPath {

    public static void appendHorizontalTail(
            PathBuilder pathBuilder,
            float firstAbsoluteX,
            float absoluteY,
            float relativeX
    ) {
        pathBuilder.horizontalLineTo(firstAbsoluteX);
        pathBuilder.verticalLineTo(absoluteY);
        pathBuilder.horizontalLineToRelative(relativeX);
    }
}
