/*
 * Appends a horizontal line to an absolute x, a relative vertical run, a horizontal line to an
 * absolute x and a vertical line to an absolute y. Example: starting at (0,0) with 5, 2, 1 and 4,
 * the pen visits (5,0), (5,2), (1,2) and (1,4).
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class SteppedPath {

    public static void appendSteps(
            PathBuilder pathBuilder,
            float firstAbsoluteX,
            float relativeY,
            float secondAbsoluteX,
            float secondAbsoluteY
    ) {
        pathBuilder.horizontalLineTo(firstAbsoluteX);
        pathBuilder.verticalLineToRelative(relativeY);
        pathBuilder.horizontalLineTo(secondAbsoluteX);
        pathBuilder.verticalLineTo(secondAbsoluteY);
    }
}
