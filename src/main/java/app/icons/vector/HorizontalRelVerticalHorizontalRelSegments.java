/*
 * Three segments: across by x1 relative, vertically to absolute y, then across by x2 relative from
 * that point.
 */
package app.icons.vector;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HorizontalRelVerticalHorizontalRelSegments {
    public static void appendSegments(PathBuilder b, float x1, float y, float x2) {
        b.horizontalLineToRelative(x1);
        b.verticalLineTo(y);
        b.horizontalLineToRelative(x2);
    }
}
