/*
 * Appends a relative diagonal and a horizontal line to an absolute x, closes the subpath and
 * returns the builder's nodes. The horizontal line keeps the y value reached by the diagonal.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class ClosedTailNodesPath {

    public static List<PathNode> appendTailAndGetNodes(
            PathBuilder pathBuilder,
            float firstRelativeX,
            float relativeY,
            float absoluteX
    ) {
        pathBuilder.lineToRelative(firstRelativeX, relativeY);
        pathBuilder.horizontalLineTo(absoluteX);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
