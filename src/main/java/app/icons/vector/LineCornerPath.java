/*
 * Appends a relative vertical run, a straight line to the absolute point (lineToX, lineToY) and
 * then a relative horizontal run measured from that point.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class LineCornerPath {

    public static void appendLineCorner(
            PathBuilder pathBuilder,
            float firstRelativeY,
            float lineToX,
            float lineToY,
            float finalRelativeX
    ) {
        pathBuilder.verticalLineToRelative(firstRelativeY);
        pathBuilder.lineTo(lineToX, lineToY);
        pathBuilder.horizontalLineToRelative(finalRelativeX);
    }
}
