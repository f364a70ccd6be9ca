/*
 * Appends a relative vertical run, a horizontal line to an absolute x and a relative diagonal. All
 * three are straight-line commands, and the subpath stays open.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class DropCurvePath {

    public static void appendDropCurve(
            PathBuilder pathBuilder,
            float firstRelativeY,
            float absoluteX,
            float relativeX,
            float relativeY
    ) {
        pathBuilder.verticalLineToRelative(firstRelativeY);
        pathBuilder.horizontalLineTo(absoluteX);
        pathBuilder.lineToRelative(relativeX, relativeY);
    }
}
