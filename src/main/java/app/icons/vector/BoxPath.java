/*
 * Traces a four-sided outline and closes it. The first two lines are relative vertical and
 * horizontal runs and the last two go to an absolute y and x; close() then joins back to the
 * subpath's start.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class BoxPath {

    public static void appendBoxOutline(
            PathBuilder pathBuilder,
            float firstRelativeY,
            float relativeX,
            float finalAbsoluteY,
            float finalAbsoluteX
    ) {
        pathBuilder.verticalLineToRelative(firstRelativeY);
        pathBuilder.horizontalLineToRelative(relativeX);
        pathBuilder.verticalLineTo(finalAbsoluteY);
        pathBuilder.horizontalLineTo(finalAbsoluteX);
        pathBuilder.close();
    }
}
