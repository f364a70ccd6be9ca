/*
 * Builds a standalone closed outline on a fresh builder and returns its nodes. It moves to the
 * start, takes relative horizontal, vertical and horizontal steps, then closes. From (0, 0) with
 * 4, 3 and -4 it visits (4, 0), (4, 3) and (0, 3), and close draws back to (0, 0).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathMoveRelativeClose {

    public static List buildNodes(
            float startX,
            float startY,
            float horizontalLine1,
            float verticalLine1,
            float horizontalLine2
    ) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineToRelative(horizontalLine1);
        pathBuilder.verticalLineToRelative(verticalLine1);
        pathBuilder.horizontalLineToRelative(horizontalLine2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
