/*
 * Appends absolute lines to x=h and y=v, then relative steps h2 and v2, so the path ends at (h+h2,
 * v+v2).
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathMixed {
    public static void addMixedSegments(PathBuilder pb, float h, float v, float h2, float v2) {
        pb.horizontalLineTo(h);
        pb.verticalLineTo(v);
        pb.horizontalLineToRelative(h2);
        pb.verticalLineToRelative(v2);
    }
}
