/*
 * Runs vertically by verticalDy, draws a line offset by (lineDx, lineDy), closes back to the
 * subpath start, and returns the builder's node list, including earlier nodes.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class PathVerticalLineRelativeClosedNodes {
    public static List<PathNode> extendPathAndGetNodes(PathBuilder b, float verticalDy, float lineDx, float lineDy) {
        b.verticalLineToRelative(verticalDy);
        b.lineToRelative(lineDx, lineDy);
        b.close();
        return b.getNodes();
    }
}
