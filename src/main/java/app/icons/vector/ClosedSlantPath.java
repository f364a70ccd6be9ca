/*
 * Appends a relative vertical run, a relative diagonal and a vertical line to an absolute y, then
 * closes the subpath and returns the nodes. Example: starting at (2,2) with 3, (1,1) and 0, the
 * pen visits (2,5), (3,6) and (3,0).
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

public final class ClosedSlantPath {

    public static List<PathNode> appendSlantAndGetNodes(
            PathBuilder pathBuilder,
            float firstRelativeY,
            float relativeX,
            float relativeY,
            float absoluteY
    ) {
        pathBuilder.verticalLineToRelative(firstRelativeY);
        pathBuilder.lineToRelative(relativeX, relativeY);
        pathBuilder.verticalLineTo(absoluteY);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
