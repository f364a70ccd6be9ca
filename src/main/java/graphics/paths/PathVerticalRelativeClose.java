/*
 * Steps y, then x, then y again, each relative to the previous end, then closes and returns the
 * node list. From (0, 0) with 3, 2 and -3 it visits (0, 3), (2, 3) and (2, 0) before closing to
 * the subpath start.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathVerticalRelativeClose {

    public static List buildNodes(
            PathBuilder pathBuilder,
            float verticalDeltaY,
            float horizontalDeltaX,
            float verticalDeltaY2
    ) {
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.verticalLineToRelative(verticalDeltaY2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
