/*
 * Starts a path at (startX,startY), draws horizontally to the absolute x coordinate h, then a
 * straight line to (x,y), and returns the open builder.
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalStart {
    public static PathBuilder buildHorizontalLinePath(float startX, float startY, float h, float x, float y) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(startX, startY);
        pb.horizontalLineTo(h);
        pb.lineTo(x, y);
        return pb;
    }
}
