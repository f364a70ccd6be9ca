/*
 * Draws to absolute y startY at the current x, then straight to (lineX, lineY), and closes the
 * subpath on the caller's builder.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalLineClose {

    public static void applyPath(
            PathBuilder pathBuilder,
            float startY,
            float lineX,
            float lineY
    ) {
        pathBuilder.verticalLineTo(startY);
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.close();
    }
}
