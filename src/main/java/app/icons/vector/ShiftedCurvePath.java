/*
 * Appends a vertical line to an absolute y, a relative horizontal run and then a relative
 * diagonal. Every command draws a straight line, and the subpath is not closed.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ShiftedCurvePath {

    public static void appendShiftedCurve(
            PathBuilder pathBuilder,
            float absoluteY,
            float relativeX,
            float lineToRelativeX,
            float lineToRelativeY
    ) {
        pathBuilder.verticalLineTo(absoluteY);
        pathBuilder.horizontalLineToRelative(relativeX);
        pathBuilder.lineToRelative(lineToRelativeX, lineToRelativeY);
    }
}
