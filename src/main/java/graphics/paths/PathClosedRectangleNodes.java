/*
 * Draws to absolute x rectRight, then to absolute y rectBottom, closes back to the subpath start,
 * and returns the builder's node list, which includes nodes added before this call.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class PathClosedRectangleNodes {
    public static List<PathNode> extendPathAndGetNodes(PathBuilder b, float rectRight, float rectBottom) {
        b.horizontalLineTo(rectRight);
        b.verticalLineTo(rectBottom);
        b.close();
        return b.getNodes();
    }
}
