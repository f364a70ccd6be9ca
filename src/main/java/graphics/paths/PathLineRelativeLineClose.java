/*
 * Draws a segment offset by (lineDeltaX, lineDeltaY) from the current point, then one to absolute
 * (finalX, finalY), closes, and returns the node list. From (1, 1), an offset of (2, 0) ends the
 * first segment at (3, 1).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathLineRelativeLineClose {

    public static List buildNodes(
            PathBuilder pathBuilder,
            float lineDeltaX,
            float lineDeltaY,
            float finalX,
            float finalY
    ) {
        pathBuilder.lineToRelative(lineDeltaX, lineDeltaY);
        pathBuilder.lineTo(finalX, finalY);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
