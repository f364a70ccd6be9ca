/*
 * Appends relative horizontal and vertical runs and a horizontal line to an absolute x, closes the
 * subpath and returns the builder's nodes. Example: starting at (0,0) with 4, 3 and 1, the pen
 * visits (4,0), (4,3) and (1,3).
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class ClosedHookNodesPath {

    public static List<PathNode> appendHookAndGetNodes(
            PathBuilder pathBuilder,
            float firstRelativeX,
            float relativeY,
            float absoluteX
    ) {
        pathBuilder.horizontalLineToRelative(firstRelativeX);
        pathBuilder.verticalLineToRelative(relativeY);
        pathBuilder.horizontalLineTo(absoluteX);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
