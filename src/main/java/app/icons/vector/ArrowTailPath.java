/*
 * Appends a relative horizontal run, a relative diagonal and then a horizontal line to an absolute
 * x. Each step starts where the previous one ends, and the subpath stays open.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ArrowTailPath {

    public static void appendArrowTail(
            PathBuilder pathBuilder,
            float firstRelativeX,
            float relativeX,
            float relativeY,
            float finalAbsoluteX
    ) {
        pathBuilder.horizontalLineToRelative(firstRelativeX);
        pathBuilder.lineToRelative(relativeX, relativeY);
        pathBuilder.horizontalLineTo(finalAbsoluteX);
    }
}
