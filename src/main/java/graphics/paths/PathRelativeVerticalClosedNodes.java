/*
 * The last vertical step is absolute while the first two are relative; from a subpath starting at
 * (0,5), the values -5, 4, 5 visit (0,0), (4,0), (4,5), then close back to (0,5), and the
 * builder's node list is returned.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

/**
 * Closed polygon: verticalDy, horizontalDx, verticalY, close.
 */
public final class PathRelativeVerticalClosedNodes {
    public static List<PathNode> extendPathAndGetNodes(PathBuilder b, float verticalDy, float horizontalDx, float verticalY) {
        b.verticalLineToRelative(verticalDy);
        b.horizontalLineToRelative(horizontalDx);
        b.verticalLineTo(verticalY);
        b.close();
        return b.getNodes();
    }
}
