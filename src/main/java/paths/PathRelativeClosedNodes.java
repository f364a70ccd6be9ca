/*
 * Adds a horizontal step h, a relative line by (x,y) and a close, then returns pb's full node
 * list, including nodes added earlier.
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathRelativeClosedNodes {
    public static List closeRelativeNodes(PathBuilder pb, float h, float x, float y) {
        pb.horizontalLineToRelative(h);
        pb.lineToRelative(x, y);
        pb.close();
        return pb.getNodes();
    }
}
