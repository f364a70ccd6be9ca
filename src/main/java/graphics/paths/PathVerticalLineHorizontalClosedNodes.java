/*
 * Goes vertically to y verticalY, draws a line to absolute (lineX, lineY), goes horizontally to x
 * horizontalX, closes the subpath, and returns the builder's accumulated node list.
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class PathVerticalLineHorizontalClosedNodes {
    public static List<PathNode> extendPathAndGetNodes(PathBuilder b, float verticalY, float lineX, float lineY, float horizontalX) {
        b.verticalLineTo(verticalY);
        b.lineTo(lineX, lineY);
        b.horizontalLineTo(horizontalX);
        b.close();
        return b.getNodes();
    }
}
