/*
 * Appends a relative diagonal and a relative horizontal run and closes the subpath. It then
 * returns the builder's node list, so that list already includes the closed subpath.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class ClosedDiagonalPath {

    public static List<PathNode> appendDiagonalAndGetNodes(
            PathBuilder pathBuilder,
            float firstRelativeX,
            float relativeY,
            float finalRelativeX
    ) {
        pathBuilder.lineToRelative(firstRelativeX, relativeY);
        pathBuilder.horizontalLineToRelative(finalRelativeX);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
