/*
 * Appends a relative horizontal run, a vertical line to an absolute y and then a horizontal line
 * to an absolute x, leaving the subpath open.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class EdgeStepPath {

    public static void appendEdgeStep(
            PathBuilder pathBuilder,
            float firstRelativeX,
            float absoluteY,
            float finalAbsoluteX
    ) {
        pathBuilder.horizontalLineToRelative(firstRelativeX);
        pathBuilder.verticalLineTo(absoluteY);
        pathBuilder.horizontalLineTo(finalAbsoluteX);
    }
}
