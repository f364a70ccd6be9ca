/*
 * Adds to pb a horizontal step of h, a vertical step of v, a line to absolute x, then a close of
 * the current subpath.
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathClosedRelative {
    public static void addClosedSegments(PathBuilder pb, float h, float v, float x) {
        pb.horizontalLineToRelative(h);
        pb.verticalLineToRelative(v);
        pb.horizontalLineTo(x);
        pb.close();
    }
}
