/*
 * Adds a vertical line to absolute y v1, a horizontal step h1, a vertical line to absolute y v2
 * and a horizontal line to absolute endX, without closing.
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathVerticalHorizontal {
    public static void addVerticalHorizontalLines(PathBuilder pb, float v1, float h1, float v2, float endX) {
        pb.verticalLineTo(v1);
        pb.horizontalLineToRelative(h1);
        pb.verticalLineTo(v2);
        pb.horizontalLineTo(endX);
    }
}
