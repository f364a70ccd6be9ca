/*
 * Moves x by horizontalDeltaX, then y by verticalDeltaY, both from the previous end. It then
 * closes back to the subpath start and returns the builder's full node list.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathHorizontalRelativeVerticalRelativeClose {

    public static List buildNodes(
            PathBuilder pathBuilder,
            float horizontalDeltaX,
            float verticalDeltaY
    ) {
        pathBuilder.horizontalLineToRelative(horizontalDeltaX);
        pathBuilder.verticalLineToRelative(verticalDeltaY);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
