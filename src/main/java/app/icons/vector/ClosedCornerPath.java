/*
 * Appends a relative horizontal run, a vertical line to an absolute y and a straight line to the
 * absolute point (finalX, finalY), then closes the subpath.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ClosedCornerPath {

    public static void appendCornerClose(
            PathBuilder pathBuilder,
            float relativeX,
            float absoluteY,
            float finalX,
            float finalY
    ) {
        pathBuilder.horizontalLineToRelative(relativeX);
        pathBuilder.verticalLineTo(absoluteY);
        pathBuilder.lineTo(finalX, finalY);
        pathBuilder.close();
    }
}
