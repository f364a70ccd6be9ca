/*
 * Adds relative horizontal, vertical and horizontal runs, closes the subpath, and returns the
 * builder's node list; from a subpath starting at (0,0), the values 4, 3, -4 outline a 4 by 3
 * rectangle.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class PathHorizontalVerticalHorizontalClosedNodes {
    public static List<PathNode> extendPathAndGetNodes(PathBuilder b, float horizontalDx1, float verticalDy, float horizontalDx2) {
        b.horizontalLineToRelative(horizontalDx1);
        b.verticalLineToRelative(verticalDy);
        b.horizontalLineToRelative(horizontalDx2);
        b.close();
        return b.getNodes();
    }
}
