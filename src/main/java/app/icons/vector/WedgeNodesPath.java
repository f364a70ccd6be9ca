/*
 * Appends a relative horizontal run, a relative diagonal and a horizontal line to an absolute x,
 * then closes the subpath and returns the nodes. Example: starting at (0,0) with 4, (1,2) and 0,
 * the pen visits (4,0), (5,2) and (0,2).
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class WedgeNodesPath {

    public static List<PathNode> appendWedgeAndGetNodes(
            PathBuilder pathBuilder,
            float firstRelativeX,
            float relativeX,
            float relativeY,
            float finalAbsoluteX
    ) {
        pathBuilder.horizontalLineToRelative(firstRelativeX);
        pathBuilder.lineToRelative(relativeX, relativeY);
        pathBuilder.horizontalLineTo(finalAbsoluteX);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
