/*
 * Goes across to x1, then by (dx, dy) relative, then across to absolute x2; from (0,0) with 2, 1,
 * 3, 5 it ends at (5,3).
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalLineRelHorizontalSegments {
    public static void appendSegments(PathBuilder b, float x1, float dx, float dy, float x2) {
        b.horizontalLineTo(x1);
        b.lineToRelative(dx, dy);
        b.horizontalLineTo(x2);
    }
}
