/*
 * Appends a horizontal step h, a vertical line to the absolute y given as x, then a relative line
 * by (dx,dy), leaving the path open.
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathRelativeLine {
    public static void addRelativeLineSegments(PathBuilder pb, float h, float x, float dx, float dy) {
        pb.horizontalLineToRelative(h);
        pb.verticalLineTo(x);
        pb.lineToRelative(dx, dy);
    }
}
