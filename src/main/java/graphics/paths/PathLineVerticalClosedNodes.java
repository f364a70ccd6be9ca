/*
 * Draws a line to absolute (lineX, lineY), then vertically to absolute y verticalY, closes the
 * subpath, and returns the builder's full node list.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class PathLineVerticalClosedNodes {
    public static List<PathNode> extendPathAndGetNodes(PathBuilder b, float lineX, float lineY, float verticalY) {
        b.lineTo(lineX, lineY);
        b.verticalLineTo(verticalY);
        b.close();
        return b.getNodes();
    }
}
