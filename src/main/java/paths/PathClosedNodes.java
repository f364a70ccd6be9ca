/*
 * Builds a closed four-sided path. For example, start (2,3) with h=4, v=5 and x=2 traces (6,3),
 * (6,8) and (2,8), then closes back to (2,3).
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public final class PathClosedNodes {
    public static List buildClosedPathNodes(float startX, float startY, float h, float v, float x) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(startX, startY);
        pb.horizontalLineToRelative(h);
        pb.verticalLineToRelative(v);
        pb.horizontalLineTo(x);
        pb.close();
        return pb.getNodes();
    }
}
