/*
 * Appends a vertical step v1, a horizontal line to the absolute x coordinate h, then another
 * vertical step v2, leaving the path open.
 */
package paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathRelativeVertical {
    public static void addRelativeVerticalLines(PathBuilder pb, float v1, float h, float v2) {
        pb.verticalLineToRelative(v1);
        pb.horizontalLineTo(h);
        pb.verticalLineToRelative(v2);
    }
}
