/*
 * Draws to (lineX, lineY), then to the absolute x given by horizontalDeltaX, and moves y by
 * verticalDeltaY. It then closes the subpath and returns the node list; with (1, 1), 4 and 2 it
 * visits (4, 1), then (4, 3).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathLineHorizontalVerticalRelativeClose {

    public static List buildNodes(
            PathBuilder pathBuilder,
            float lineX,
            float lineY,
            float horizontalDeltaX,
            float verticalDeltaY
    ) {
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.horizontalLineTo(horizontalDeltaX);
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
