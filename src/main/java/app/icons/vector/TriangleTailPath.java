/*
 * Appends a straight line to an absolute point and a vertical line to an absolute y, then close()
 * draws back to the subpath's start point.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class TriangleTailPath {

    public static void appendTriangleTail(
            PathBuilder pathBuilder,
            float firstAbsoluteX,
            float firstAbsoluteY,
            float finalAbsoluteY
    ) {
        pathBuilder.lineTo(firstAbsoluteX, firstAbsoluteY);
        pathBuilder.verticalLineTo(finalAbsoluteY);
        pathBuilder.close();
    }
}
