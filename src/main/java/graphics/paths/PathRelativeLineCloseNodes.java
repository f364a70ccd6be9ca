/*
 * Adds two segments, each offset from the previous end, then closes and returns the node list.
 * From (1, 1) with (2, 0) and (0, 3) it reaches (3, 1), then (3, 4).
 */
package graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathRelativeLineCloseNodes {

    public static List buildNodes(
            PathBuilder pathBuilder,
            float lineDx,
            float lineDy,
            float finalLineDx,
            float finalLineDy
    ) {
        pathBuilder.lineToRelative(lineDx, lineDy);
        pathBuilder.lineToRelative(finalLineDx, finalLineDy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }
}
