/*
 * Adds a relative vertical step v, a line to absolute (x,y) and a close, which gives a triangle
 * with the current point.
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathRelativeTriangle {
    public static void addTriangleSegment(PathBuilder pb, float v, float x, float y) {
        pb.verticalLineToRelative(v);
        pb.lineTo(x, y);
        pb.close();
    }
}
