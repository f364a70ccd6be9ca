/*
 * Draws a segment offset by (lineDeltaX, lineDeltaY), then one to absolute (finalX, finalY), and
 * closes. Nothing is returned, so callers read the result from their own builder.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathLineRelativeLineCloseVoid {

    public static void applyPath(
            PathBuilder pathBuilder,
            float lineDeltaX,
            float lineDeltaY,
            float finalX,
            float finalY
    ) {
        pathBuilder.lineToRelative(lineDeltaX, lineDeltaY);
        pathBuilder.lineTo(finalX, finalY);
        pathBuilder.close();
    }
}
