/*
 * Appends three open segments to an existing path: a horizontal line to an absolute x, a relative
 * diagonal, and then a relative horizontal run.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ArcTailPath {

    public static void appendArcTail(
            PathBuilder pathBuilder,
            float absoluteX,
            float relativeX,
            float relativeY,
            float finalRelativeX
    ) {
        pathBuilder.horizontalLineTo(absoluteX);
        pathBuilder.lineToRelative(relativeX, relativeY);
        pathBuilder.horizontalLineToRelative(finalRelativeX);
    }
}
