/*
 * Appends a horizontal line to an absolute x, a relative vertical run and then a horizontal line
 * to a second absolute x, leaving the subpath open.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class SideStepPath {

    public static void appendSideStep(
            PathBuilder pathBuilder,
            float firstAbsoluteX,
            float relativeY,
            float finalAbsoluteX
    ) {
        pathBuilder.horizontalLineTo(firstAbsoluteX);
        pathBuilder.verticalLineToRelative(relativeY);
        pathBuilder.horizontalLineTo(finalAbsoluteX);
    }
}
