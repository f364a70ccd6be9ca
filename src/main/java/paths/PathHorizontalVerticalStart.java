/*
 * Opens a path at (startX,startY), steps horizontally by h1, then goes to absolute y v1 and
 * absolute x. For example, (0,0), 3, 2, 1 visits (3,0), (3,2) and (1,2).
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalVerticalStart {
    public static PathBuilder buildHorizontalVerticalPath(float startX, float startY, float h1, float v1, float x) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(startX, startY);
        pb.horizontalLineToRelative(h1);
        pb.verticalLineTo(v1);
        pb.horizontalLineTo(x);
        return pb;
    }
}
