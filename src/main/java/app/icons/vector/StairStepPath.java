/*
 * Appends alternating horizontal and vertical lines, where the horizontal runs are relative and
 * the vertical targets are absolute. Example: starting at (0,0) with 2, 3, 2 and 6, the pen visits
 * (2,0), (2,3), (4,3) and (4,6).
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StairStepPath {

    public static void appendStairSteps(
            PathBuilder pathBuilder,
            float firstRelativeX,
            float firstAbsoluteY,
            float finalRelativeX,
            float finalAbsoluteY
    ) {
        pathBuilder.horizontalLineToRelative(firstRelativeX);
        pathBuilder.verticalLineTo(firstAbsoluteY);
        pathBuilder.horizontalLineToRelative(finalRelativeX);
        pathBuilder.verticalLineTo(finalAbsoluteY);
    }
}
