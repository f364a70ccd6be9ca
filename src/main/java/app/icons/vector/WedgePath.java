/*
 * Appends a relative horizontal run, a relative diagonal and a horizontal line to an absolute x,
 * then closes the subpath back to its start without returning anything.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class WedgePath {

    public static void appendWedge(
            PathBuilder pathBuilder,
            float firstRelativeX,
            float relativeX,
            float relativeY,
            float finalAbsoluteX
    ) {
        pathBuilder.horizontalLineToRelative(firstRelativeX);
        pathBuilder.lineToRelative(relativeX, relativeY);
        pathBuilder.horizontalLineTo(finalAbsoluteX);
        pathBuilder.close();
    }
}
