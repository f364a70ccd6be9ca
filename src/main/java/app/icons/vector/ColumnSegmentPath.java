/*
 * Appends a vertical line to an absolute y, a relative diagonal and then a relative vertical run.
 * The subpath is left open for further commands.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ColumnSegmentPath {

    public static void appendColumnSegment(
            PathBuilder pathBuilder,
            float absoluteY,
            float relativeX,
            float relativeY,
            float finalRelativeY
    ) {
        pathBuilder.verticalLineTo(absoluteY);
        pathBuilder.lineToRelative(relativeX, relativeY);
        pathBuilder.verticalLineToRelative(finalRelativeY);
    }
}
