/*
 * Steps y, x and y, each relative to the previous end, draws to absolute x horizontalX, then
 * closes and returns the node list. From (1, 1) with 2, 3, -2 and 1 it visits (1, 3), (4, 3), (4,
 * 1) and (1, 1).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathVerticalRelativeHorizontalRelativeVerticalClose {

    public static List buildNodes(
            PathBuilder pathBuilder,
            float verticalDeltaY,
            float horizontalDeltaX,
            float verticalDeltaY2,
            float horizontalX
    ) {
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.verticalLineToRelative(verticalDeltaY2);
        pathBuilder.horizontalLineTo(horizontalX);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
