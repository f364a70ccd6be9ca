/*
 * Creates a builder at (startX,startY) and draws to absolute x, then to absolute y. From (1,1)
 * with x=4 and y=6 it reaches (4,1), then (4,6).
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathHorizontalVertical {
    public static PathBuilder buildHorizontalVerticalLine(float startX, float startY, float x, float y) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(startX, startY);
        pb.horizontalLineTo(x);
        pb.verticalLineTo(y);
        return pb;
    }
}
